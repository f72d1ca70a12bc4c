package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/* Codage, fonction et objectif :
 * Prépare la version non personnalisée de l'interstitiel puis signale le début.
 */
public final class ConsentAcceptListener implements OnInitializationCompleteListener {
    public final Menu menu;
    public ConsentAcceptListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // The status argument is never read, so the non-personalised interstitial is prepared
        // whatever it holds, and only then is flag_debut set to 1.
        menu.PreparationInterstitielNonPersonnalise();
        menu.flag_debut = 1;
    }
}
