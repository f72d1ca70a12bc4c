/*
 * Switches panels on a tap: Efface_Board runs before Affiche_Reglages, under the flagTouch lock,
 * with the click sound only when sonP is 1 and Touch_delay last; ReglagesBoardClickListener does
 * the reverse.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class BoardReglagesClickListener implements View.OnClickListener {

    private final Menu menu;

    public BoardReglagesClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Efface_Board();
            menu.Affiche_Reglages();
            menu.Touch_delay();
        }
    }
}
