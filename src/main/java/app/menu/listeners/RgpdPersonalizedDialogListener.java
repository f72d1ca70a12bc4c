/*
 * Dialog button handler that sets rgpdP to 3, calls MAJ_Parametre_RGPD, and only then calls
 * LancementInitialPubPersonnalisee, so that call runs with the new value already set.
 */
package app.menu.listeners;

import android.content.DialogInterface;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class RgpdPersonalizedDialogListener implements DialogInterface.OnClickListener {

    private final Menu menu;

    public RgpdPersonalizedDialogListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.rgpdP = 3;
        menu.MAJ_Parametre_RGPD();
        menu.LancementInitialPubPersonnalisee();
    }
}
