package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

/* Codage, fonction et objectif :
 * Remet l'image normale du bouton flèche droite du choix 3 à la fin de son animation.
 */
public final class ChoiceDiceArrowRunnable implements Runnable {
    public final Menu menu;
    public ChoiceDiceArrowRunnable(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void run() {
        // This runs from a delayed post and puts back the normal right-arrow image of choice 3.
        menu.choixPerso3FD.setImageResource(R.drawable.fleche_choix_d);
    }
}
