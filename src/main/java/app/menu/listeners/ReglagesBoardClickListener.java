/*
 * Switches panels on a tap: Efface_Reglages runs before Affiche_Board, under the flagTouch lock,
 * with the click sound only when sonP is 1 and Touch_delay last; BoardReglagesClickListener does
 * the reverse.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class ReglagesBoardClickListener implements View.OnClickListener {

    private final Menu menu;

    public ReglagesBoardClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Efface_Reglages();
            menu.Affiche_Board();
            menu.Touch_delay();
        }
    }
}
