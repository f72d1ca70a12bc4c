/*
 * Runnable that sets flagR_Suivant1 to 1 before calling Tour_Suivant_Delay, so the flag is already
 * set when that method runs.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class NextTurn1DelayTask implements Runnable {
        public final Menu menu;

        @Override public final void run() {
            menu.flagR_Suivant1 = 1; menu.Tour_Suivant_Delay();
        }

        public NextTurn1DelayTask(Menu menu) {
            this.menu = menu;
        }
    }
