/*
 * Sets flagR_Lance to 1 before calling Lance_De, so the flag is already set while Lance_De runs.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class DiceLaunchRunnable implements Runnable {

    private final Menu menu;

    public DiceLaunchRunnable(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.flagR_Lance = 1;
        menu.Lance_De();
    }
}
