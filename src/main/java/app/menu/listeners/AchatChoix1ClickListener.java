/*
 * Handles a tap on purchase choice 1 through the shared Menu, and acts only while the flagTouch
 * gate is 0.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class AchatChoix1ClickListener implements View.OnClickListener {
        public final Menu menu;

        @Override public final void onClick(View v) {
            if (menu.flagTouch == 0) {
            // Setting the gate to 1 first turns any repeat tap into a no-op until other code
            // clears it.
            menu.flagTouch = 1;
            if (menu.sonP == 1) { menu.clickBouton.start(); }
            menu.Not_Clickable(); menu.Recherche_Achat_Perso_Choix1(); menu.Affiche_Achat_Perso(); menu.Touch_delay();}
        }

        public AchatChoix1ClickListener(Menu menu) {
            this.menu = menu;
        }
    }
