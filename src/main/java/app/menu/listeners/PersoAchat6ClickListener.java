/*
 * Handles a purchase-screen tap behind the flagTouch gate. After the optional click, it sets
 * flagTouch, stores 6 in flagPersoSelect, and only then calls Click_Perso_Achat and Touch_delay.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class PersoAchat6ClickListener implements View.OnClickListener {
        public final Menu menu;

        @Override public final void onClick(View v) {
            if (menu.flagTouch == 0) {
            if (menu.sonP == 1) { menu.clickBouton.start(); }
            menu.flagTouch = 1;
            menu.flagPersoSelect = 6;
            menu.Click_Perso_Achat();
            menu.Touch_delay();}
        }

        public PersoAchat6ClickListener(Menu menu) {
            this.menu = menu;
        }
    }
