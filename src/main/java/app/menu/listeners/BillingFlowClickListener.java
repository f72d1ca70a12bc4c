/*
 * Starts Menu.billingFlow on a tap, guarded by the flagTouch lock, and plays the click sound only
 * when sonP is 1; unlike AchatChoice2ClickListener it does not call Not_Clickable first.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class BillingFlowClickListener implements View.OnClickListener {

    private final Menu menu;

    public BillingFlowClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.billingFlow();
            // Touch_delay comes after billingFlow returns, so the lock stays held during that
            // call.
            menu.Touch_delay();
        }
    }
}
