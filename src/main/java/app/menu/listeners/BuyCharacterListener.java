package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/* Codage, fonction et objectif :
 * Lance la fonction permettant de faire l'achat puis permet d'afficher soit la fenêtre de choix
 * soit le menu principal selon le flag.
 */
public final class BuyCharacterListener implements View.OnClickListener {
    public final Menu menu;
    public BuyCharacterListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(View view) {
        if (menu.flagTouch==0) {
            /* On bloque les autres clics. */
            menu.flagTouch = 1;
            if (menu.sonP==1) {
                // The purchase sound is played here instead of the normal click.
                menu.clickAchat.start();
            }
            /* On effectue l'achat. */
            menu.Achat_Perso();
            // The purchase window is cleared whatever Achat_Perso did. When flagInitChoix is 0 the
            // character screen comes back; any other value shows the choice screen and makes it
            // clickable again.
            menu.Efface_Achat_Perso();
            if (menu.flagInitChoix==0) {
                menu.Affiche_Perso();
            }
            else {
                menu.Affiche_Choix_Achat_Yes();
                menu.Clickable();
            }
            menu.Touch_delay();
        }
    }
}
