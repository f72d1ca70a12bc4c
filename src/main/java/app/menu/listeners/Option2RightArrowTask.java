/*
 * Runnable that sets the fleche_choix_d image on the Menu's Option2D view. It changes a view, so
 * it must be run on the main thread.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

    public final class Option2RightArrowTask implements Runnable {
        public final Menu menu;

        @Override public final void run() {
            menu.Option2D.setImageResource(R.drawable.fleche_choix_d);
        }

        public Option2RightArrowTask(Menu menu) {
            this.menu = menu;
        }
    }
