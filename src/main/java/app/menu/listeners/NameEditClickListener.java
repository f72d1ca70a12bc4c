package app.menu.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/* Codage, fonction et objectif :
 * Cette fonction permet de passer en mode édition du nom du personnage 2.
 */
public final class NameEditClickListener implements View.OnClickListener {
    public final Menu menu;
    public NameEditClickListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(View view) {
        if (menu.flagTouch == 0) {
            /* On bloque les autres clics. */
            menu.flagTouch = 1;
            if (menu.sonP==1) {
                menu.clickBouton.start();
            }
            /* On rend incliquable certaines parties du menu. */
            menu.Not_Clickable();
            // The label is hidden and its edit field shown in its place, and the field is made
            // visible and focused before showSoftInput, because the keyboard request targets that
            // view.
            menu.textePerso2C3.setVisibility(View.GONE);
            menu.editPerso2C3.setVisibility(View.VISIBLE);
            menu.editPerso2C3.requestFocus();
            final InputMethodManager imm = (InputMethodManager) menu.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(menu.editPerso2C3, InputMethodManager.SHOW_IMPLICIT);
            // Choix_Perso2_C3 runs after the field has taken focus.
            menu.Choix_Perso2_C3();
            menu.Touch_delay();
        }
    }
}
