package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class UniteOkClickListener implements View.OnClickListener {

    private final Menu menu;

    public UniteOkClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            // As on the other age buttons, the lock is released synchronously here without
            // Touch_delay, so rapid taps are accepted.
            menu.MAJ_Unite_Haut();
            menu.MAJ_Bouton_OK();
            menu.flagTouch = 0;
        }
    }
}
