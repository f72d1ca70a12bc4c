/*
 * Runnable that sets the fleched1 image on the Menu's flecheD view. Because it modifies a view, it
 * must run on the main thread.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

    public final class FlecheDRefreshTask implements Runnable {
        public final Menu menu;

        @Override public final void run() {
            menu.flecheD.setImageResource(R.drawable.fleched1);
        }

        public FlecheDRefreshTask(Menu menu) {
            this.menu = menu;
        }
    }
