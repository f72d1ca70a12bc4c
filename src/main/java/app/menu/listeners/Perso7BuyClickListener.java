/*
 * Stores 7 in flagPersoSelect and calls Click_Perso_Achat on a tap, under the flagTouch lock; the
 * value is stored first so it is already in place when Click_Perso_Achat runs.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class Perso7BuyClickListener implements View.OnClickListener {

    private final Menu menu;

    public Perso7BuyClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        if (menu.flagTouch == 0) {
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.flagTouch = 1;
            menu.flagPersoSelect = 7;
            menu.Click_Perso_Achat();
            menu.Touch_delay();
        }
    }
}
