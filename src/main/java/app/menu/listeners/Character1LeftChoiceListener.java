package app.menu.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

/* Codage, fonction et objectif :
 * S'exécute lorsque l'utilisateur appuie sur le bouton flèche gauche permettant de changer de
 * choix 1 concernant le choix de personnage.
 */
public final class Character1LeftChoiceListener implements View.OnClickListener {
    public final Menu menu;
    public Character1LeftChoiceListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(View view) {
        if (menu.flagTouch==0) {
            /* On bloque les autres clics. */
            menu.flagTouch = 1;
            if (menu.sonP==1) {
                menu.clickBouton.start();
            }
            /* Nous effectuons une succession de tâches pour effectuer une animation sur le bouton
             * flèche gauche du choix 1.
             */
            menu.choixPerso1FG.setImageResource(R.drawable.fleche_choix_g1);
            // The handler is bound to the main looper, so the arrow image is changed back on the
            // UI thread about 200 ms later.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Choix1LeftArrowTask(menu), 200);
            // Verification_Start runs after the change, so it decides whether start can be shown
            // from the new choice.
            menu.Choix_Perso1_G();
            menu.Verification_Start();
            menu.Touch_delay();
        }
    }
}
