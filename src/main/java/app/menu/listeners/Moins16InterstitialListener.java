/*
 * Forwards the Google Mobile Ads initialization-complete callback to
 * PreparationInterstitielMoins16Ans_Debut, ignoring the InitializationStatus, so that call waits
 * until the SDK has finished starting.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class Moins16InterstitialListener implements OnInitializationCompleteListener {

    private final Menu menu;

    public Moins16InterstitialListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        menu.PreparationInterstitielMoins16Ans_Debut();
    }
}
