/*
 * Runnable that sets the fleche_choix_g image on the Menu's choixPerso3FG view. Like any view
 * change, it must run on the main thread.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

    public final class Choix3LeftArrowTask implements Runnable {
        public final Menu menu;

        @Override public final void run() {
            menu.choixPerso3FG.setImageResource(R.drawable.fleche_choix_g);
        }

        public Choix3LeftArrowTask(Menu menu) {
            this.menu = menu;
        }
    }
