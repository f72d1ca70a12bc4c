/*
 * Returns to the menu on a tap by calling all four Efface_ methods and then Affiche_Menu, under
 * the flagTouch lock, with Touch_delay last.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class MenuBackClickListener implements View.OnClickListener {

    private final Menu menu;

    public MenuBackClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        // Also requires rgpdP to be non-zero, which the two Rgpd dialog listeners set to 2 or 3;
        // while rgpdP is 0 the tap does nothing.
        if ((menu.flagTouch == 0) & (menu.rgpdP != 0)) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Efface_Reglages();
            menu.Efface_Perso();
            menu.Efface_Achat_Perso();
            menu.Efface_Board();
            menu.Affiche_Menu();
            menu.Touch_delay();
        }
    }
}
