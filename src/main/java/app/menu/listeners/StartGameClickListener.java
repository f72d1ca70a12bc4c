/*
 * Starts a game only when at least two players are set and at least one has a mode above 1.
 * Otherwise the click only recomputes the two counts.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class StartGameClickListener implements View.OnClickListener {
    public final Menu menu;

    public StartGameClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.flagTouch != 0) return;
        // A mode above 0 counts toward nombreJoueur and a mode above 1 toward nombreManuel. For
        // example, modes 2,1,0,0 give 2 and 1 and start the game, while 1,1,1,1 give 4 and 0 and
        // do not; flagTouch stays 0 on a rejected tap.
        menu.nombreJoueur = 0;
        if (menu.mode1 > 0) menu.nombreJoueur = 1;
        if (menu.mode2 > 0) menu.nombreJoueur++;
        if (menu.mode3 > 0) menu.nombreJoueur++;
        if (menu.mode4 > 0) menu.nombreJoueur++;
        menu.nombreManuel = 0;
        if (menu.mode1 > 1) menu.nombreManuel = 1;
        if (menu.mode2 > 1) menu.nombreManuel++;
        if (menu.mode3 > 1) menu.nombreManuel++;
        if (menu.mode4 > 1) menu.nombreManuel++;
        if ((menu.nombreJoueur > 1) & (menu.nombreManuel > 0)) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) menu.clickBouton.start();
            menu.Efface_Choix();
            menu.Lance_Jeu();
        }
    }
}
