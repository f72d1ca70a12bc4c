/*
 * Handles the keyboard action on the name field. On IME_ACTION_DONE it plays the click sound if
 * sonP is 1, then calls Clickable, Verification_Saisie_3 and Verification_Start in that order; any
 * other action does nothing.
 */
package app.menu.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class NameInputEditorActionListener implements TextView.OnEditorActionListener {
    public final Menu menu;

    public NameInputEditorActionListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Clickable();
            menu.Verification_Saisie_3();
            menu.Verification_Start();
        }
        // Returning false reports the action as not handled, so the editor's default handling for
        // it still runs.
        return false;
    }
}
