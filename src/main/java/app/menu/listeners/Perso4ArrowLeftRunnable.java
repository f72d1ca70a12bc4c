/*
 * Runnable that puts the unpressed image fleche_choix_g back on choixPerso4FG; posting it with a
 * delay ends the pressed-arrow look.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class Perso4ArrowLeftRunnable implements Runnable {
    public final Menu menu;

    public Perso4ArrowLeftRunnable(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        this.menu.choixPerso4FG.setImageResource(R.drawable.fleche_choix_g);
    }
}
