/*
 * Steps the dice choice back by one on each tap and refreshes its preview. Under the flagTouch
 * lock it plays the click sound when sonP is 1, shows the pressed fleche_choix_g1 image on
 * Option2G and posts Option2LeftArrowTask to run on the main thread 200 ms later. It then
 * decrements de with wrap-around, sets the matching dice image on Option2, calls MAJ_Plateau_De
 * and ends with Touch_delay.
 */
package app.menu.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class DiceRollClickListener implements View.OnClickListener {

    private final Menu menu;

    public DiceRollClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Option2G.setImageResource(R.drawable.fleche_choix_g1);
            new Handler(Looper.getMainLooper()).postDelayed(new Option2LeftArrowTask(menu), 200);
            // Step back through the dice colours, wrapping from 0 to 6
            if (menu.de == 0) {
                menu.de = 6;
            } else {
                menu.de = menu.de - 1;
            }
            // Each test reads the updated de, so for values 0 to 6 exactly one branch runs: de 0
            // becomes 6 and shows dice_vert, de 3 becomes 2 and shows dice_bleu. If de was above 7
            // or below 0 before the tap, no branch matches, so the image stays and MAJ_Plateau_De
            // is skipped.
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
