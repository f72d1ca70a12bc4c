/*
 * On a tap under the flagTouch lock, shows the pressed fleche_choix_d1 image on choixPerso1FD and
 * posts Perso1DArrowResetRunnable to restore the normal image 200 ms later on the main thread. It
 * then plays the click sound when sonP is 1 and calls Choix_Perso1_D, Verification_Start and
 * Touch_delay in that order.
 */
package app.menu.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class Perso1DArrowClickListener implements View.OnClickListener {

    private final Menu menu;

    public Perso1DArrowClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            menu.choixPerso1FD.setImageResource(R.drawable.fleche_choix_d1);
            new Handler(Looper.getMainLooper()).postDelayed(new Perso1DArrowResetRunnable(menu), 200);
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Choix_Perso1_D();
            menu.Verification_Start();
            menu.Touch_delay();
        }
    }
}
