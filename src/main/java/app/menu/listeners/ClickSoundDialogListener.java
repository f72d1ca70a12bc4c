/*
 * Dialog button handler whose only effect is the click sound when sonP is 1. Unlike the view
 * listeners, it neither checks nor sets flagTouch.
 */
package app.menu.listeners;

import android.content.DialogInterface;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class ClickSoundDialogListener implements DialogInterface.OnClickListener {
    public final Menu menu;

    public ClickSoundDialogListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
    }
}
