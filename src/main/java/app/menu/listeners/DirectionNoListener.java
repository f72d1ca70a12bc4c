package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

/* Codage, fonction et objectif :
 * Cette fonction coche l'option "non" de la direction puis met à jour le plateau.
 */
public final class DirectionNoListener implements View.OnClickListener {
    public final Menu menu;
    public DirectionNoListener(final Menu menu) {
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
            // Both boxes are set together so that only "no" is ticked, and direction is stored as
            // 0 before MAJ_Plateau_Direction, so the board is redrawn with the new value.
            menu.Option4N.setImageResource(R.drawable.case_ok1);
            menu.Option4Y.setImageResource(R.drawable.case_ko);
            menu.direction = 0;
            menu.MAJ_Plateau_Direction();
            menu.Touch_delay();
        }
    }
}
