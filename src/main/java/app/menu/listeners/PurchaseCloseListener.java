/*
 * Closes the purchase window on a click while no other touch is being handled, then either shows
 * the character screen or re-enables clicks, and finally calls Touch_delay.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/* Codage, fonction et objectif :
 * Cache la fenêtre d'achat.
 */
public final class PurchaseCloseListener implements View.OnClickListener {
    public final Menu menu;
    public PurchaseCloseListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(View view) {
        if (menu.flagTouch == 0) {
            /* On bloque les autres clics. */
            menu.flagTouch = 1;
            if (menu.sonP==1) {
                menu.clickBouton.start();
            }
            menu.Efface_Achat_Perso();
            // flagInitChoix 0 returns to Affiche_Perso; any other value only calls Clickable.
            if (menu.flagInitChoix == 0) {
                menu.Affiche_Perso();
            } else {
                menu.Clickable();
            }
            menu.Touch_delay();
        }
    }
}
