/*
 * Runnable that puts the unpressed image fleche_choix_d back on choixPerso2FD; posting it with a
 * delay ends the pressed-arrow look.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class Perso2ArrowResetRunnable implements Runnable {
    public final Menu menu;

    public Perso2ArrowResetRunnable(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        this.menu.choixPerso2FD.setImageResource(R.drawable.fleche_choix_d);
    }
}
