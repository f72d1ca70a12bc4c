package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/* Codage, fonction et objectif :
 * Permet de choisir un personnage pour ensuite afficher la page d'achat du personnage sélectionné.
 */
public final class CharacterElevenSelectListener implements View.OnClickListener {
    public final Menu menu;
    public CharacterElevenSelectListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(View view) {
        if (menu.flagTouch == 0) {
            if (menu.sonP==1) {
                menu.clickBouton.start();
            }
            /* On bloque les autres clics. */
            menu.flagTouch = 1;
            // 11 tells Click_Perso_Achat which character to open, and it must be written before
            // the call.
            menu.flagPersoSelect = 11;
            menu.Click_Perso_Achat();
            menu.Touch_delay();
        }
    }
}
