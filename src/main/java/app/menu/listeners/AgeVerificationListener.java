package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/* Codage, fonction et objectif :
 * Efface l'écran de l'âge puis vérifie l'âge sélectionné.
 */
public final class AgeVerificationListener implements View.OnClickListener {
    public final Menu menu;
    public AgeVerificationListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(View view) {
        if (menu.flagTouch == 0) {
            /* On bloque les autres clics. */
            menu.flagTouch = 1;
            if (menu.sonP == 1) {
                menu.clickBouton.start();
            }
            menu.Efface_Age();
            menu.Verification_Age();
            // The lock is cleared directly instead of through Touch_delay, so the next tap is
            // accepted as soon as the age has been checked.
            menu.flagTouch = 0;
        }
    }
}
