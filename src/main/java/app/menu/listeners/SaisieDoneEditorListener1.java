/*
 * Acts only on the keyboard's Done action. It plays the click if sonP is 1, calls Clickable,
 * checks the field with Verification_Saisie_1, and then runs Verification_Start. It neither checks
 * nor sets flagTouch.
 */
package app.menu.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    /**
     * Listener IME action (bouton «Done» du clavier Android) du champ de saisie 1.
     */
    public final class SaisieDoneEditorListener1 implements TextView.OnEditorActionListener {

        public final Menu menu;

        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (menu.sonP == 1) { menu.clickBouton.start(); }
                menu.Clickable();
                menu.Verification_Saisie_1();
                menu.Verification_Start();
            }
            // Returning false leaves the action unconsumed, so the TextView still runs its default
            // handling for it.
            return false;
        }

        public SaisieDoneEditorListener1(Menu menu) {
            this.menu = menu;
        }
    }
