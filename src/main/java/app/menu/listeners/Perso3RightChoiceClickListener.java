package app.menu.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class Perso3RightChoiceClickListener implements View.OnClickListener {
    public final Menu menu;

    public Perso3RightChoiceClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.flagTouch != 0) return;
        menu.flagTouch = 1;
        // The pressed right arrow shows until ChoiceDiceArrowRunnable runs on the main looper 200
        // ms later. The image is set before the click sound.
        menu.choixPerso3FD.setImageResource(R.drawable.fleche_choix_d1);
        new Handler(Looper.getMainLooper()).postDelayed(new ChoiceDiceArrowRunnable(menu), 200L);
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.Choix_Perso3_D();
        menu.Verification_Start();
        menu.Touch_delay();
    }
}
