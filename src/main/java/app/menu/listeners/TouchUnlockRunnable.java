/*
 * Clears flagTouch, after which the click listeners guarded by flagTouch == 0 accept taps again.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class TouchUnlockRunnable implements Runnable {

    private final Menu menu;

    public TouchUnlockRunnable(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.flagTouch = 0;
    }
}
