package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/* Codage, fonction et objectif :
 * Lance la méthode pour lancer le dé.
 */
public final class RollDiceListener implements View.OnClickListener {
    public final Menu menu;
    public RollDiceListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(View view) {
        // flagTouch is neither checked nor set here, so every tap reaches Lance_De.
        menu.Lance_De();
    }
}
