/*
 * Runs the same steps as BuyPerso12ClickListener. It is ignored while flagTouch is nonzero;
 * otherwise it plays the click sound when sonP is 1, sets flagTouch to 1 and flagPersoSelect to
 * 12, then calls Click_Perso_Achat and Touch_delay.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class BuyPerso12SecondClickListener implements View.OnClickListener {
    public final Menu menu;

    public BuyPerso12SecondClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.flagTouch != 0) return;
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.flagTouch = 1;
        menu.flagPersoSelect = 12;
        menu.Click_Perso_Achat();
        menu.Touch_delay();
    }
}
