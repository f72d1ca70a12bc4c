package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/* Codage, fonction et objectif :
 * S'exécute lorsque l'utilisateur appuie sur le bouton C1 permettant de passer sur le choix 1 du
 * personnage 4 du choix de personnage.
 */
public final class Character4ChoiceListener implements View.OnClickListener {
    public final Menu menu;
    public Character4ChoiceListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(View view) {
        // flagTouch is set to 1 before the sound and the selection, so a second tap is ignored
        // until it is cleared again.
        if (menu.flagTouch==0) {
            /* On bloque les autres clics. */
            menu.flagTouch = 1;
            if (menu.sonP==1) {
                menu.clickBouton.start();
            }
            /* On lance la fonction qui permet de sélectionner le personnage 4. Nous vérifions
             * également si le bouton "COMMENCER" peut être affiché.
             */
            menu.Choix_Perso4_C1();
            // Verification_Start needs the choice made by Choix_Perso4_C1, so it must stay after
            // it.
            menu.Verification_Start();
            menu.Touch_delay();
        }
    }
}
