/*
 * Runnable that sets the fleche_choix_g image on the Menu's choixPerso1FG view. Because it changes
 * a view, it has to run on the main thread.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

    public final class Choix1LeftArrowTask implements Runnable {
        public final Menu menu;

        @Override public final void run() {
            menu.choixPerso1FG.setImageResource(R.drawable.fleche_choix_g);
        }

        public Choix1LeftArrowTask(Menu menu) {
            this.menu = menu;
        }
    }
