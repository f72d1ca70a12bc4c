/*
 * Selects the Y box of option three when flagTouch is 0. It locks input, plays the click sound if
 * sonP is 1 and swaps the two check images. It then sets nombre and calls MAJ_Plateau_Nombre and
 * Touch_delay.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class OptionThreeSelectClickListener implements View.OnClickListener {
    public final Menu menu;

    public OptionThreeSelectClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.flagTouch != 0) {
            return;
        }
        menu.flagTouch = 1;
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.Option3N.setImageResource(R.drawable.case_ko);
        menu.Option3Y.setImageResource(R.drawable.case_ok2);
        // This handler always sets nombre to 1, and both images are updated before
        // MAJ_Plateau_Nombre runs.
        menu.nombre = 1;
        menu.MAJ_Plateau_Nombre();
        menu.Touch_delay();
    }
}
