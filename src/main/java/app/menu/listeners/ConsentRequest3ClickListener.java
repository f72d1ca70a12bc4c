/*
 * View click handler that is ignored while flagTouch is nonzero. Otherwise it sets flagTouch to 1
 * before the click sound, then calls RequestConsentment3 and Touch_delay.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class ConsentRequest3ClickListener implements View.OnClickListener {
    public final Menu menu;

    public ConsentRequest3ClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.flagTouch != 0) return;
        menu.flagTouch = 1;
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.RequestConsentment3();
        menu.Touch_delay();
    }
}
