/*
 * Runnable that sets flagR_Init and flagCase to 1 before calling Init_Perso_1, so that method runs
 * with both flags already set.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class InitPerso1Task implements Runnable {
        public final Menu menu;

        @Override public final void run() {
            menu.flagR_Init = 1; menu.flagCase = 1; menu.Init_Perso_1();
        }

        public InitPerso1Task(Menu menu) {
            this.menu = menu;
        }
    }
