/*
 * Runnable that sets flagR_Fin1 to 1. When sonP is 1, it sets flagCaseFin and starts caseFin
 * looping, so the sound plays until something stops it. It then calls Fin_Partie_1.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class EndGame1Task implements Runnable {
        public final Menu menu;

        @Override public final void run() {
            menu.flagR_Fin1 = 1;
            if (menu.sonP == 1) { menu.flagCaseFin = 1; menu.caseFin.setLooping(true); menu.caseFin.start();}
            menu.Fin_Partie_1();
        }

        public EndGame1Task(Menu menu) {
            this.menu = menu;
        }
    }
