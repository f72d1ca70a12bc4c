/*
 * Dialog button handler that only plays the click sound when sonP is 1. It does not read or change
 * flagTouch, so it works even while the gate is closed.
 */
package app.menu.listeners;

import android.content.DialogInterface;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class ConfirmSoundDialogListener implements DialogInterface.OnClickListener {

        public final Menu menu;

        @Override
        public final void onClick(DialogInterface dialog, int i) {
            if (menu.sonP == 1) { menu.clickBouton.start(); }
        }

        public ConfirmSoundDialogListener(Menu menu) {
            this.menu = menu;
        }
    }
