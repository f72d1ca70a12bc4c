/*
 * Reacts only to the keyboard's Done action, with no flagTouch gate. It clicks when sonP is 1,
 * calls Clickable, then Verification_Saisie_4, and then Verification_Start.
 */
package app.menu.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class SaisieDoneEditorListener4 implements TextView.OnEditorActionListener {

        public final Menu menu;

        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (menu.sonP == 1) { menu.clickBouton.start(); }
                menu.Clickable();
                menu.Verification_Saisie_4();
                menu.Verification_Start();
            }
            // Returning false marks the action as not handled, so the TextView still applies its
            // default behaviour.
            return false;
        }

        public SaisieDoneEditorListener4(Menu menu) {
            this.menu = menu;
        }
    }
