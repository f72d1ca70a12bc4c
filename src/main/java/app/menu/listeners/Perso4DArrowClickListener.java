/*
 * On a tap under the flagTouch lock, shows the pressed fleche_choix_d1 image on choixPerso4FD and
 * posts Choix4RightArrowTask to run on the main thread 200 ms later. It then plays the click sound
 * when sonP is 1 and calls Choix_Perso4_D, Verification_Start and Touch_delay in that order.
 */
package app.menu.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class Perso4DArrowClickListener implements View.OnClickListener {

    private final Menu menu;

    public Perso4DArrowClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            menu.choixPerso4FD.setImageResource(R.drawable.fleche_choix_d1);
            new Handler(Looper.getMainLooper()).postDelayed(new Choix4RightArrowTask(menu), 200);
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Choix_Perso4_D();
            menu.Verification_Start();
            menu.Touch_delay();
        }
    }
}
