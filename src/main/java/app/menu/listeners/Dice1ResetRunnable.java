/*
 * Sets flagR_De1 to 1 and then animates the dice view back to zero X and Y translation over 300
 * ms, with a DiceAnimatorListener bound to the same Menu receiving the animation callbacks.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.Menu.DiceAnimatorListener;

public final class Dice1ResetRunnable implements Runnable {

    private final Menu menu;

    public Dice1ResetRunnable(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.flagR_De1 = 1;
        menu.dice.animate()
                .translationX(0)
                .translationY(0)
                .setDuration(300L)
                .setListener(new DiceAnimatorListener(menu));
    }
}
