/*
 * Dialog button handler that plays the click sound when sonP is 1 and then calls
 * RequestConsentment4. It never reads or changes flagTouch.
 */
package app.menu.listeners;

import android.content.DialogInterface;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class ConsentRequest4DialogListener implements DialogInterface.OnClickListener {
    public final Menu menu;

    public ConsentRequest4DialogListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.RequestConsentment4();
    }
}
