/*
 * Runnable that sets the fleche_choix_d image on the Menu's choixPerso4FD view. It changes a view,
 * so it has to run on the main thread.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

    public final class Choix4RightArrowTask implements Runnable {
        public final Menu menu;

        @Override public final void run() {
            menu.choixPerso4FD.setImageResource(R.drawable.fleche_choix_d);
        }

        public Choix4RightArrowTask(Menu menu) {
            this.menu = menu;
        }
    }
