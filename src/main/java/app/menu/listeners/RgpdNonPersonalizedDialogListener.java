/*
 * Dialog button handler that sets rgpdP to 2 and then calls MAJ_Parametre_RGPD; any non-zero rgpdP
 * is what lets MenuBackClickListener act.
 */
package app.menu.listeners;

import android.content.DialogInterface;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class RgpdNonPersonalizedDialogListener implements DialogInterface.OnClickListener {

    private final Menu menu;

    public RgpdNonPersonalizedDialogListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.rgpdP = 2;
        menu.MAJ_Parametre_RGPD();
    }
}
