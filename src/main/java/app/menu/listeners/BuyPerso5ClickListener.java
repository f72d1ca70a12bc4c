/*
 * Click handler for character 5. It does nothing while flagTouch is nonzero; otherwise it plays
 * the click sound if sonP is 1, locks flagTouch, sets flagPersoSelect to 5, and calls
 * Click_Perso_Achat followed by Touch_delay.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class BuyPerso5ClickListener implements View.OnClickListener {
    public final Menu menu;

    public BuyPerso5ClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.flagTouch != 0) return;
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.flagTouch = 1;
        menu.flagPersoSelect = 5;
        menu.Click_Perso_Achat();
        menu.Touch_delay();
    }
}
