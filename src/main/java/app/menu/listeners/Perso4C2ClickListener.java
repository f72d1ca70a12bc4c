/*
 * On a tap, under the flagTouch lock, plays the click sound when sonP is 1, calls Choix_Perso4_C2
 * and then Verification_Start, so the check runs after the change, and ends with Touch_delay.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class Perso4C2ClickListener implements View.OnClickListener {

    private final Menu menu;

    public Perso4C2ClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Choix_Perso4_C2();
            menu.Verification_Start();
            menu.Touch_delay();
        }

    }
}
