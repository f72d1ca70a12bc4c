package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/* Codage, fonction et objectif :
 * Affiche le menu concernant les réglages.
 */
public final class SettingsOpenListener implements View.OnClickListener {
    public final Menu menu;
    public SettingsOpenListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(View view) {
        if (menu.flagTouch==0) {
            /* On bloque les autres clics. */
            menu.flagTouch = 1;
            if (menu.sonP==1) {
                menu.clickBouton.start();
            }
            /* On efface l'écran du choix des personnages. */
            menu.Efface_Perso();
            // The settings screen is shown only after the character screen has been cleared, so
            // the two never show together.
            menu.Affiche_Reglages();
            menu.Touch_delay();
        }
    }
}
