/*
 * Restores the fleche_choix_g image on Option1G when run; since it changes a view it has to run on
 * the main thread.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class Option1GArrowResetRunnable implements Runnable {

    private final Menu menu;

    public Option1GArrowResetRunnable(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.Option1G.setImageResource(R.drawable.fleche_choix_g);
    }
}
