/*
 * Runs PreparationInterstitielMoins16Ans once the Google Mobile Ads SDK reports that
 * initialization is complete, so that call never runs before the SDK is ready; the
 * InitializationStatus argument is not inspected.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class Moins16ConsentListener implements OnInitializationCompleteListener {

    private final Menu menu;

    public Moins16ConsentListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        menu.PreparationInterstitielMoins16Ans();
    }
}
