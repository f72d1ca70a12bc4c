/*
 * Plays the click sound when sonP is 1 and calls QuitJeu; it does not check flagTouch, so it acts
 * even while other taps are locked out.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class QuitClickListener implements View.OnClickListener {

    private final Menu menu;

    public QuitClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.QuitJeu();
    }
}
