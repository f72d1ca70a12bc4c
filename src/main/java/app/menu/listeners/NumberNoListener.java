/*
 * Click handler for the numbers "no" box: it ticks "no", clears "yes", sets the Menu's nombre to
 * 0, then refreshes and saves the board preview.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

/* Codage, fonction et objectif :
 * Cette fonction coche l'option "non" des nombres puis met à jour le plateau.
 */
public final class NumberNoListener implements View.OnClickListener {

    public final Menu menu;

    public NumberNoListener(final Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        // Ignored while flagTouch is 1. It stays 1 until the task posted by Touch_delay runs 200
        // ms later.
        if (menu.flagTouch == 0) {
            /* On bloque les autres clics. */
            menu.flagTouch = 1;
            if (menu.sonP==1) {
                menu.clickBouton.start();
            }
            menu.Option3N.setImageResource(R.drawable.case_ok1);
            menu.Option3Y.setImageResource(R.drawable.case_ko);
            // Must be set before MAJ_Plateau_Nombre, which reads it to hide the numbers preview
            // and save the value.
            menu.nombre = 0;
            menu.MAJ_Plateau_Nombre();
            menu.Touch_delay();
        }
    }
}
