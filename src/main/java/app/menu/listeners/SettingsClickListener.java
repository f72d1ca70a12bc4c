/*
 * Switches to the settings view, accepted only when flagTouch is 0 and rgpdP is nonzero. It locks
 * input, plays the click sound if sonP is 1 and calls Efface_Menu, Efface_Perso,
 * Efface_Achat_Perso and Efface_Board. It then calls Affiche_Reglages and Touch_delay.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class SettingsClickListener implements View.OnClickListener {
    public final Menu menu;

    public SettingsClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (((menu.flagTouch == 0) & (menu.rgpdP != 0))) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Efface_Menu();
            menu.Efface_Perso();
            menu.Efface_Achat_Perso();
            menu.Efface_Board();
            menu.Affiche_Reglages();
            menu.Touch_delay();
        }
    }
}
