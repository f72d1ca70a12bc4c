/*
 * Handles a purchase-screen tap only while flagTouch is 0. It clicks when sonP is 1, closes the
 * gate, and writes 9 to flagPersoSelect before Click_Perso_Achat and Touch_delay run.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class PersoAchat9AltClickListener implements View.OnClickListener {
        public final Menu menu;

        @Override public final void onClick(View v) {
            if (menu.flagTouch == 0) {
            if (menu.sonP == 1) { menu.clickBouton.start(); }
            menu.flagTouch = 1;
            menu.flagPersoSelect = 9;
            menu.Click_Perso_Achat();
            menu.Touch_delay();}
        }

        public PersoAchat9AltClickListener(Menu menu) {
            this.menu = menu;
        }
    }
