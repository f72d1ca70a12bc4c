/*
 * Dialog button handler that plays the click sound when sonP is 1, sets rgpdP to 3 and stores it
 * through MAJ_Parametre_RGPD.
 */
package app.menu.listeners;

import android.content.DialogInterface;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class ConsentDeclineDialogListener implements DialogInterface.OnClickListener {
    public final Menu menu;

    public ConsentDeclineDialogListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        // Any nonzero rgpdP passes the rgpdP check in MenuLeaveClickListener,
        // SettingsClickListener and PrivacyPolicyClickListener2.
        menu.rgpdP = 3;
        menu.MAJ_Parametre_RGPD();
    }
}
