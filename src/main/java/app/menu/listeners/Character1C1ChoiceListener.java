package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/* Codage, fonction et objectif :
 * S'exécute lorsque l'utilisateur appuie sur le bouton C1 permettant de passer sur le choix du
 * personnage 1 du choix de personnage.
 */
public final class Character1C1ChoiceListener implements View.OnClickListener {
    public final Menu menu;
    public Character1C1ChoiceListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(View view) {
        if (menu.flagTouch==0) {
            /* On bloque les autres clics. */
            menu.flagTouch = 1;
            // flagTouch is set to 1 before the sound and the selection, so a second tap is ignored
            // until it is cleared again.
            if (menu.sonP==1) {
                menu.clickBouton.start();
            }
            /* On lance la fonction qui permet de sélectionner le personnage 1. Nous vérifions
             * également si le bouton "COMMENCER" peut être affiché.
             */
            menu.Choix_Perso1_C1();
            menu.Verification_Start();
            menu.Touch_delay();
        }
    }
}
