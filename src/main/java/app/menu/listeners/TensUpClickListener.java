/*
 * Raises the tens digit when flagTouch is 0. It plays the click sound if sonP is 1 and calls
 * MAJ_Dizaine_Haut then MAJ_Bouton_OK. It clears flagTouch itself at the end instead of calling
 * Touch_delay, so the next tap is accepted at once.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class TensUpClickListener implements View.OnClickListener {
    public final Menu menu;

    public TensUpClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.flagTouch != 0) return;
        menu.flagTouch = 1;
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.MAJ_Dizaine_Haut();
        menu.MAJ_Bouton_OK();
        menu.flagTouch = 0;
    }
}
