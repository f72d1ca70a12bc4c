/*
 * Shared, stateless dialog button handler whose onClick ignores both the dialog and the button
 * index.
 */
package app.menu.listeners;

import android.content.DialogInterface;

    public final class TagLogDialogListener implements DialogInterface.OnClickListener {
        public static final TagLogDialogListener INSTANCE = new TagLogDialogListener();
        @Override public final void onClick(DialogInterface dialog, int which) { }
    }
