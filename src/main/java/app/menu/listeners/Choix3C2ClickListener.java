/*
 * Handles the C2 choice for character 3 behind the flagTouch gate. It sets flagTouch to 1, clicks
 * when sonP is 1, then runs Choix_Perso3_C2, then Verification_Start, and finally Touch_delay.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class Choix3C2ClickListener implements View.OnClickListener {
        public final Menu menu;

        @Override public final void onClick(View v) {
            if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) { menu.clickBouton.start(); }
            menu.Choix_Perso3_C2(); menu.Verification_Start(); menu.Touch_delay();}
        }

        public Choix3C2ClickListener(Menu menu) {
            this.menu = menu;
        }
    }
