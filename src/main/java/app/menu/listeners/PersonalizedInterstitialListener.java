/*
 * Forwards the Google Mobile Ads initialization-complete callback to
 * PreparationInterstitielPersonnalise, ignoring the InitializationStatus, so that call waits until
 * the SDK has finished starting.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class PersonalizedInterstitialListener implements OnInitializationCompleteListener {

    private final Menu menu;

    public PersonalizedInterstitialListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        menu.PreparationInterstitielPersonnalise();
    }
}
