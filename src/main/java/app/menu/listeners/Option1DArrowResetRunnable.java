/*
 * A posted task that puts the board colour option's right arrow back to its resting image.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class Option1DArrowResetRunnable implements Runnable {

    private final Menu menu;

    public Option1DArrowResetRunnable(Menu menu) {
        this.menu = menu;
    }

    /**
     * Only the image is reset here. flagTouch is left untouched.
     */
    @Override
    public void run() {
        menu.Option1D.setImageResource(R.drawable.fleche_choix_d);
    }
}
