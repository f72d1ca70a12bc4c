/*
 * Sets the direction option to 1 behind the flagTouch gate. It swaps the Option4N image to case_ko
 * and the Option4Y image to case_ok2, then stores the value and refreshes the board.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

    public final class Direction1ClickListener implements View.OnClickListener {
        public final Menu menu;

        @Override public final void onClick(View v) {
            if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) { menu.clickBouton.start(); }
            menu.Option4N.setImageResource(R.drawable.case_ko);
            menu.Option4Y.setImageResource(R.drawable.case_ok2);
            // MAJ_Plateau_Direction runs after direction is assigned, so it reads the new value of
            // 1.
            menu.direction = 1; menu.MAJ_Plateau_Direction(); menu.Touch_delay();}
        }

        public Direction1ClickListener(Menu menu) {
            this.menu = menu;
        }
    }
