/*
 * Restores the fleche_choix_d image on choixPerso1FD, undoing the pressed image that
 * Perso1DArrowClickListener shows; that listener posts it to the main looper.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class Perso1DArrowResetRunnable implements Runnable {

    private final Menu menu;

    public Perso1DArrowResetRunnable(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.choixPerso1FD.setImageResource(R.drawable.fleche_choix_d);
    }
}
