package app.menu.listeners;

import android.content.DialogInterface;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    /**
     * Shared stateless instance. A click does nothing, and the TAG read has no effect.
     */
    public static final NoOpDialogListener instance = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String str = Menu.TAG;
    }
}
