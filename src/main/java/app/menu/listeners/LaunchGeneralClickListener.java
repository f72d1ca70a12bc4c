/*
 * Click handler that, when flagTouch is 0, sets it to 1 and plays the click sound if sonP is 1. It
 * then calls Efface_Choix before Lance_General, with no Touch_delay call.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class LaunchGeneralClickListener implements View.OnClickListener {
    public final Menu menu;

    public LaunchGeneralClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.flagTouch != 0) return;
        menu.flagTouch = 1;
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.Efface_Choix();
        menu.Lance_General();
    }
}
