/*
 * Swaps the name label for its edit field when flagTouch is 0. It locks input, plays the click
 * sound if sonP is 1 and calls Not_Clickable. It then hides textePerso3C3, shows and focuses
 * editPerso3C3 and asks for the soft keyboard, followed by Choix_Perso3_C3 and Touch_delay.
 */
package app.menu.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class NameInputShowClickListener implements View.OnClickListener {
    public final Menu menu;

    public NameInputShowClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.flagTouch != 0) return;
        menu.flagTouch = 1;
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.Not_Clickable();
        menu.textePerso3C3.setVisibility(View.GONE);
        menu.editPerso3C3.setVisibility(View.VISIBLE);
        // The field has to be visible and focused before showSoftInput, which opens the keyboard
        // for the view that holds input focus.
        menu.editPerso3C3.requestFocus();
        ((InputMethodManager) menu.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(menu.editPerso3C3, InputMethodManager.SHOW_IMPLICIT);
        menu.Choix_Perso3_C3();
        menu.Touch_delay();
    }
}
