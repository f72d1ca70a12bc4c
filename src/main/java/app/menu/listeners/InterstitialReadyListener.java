/*
 * Callback for the Google Mobile Ads initialisation that prepares the personalised interstitial
 * and ignores the status it receives.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

    public final class InterstitialReadyListener implements OnInitializationCompleteListener {
        public final Menu menu;

        @Override public final void onInitializationComplete(InitializationStatus status) {
            // flag_debut is set to 1 only after the preparation call has returned.
            menu.PreparationInterstitielPersonnalise(); menu.flag_debut = 1;
        }

        public InterstitialReadyListener(Menu menu) {
            this.menu = menu;
        }
    }
