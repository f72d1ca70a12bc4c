/*
 * Runnable that hides progressGame, starts sonChoix looping when sonP is 1 and calls
 * Affiche_Choix. Only then does it set flagTouch and flagExit to 0, so input stays as it was until
 * the choice screen is shown.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class ShowChoiceRunnable implements Runnable {
    public final Menu menu;

    public ShowChoiceRunnable(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        menu.progressGame.setVisibility(View.GONE);
        if (menu.sonP == 1) {
            menu.sonChoix.setLooping(true);
            menu.sonChoix.start();
        }
        menu.Affiche_Choix();
        menu.flagTouch = 0;
        menu.flagExit = 0;
    }
}
