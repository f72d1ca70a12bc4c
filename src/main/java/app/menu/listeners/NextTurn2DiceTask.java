/*
 * Runnable that sets flagR_Suivant2, starts animRotateDe and makes the dice view visible, all
 * before the turn logic runs.
 */
package app.menu.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class NextTurn2DiceTask implements Runnable {
        public final Menu menu;

        @Override public final void run() {
            // The die rotation repeats until stopped.
            menu.flagR_Suivant2 = 1; menu.animRotateDe.setRepeatCount(ValueAnimator.INFINITE);
            menu.animRotateDe.start(); menu.dice.setVisibility(View.VISIBLE);
            // With nombreDe at 6, Tour_Suivant is skipped, but Affiche_Tour_Suivant still runs.
            if (menu.nombreDe != 6) { menu.Tour_Suivant(); } menu.Affiche_Tour_Suivant();
        }

        public NextTurn2DiceTask(Menu menu) {
            this.menu = menu;
        }
    }
