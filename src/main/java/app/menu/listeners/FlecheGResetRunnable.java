/*
 * Restores the flecheg1 image on flecheG when run; since it changes a view it has to run on the
 * main thread.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class FlecheGResetRunnable implements Runnable {

    private final Menu menu;

    public FlecheGResetRunnable(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.flecheG.setImageResource(R.drawable.flecheg1);
    }
}
