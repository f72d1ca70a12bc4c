/*
 * Runnable that sets flagR_Fin2 to 1 before calling Fin_Partie_2, so that method already sees the
 * flag set.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class EndGame2Task implements Runnable {
        public final Menu menu;

        @Override public final void run() {
            menu.flagR_Fin2 = 1; menu.Fin_Partie_2();
        }

        public EndGame2Task(Menu menu) {
            this.menu = menu;
        }
    }
