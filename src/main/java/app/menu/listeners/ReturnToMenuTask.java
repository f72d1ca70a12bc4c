/*
 * Runnable that hides progressGame, calls Affiche_General and then Affiche_Menu, and shows an
 * interstitial unless purchaseP is 2.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class ReturnToMenuTask implements Runnable {
        public final Menu menu;

        @Override public final void run() {
            menu.progressGame.setVisibility(View.GONE); menu.Affiche_General(); menu.Affiche_Menu();
            // flagTouch and flagExit are cleared last, after any interstitial call.
            if (menu.purchaseP != 2) { menu.AfficheInterstitiel(); } menu.flagTouch = 0; menu.flagExit = 0;
        }

        public ReturnToMenuTask(Menu menu) {
            this.menu = menu;
        }
    }
