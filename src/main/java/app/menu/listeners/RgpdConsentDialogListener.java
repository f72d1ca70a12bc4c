package app.menu.listeners;

import android.content.DialogInterface;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

/* Codage, fonction et objectif :
 * Choisit les publicités non personnalisées puis lance leur initialisation.
 */
public final class RgpdConsentDialogListener implements DialogInterface.OnClickListener {
    public final Menu menu;
    public RgpdConsentDialogListener(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        // There is no click lock on this button. rgpdP is set to 2 and written by
        // MAJ_Parametre_RGPD before the ad initialisation starts.
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        /* On note que l'utilisateur va avoir des publicités NON personnalisées. */
        menu.rgpdP = 2;
        /* On signale le changement en dur. */
        menu.MAJ_Parametre_RGPD();
        menu.LancementInitialPubNonPersonnalisee();
    }
}
