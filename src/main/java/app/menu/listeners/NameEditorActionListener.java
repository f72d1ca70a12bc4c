/*
 * Finishes name entry when the keyboard Done action fires: it plays the click sound when sonP is
 * 1, re-enables clicks with Clickable, then runs Verification_Saisie_2 and Verification_Start.
 */
package app.menu.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class NameEditorActionListener implements TextView.OnEditorActionListener {

    private final Menu menu;

    public NameEditorActionListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other action ids are ignored, and this listener does not check flagTouch.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Clickable();
            menu.Verification_Saisie_2();
            menu.Verification_Start();
        }
        // Returning false leaves the action unconsumed, so the TextView still performs its default
        // handling.
        return false;
    }
}
