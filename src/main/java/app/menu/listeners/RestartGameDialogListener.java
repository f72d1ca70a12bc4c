package app.menu.listeners;

import android.content.DialogInterface;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/* Codage, fonction et objectif :
 * Efface tous les éléments liés au jeu et cela avant de tout relancer.
 */
public final class RestartGameDialogListener implements DialogInterface.OnClickListener {
    public final Menu menu;
    public RestartGameDialogListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        // The same click lock guards the dialog button, and which button was pressed (arg1) is not
        // read.
        if (menu.flagTouch==0) {
            /* On bloque les autres clics. */
            menu.flagTouch = 1;
            /* On modifie le flag pour qu'il soit évident que le jeu n'est plus actif. */
            menu.flagJeuActif = 0;
            if (menu.sonP==1) {
                menu.clickBouton.start();
            }
            /* On désactive les boucles runnables. */
            if (menu.flagR_De1==1) {
                menu.handler_Jeu.removeCallbacks(menu.runnable_De_1);
            }
            if (menu.flagR_De2==1) {
                menu.handler_Jeu.removeCallbacks(menu.runnable_De_2);
            }
            if (menu.flagR_Init==1) {
                menu.handler_Jeu.removeCallbacks(menu.runnable_Init);
            }
            if (menu.flagR_Suivant1==1) {
                menu.handler_Jeu.removeCallbacks(menu.runnable_Suivant_1);
            }
            if (menu.flagR_Suivant2==1) {
                menu.handler_Jeu.removeCallbacks(menu.runnable_Suivant_2);
            }
            if (menu.flagR_Lance==1) {
                menu.handler_Jeu.removeCallbacks(menu.runnable_Lance);
            }
            if (menu.flagR_Fin1==1){
                menu.handler_Jeu.removeCallbacks(menu.runnable_Fin_1);
            }
            if (menu.flagR_Fin2==1){
                menu.handler_Jeu.removeCallbacks(menu.runnable_Fin_2);
            }
            /* On arrête le son de fin. */
            if (menu.flagCaseFin==1) {
                // The flag is cleared and the end sound is paused and sent back to 0, so the next
                // start plays it from the beginning.
                menu.flagCaseFin = 0;
                menu.caseFin.pause();
                menu.caseFin.seekTo(0);
            }
            /* Nous effaçons tous les éléments liés au jeu avant de tout relancer. */
            menu.Efface_Jeu();
            menu.Lance_General();
        }
    }
}
