/*
 * Accepted only when flagTouch is 0 and rgpdP is nonzero. It locks input, plays the click sound
 * and stops sonMenu when sonP is 1, then calls Efface_General, Efface_Menu and Lance_Choix.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class MenuLeaveClickListener implements View.OnClickListener {
    public final Menu menu;

    public MenuLeaveClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (!((menu.flagTouch == 0) & (menu.rgpdP != 0))) return;
        menu.flagTouch = 1;
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        if (menu.sonP == 1) {
            menu.sonMenu.pause();
            // Seeking to 0 after the pause rewinds sonMenu, so a later start plays it from the
            // beginning.
            menu.sonMenu.seekTo(0);
        }
        menu.Efface_General();
        menu.Efface_Menu();
        menu.Lance_Choix();
    }
}
