/*
 * Runnable that puts the fleche_choix_g image on the Menu's choixPerso2FG view. Since it touches a
 * view, it must be run on the main thread.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

    public final class Choix2LeftArrowTask implements Runnable {
        public final Menu menu;

        @Override public final void run() {
            menu.choixPerso2FG.setImageResource(R.drawable.fleche_choix_g);
        }

        public Choix2LeftArrowTask(Menu menu) {
            this.menu = menu;
        }
    }
