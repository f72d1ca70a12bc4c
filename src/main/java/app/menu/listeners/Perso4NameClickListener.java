/*
 * Runs under the flagTouch lock. After the click sound it disables clicks, hides textePerso4C3,
 * shows editPerso4C3, gives it focus and asks InputMethodManager to show the keyboard. It then
 * calls Choix_Perso4_C3 and Touch_delay.
 */
package app.menu.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/**
 * Opens the name field for player 4 in place of its label. Not_Clickable here is paired with
 * Clickable in SaisieDoneEditorListener4 on Done.
 */
public final class Perso4NameClickListener implements View.OnClickListener {

    private final Menu menu;

    public Perso4NameClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Not_Clickable();
            menu.textePerso4C3.setVisibility(View.GONE);
            menu.editPerso4C3.setVisibility(View.VISIBLE);
            // Focus has to be on editPerso4C3 before showSoftInput, because the input method only
            // opens the keyboard for the focused view.
            menu.editPerso4C3.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) menu.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(menu.editPerso4C3, InputMethodManager.SHOW_IMPLICIT);
            menu.Choix_Perso4_C3();
            menu.Touch_delay();
        }
    }
}
