/*
 * Reacts to a tap by running Not_Clickable, Recherche_Achat_Perso_Choix2, Affiche_Achat_Perso and
 * Touch_delay in that order, behind the shared flagTouch lock on Menu.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class AchatChoice2ClickListener implements View.OnClickListener {

    private final Menu menu;

    public AchatChoice2ClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        // Taps while flagTouch is 1 are dropped, and setting it to 1 at once blocks a quick second
        // tap.
        if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Not_Clickable();
            menu.Recherche_Achat_Perso_Choix2();
            menu.Affiche_Achat_Perso();
            menu.Touch_delay();
        }
    }
}
