/*
 * Callback for the Google Mobile Ads initialisation. Once initialisation completes, it asks the
 * Menu to prepare the non-personalised interstitial, and it never reads the status argument.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

    public final class InterstitialLoadedListener implements OnInitializationCompleteListener {
        public final Menu menu;

        @Override public final void onInitializationComplete(InitializationStatus status) {
            // Unlike InterstitialReadyListener, this path leaves flag_debut unchanged.
            menu.PreparationInterstitielNonPersonnalise();
        }

        public InterstitialLoadedListener(Menu menu) {
            this.menu = menu;
        }
    }
