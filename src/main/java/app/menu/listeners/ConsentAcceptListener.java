package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/* Codage, fonction et objectif :
 * Prépare la version non personnalisée de l'interstitiel puis signale le début.
 */
public final class ConsentAcceptListener implements c.d.b.a.a.w.c_2 {
    public final Menu menu;
    public ConsentAcceptListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void a(c.d.b.a.a.w.b_2 formError) {
        // The error argument is never read, so the non-personalised interstitial is prepared
        // whatever it holds, and only then is flag_debut set to 1.
        menu.PreparationInterstitielNonPersonnalise();
        menu.flag_debut = 1;
    }
}
