/*
 * On an accepted tap, it sets flagTouch to 1, plays the click if sonP is 1, then calls
 * Efface_Reglages, Affiche_Perso and Touch_delay in that order. This means Efface_Reglages
 * finishes before Affiche_Perso starts.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    /**
     * Characters button of the settings; ignored while flagTouch is not 0.
     */
    public final class ReglagesClickListener implements View.OnClickListener {
        public final Menu menu;

        @Override public final void onClick(View v) {
            if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) { menu.clickBouton.start(); }
            menu.Efface_Reglages(); menu.Affiche_Perso(); menu.Touch_delay();}
        }

        public ReglagesClickListener(Menu menu) {
            this.menu = menu;
        }
    }
