/*
 * Cycles the dice colour on each accepted click, and clicks while flagTouch is nonzero are
 * ignored. It shows the pressed arrow on Option2D and posts Option2RightArrowTask to the main
 * looper to run 200 ms later. It then advances de, sets the matching dice drawable on Option2,
 * calls MAJ_Plateau_De, and finishes with Touch_delay.
 */
package app.menu.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class DiceCycleClickListener implements View.OnClickListener {
    public final Menu menu;

    public DiceCycleClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Option2D.setImageResource(R.drawable.fleche_choix_d1);
            new Handler(Looper.getMainLooper()).postDelayed(new Option2RightArrowTask(menu), 200L);
            // de wraps from 6 back to 0, so seven clicks return to the starting colour. For
            // example, de 6 becomes 0 and shows dice_rouge, and de 2 becomes 3 and shows
            // dice_jaune.
            if (menu.de == 6) {
                menu.de = 0;
            } else {
                menu.de++;
            }
            // The checks are separate ifs, but de holds a single value, so for 0..6 exactly one
            // branch runs and MAJ_Plateau_De is called once. A value outside 0..6 after the step
            // matches no branch and leaves the image unchanged.
            if (menu.de == 0) {
                menu.Option2.setImageResource(R.drawable.dice_rouge);
                menu.MAJ_Plateau_De();
            }
            if (menu.de == 1) {
                menu.Option2.setImageResource(R.drawable.dice_blanc);
                menu.MAJ_Plateau_De();
            }
            if (menu.de == 2) {
                menu.Option2.setImageResource(R.drawable.dice_bleu);
                menu.MAJ_Plateau_De();
            }
            if (menu.de == 3) {
                menu.Option2.setImageResource(R.drawable.dice_jaune);
                menu.MAJ_Plateau_De();
            }
            if (menu.de == 4) {
                menu.Option2.setImageResource(R.drawable.dice_magenta);
                menu.MAJ_Plateau_De();
            }
            if (menu.de == 5) {
                menu.Option2.setImageResource(R.drawable.dice_turquoise);
                menu.MAJ_Plateau_De();
            }
            if (menu.de == 6) {
                menu.Option2.setImageResource(R.drawable.dice_vert);
                menu.MAJ_Plateau_De();
            }
            menu.Touch_delay();
        }
    }
}
