/*
 * Switches from loading to play by setting flagJeuActif to 1, hiding progressGame and calling
 * Affiche_Jeu, then releases flagTouch and flagExit so taps and exit are accepted again.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class GameStartRunnable implements Runnable {

    private final Menu menu;

    public GameStartRunnable(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.flagJeuActif = 1;
        menu.progressGame.setVisibility(View.GONE);
        menu.Affiche_Jeu();
        // The first run only sets flagPremier to 1; each later run shows an interstitial unless
        // purchaseP is 2.
        if (menu.flagPremier == 0) {
            menu.flagPremier = 1;
        } else {
            if (menu.purchaseP != 2) {
                menu.AfficheInterstitiel();
            }
        }
        menu.flagTouch = 0;
        menu.flagExit = 0;
    }
}
