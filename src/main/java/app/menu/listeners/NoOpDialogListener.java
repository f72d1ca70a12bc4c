/*
 * Dialog button handler with an empty onClick, for buttons that need no action beyond the dialog's
 * own behaviour.
 */
package app.menu.listeners;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    /**
     * Shared stateless instance. A click does nothing.
     */
    public static final NoOpDialogListener instance = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
