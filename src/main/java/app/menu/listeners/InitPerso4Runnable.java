/*
 * Runnable that sets flagR_Init and flagCase to 1 and then calls Init_Perso_4, so both flags are
 * already set when that call runs.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class InitPerso4Runnable implements Runnable {
    public final Menu menu;

    public InitPerso4Runnable(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        menu.flagR_Init = 1;
        menu.flagCase = 1;
        menu.Init_Perso_4();
    }
}
