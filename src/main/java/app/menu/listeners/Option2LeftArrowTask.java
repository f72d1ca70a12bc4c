/*
 * Runnable that sets the fleche_choix_g image on the Menu's Option2G view. As a view change, it
 * must run on the main thread.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

    public final class Option2LeftArrowTask implements Runnable {
        public final Menu menu;

        @Override public final void run() {
            menu.Option2G.setImageResource(R.drawable.fleche_choix_g);
        }

        public Option2LeftArrowTask(Menu menu) {
            this.menu = menu;
        }
    }
