/*
 * On a tap under the flagTouch lock, plays the click sound when sonP is 1, shows the pressed
 * fleche_choix_g1 image on choixPerso3FG and posts Choix3LeftArrowTask to run on the main thread
 * 200 ms later. It then calls Choix_Perso3_G, Verification_Start and Touch_delay in that order.
 */
package app.menu.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class Perso3GArrowClickListener implements View.OnClickListener {

    private final Menu menu;

    public Perso3GArrowClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.choixPerso3FG.setImageResource(R.drawable.fleche_choix_g1);
            new Handler(Looper.getMainLooper()).postDelayed(new Choix3LeftArrowTask(menu), 200);
            menu.Choix_Perso3_G();
            menu.Verification_Start();
            menu.Touch_delay();
        }

    }
}
