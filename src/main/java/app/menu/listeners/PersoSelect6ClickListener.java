/*
 * Stores 6 in flagPersoSelect and calls Click_Perso_Achat on a tap, under the flagTouch lock; the
 * value is stored first so it is already in place when Click_Perso_Achat runs.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class PersoSelect6ClickListener implements View.OnClickListener {

    private final Menu menu;

    public PersoSelect6ClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.flagTouch == 0) {
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.flagTouch = 1;
            menu.flagPersoSelect = 6;
            menu.Click_Perso_Achat();
            menu.Touch_delay();
        }
    }
}
