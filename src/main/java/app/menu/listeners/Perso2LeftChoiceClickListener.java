/*
 * Handles the choixPerso2FG arrow when flagTouch is 0. It locks input, plays the click sound if
 * sonP is 1, shows fleche_choix_g1 and posts Choix2LeftArrowTask to the main looper for 200 ms
 * later. It then calls Choix_Perso2_G, Verification_Start and Touch_delay in that order.
 */
package app.menu.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class Perso2LeftChoiceClickListener implements View.OnClickListener {
    public final Menu menu;

    public Perso2LeftChoiceClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.flagTouch != 0) return;
        menu.flagTouch = 1;
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.choixPerso2FG.setImageResource(R.drawable.fleche_choix_g1);
        new Handler(Looper.getMainLooper()).postDelayed(new Choix2LeftArrowTask(menu), 200L);
        menu.Choix_Perso2_G();
        menu.Verification_Start();
        menu.Touch_delay();
    }
}
