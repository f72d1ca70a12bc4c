/*
 * Sets flagR_Init and flagCase to 1 before calling Init_Perso_2, so both flags are already set
 * while that call runs.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class Perso2InitRunnable implements Runnable {

    private final Menu menu;

    public Perso2InitRunnable(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.flagR_Init = 1;
        menu.flagCase = 1;
        menu.Init_Perso_2();
    }
}
