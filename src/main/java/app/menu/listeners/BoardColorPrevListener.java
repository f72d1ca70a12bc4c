package app.menu.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

/* Codage, fonction et objectif :
 * Effectue les actions nécessaires pour passer à la couleur de plateau précédente.
 */
public final class BoardColorPrevListener implements View.OnClickListener {
    public final Menu menu;
    public BoardColorPrevListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(View view) {
        // Taps are ignored while flagTouch is not 0, and it is set to 1 before anything else, so a
        // double tap cannot step the colour twice.
        if (menu.flagTouch==0) {
            /* On bloque les autres clics. */
            menu.flagTouch = 1;
            if (menu.sonP==1) {
                menu.clickBouton.start();
            }
            /* Nous effectuons une succession de tâches pour effectuer une animation sur le bouton
             * flèche de la couleur de plateau.
             */
            menu.Option1G.setImageResource(R.drawable.fleche_choix_g1);
            // The handler is bound to the main looper, so the posted runnable runs on the UI
            // thread about 200 ms later, and the pressed arrow image shows until then.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Option1GArrowResetRunnable(menu), 200);
            /* On change la couleur. */
            if (menu.couleur==0) {
                menu.couleur = 6;
            }
            else {
                menu.couleur--;
            }
            /* On affiche l'image correspondant à la nouvelle couleur de plateau puis on met à jour
             * le plateau.
             */
            if (menu.couleur==0) {
                // Each value n shows board_(n+1), and couleur is only changed above, so at most
                // one branch runs. A value that ends outside 0..6 matches none, and then neither
                // the image nor the board is updated.
                menu.Option1.setImageResource(R.drawable.board_1);
                menu.MAJ_Plateau_Couleur();
            }
            if (menu.couleur==1) {
                menu.Option1.setImageResource(R.drawable.board_2);
                menu.MAJ_Plateau_Couleur();
            }
            if (menu.couleur==2) {
                menu.Option1.setImageResource(R.drawable.board_3);
                menu.MAJ_Plateau_Couleur();
            }
            if (menu.couleur==3) {
                menu.Option1.setImageResource(R.drawable.board_4);
                menu.MAJ_Plateau_Couleur();
            }
            if (menu.couleur==4) {
                menu.Option1.setImageResource(R.drawable.board_5);
                menu.MAJ_Plateau_Couleur();
            }
            if (menu.couleur==5) {
                menu.Option1.setImageResource(R.drawable.board_6);
                menu.MAJ_Plateau_Couleur();
            }
            if (menu.couleur==6) {
                menu.Option1.setImageResource(R.drawable.board_7);
                menu.MAJ_Plateau_Couleur();
            }
            menu.Touch_delay();
        }
    }
}
