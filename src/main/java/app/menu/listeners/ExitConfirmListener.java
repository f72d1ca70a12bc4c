/*
 * Dialog button handler that ends the app's screens: finishAffinity finishes the Menu activity and
 * every activity below it in the same task.
 */
package app.menu.listeners;

import android.content.DialogInterface;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class ExitConfirmListener implements DialogInterface.OnClickListener {
        public final Menu menu;

        @Override public final void onClick(DialogInterface dialog, int which) {
            menu.finishAffinity();
        }

        public ExitConfirmListener(Menu menu) {
            this.menu = menu;
        }
    }
