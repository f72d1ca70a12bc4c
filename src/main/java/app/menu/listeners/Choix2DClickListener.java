/*
 * Handles the right arrow of character 2 behind the flagTouch gate. It shows the fleche_choix_d1
 * image, then applies the choice through Choix_Perso2_D, Verification_Start and Touch_delay.
 */
package app.menu.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

    public final class Choix2DClickListener implements View.OnClickListener {
        public final Menu menu;

        @Override public final void onClick(View v) {
            if (menu.flagTouch == 0) {
                menu.flagTouch = 1;
                if (menu.sonP == 1) { menu.clickBouton.start(); }
                menu.choixPerso2FD.setImageResource(R.drawable.fleche_choix_d1);
                // Perso2ArrowResetRunnable runs 200 ms later on the main looper, and the choice
                // calls below do not wait for it.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new Perso2ArrowResetRunnable(menu), 200);
                menu.Choix_Perso2_D(); menu.Verification_Start(); menu.Touch_delay();
            }
        }

        public Choix2DClickListener(Menu menu) {
            this.menu = menu;
        }
    }
