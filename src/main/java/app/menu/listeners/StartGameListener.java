package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/* Codage, fonction et objectif :
 * Arrête le son de fin, efface les éléments du jeu puis lance une nouvelle partie.
 */
public final class StartGameListener implements View.OnClickListener {
    public final Menu menu;
    public StartGameListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(View view) {
        if (menu.flagTouch==0) {
            /* On bloque les autres clics. */
            menu.flagTouch = 1;
            // The end sound is stopped only when sound is on. With sound off, flagCaseFin keeps
            // its value.
            if (menu.sonP==1) {
                if (menu.flagCaseFin==1) {
                    menu.flagCaseFin = 0;
                    menu.caseFin.pause();
                    menu.caseFin.seekTo(0);
                }
            }
            if (menu.sonP==1) {
                menu.clickBouton.start();
            }
            // The game elements are cleared before Lance_Jeu starts a new game.
            menu.Efface_Jeu();
            menu.Lance_Jeu();
        }
    }
}
