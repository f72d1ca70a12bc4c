package app.menu.listeners;

import android.content.DialogInterface;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    /**
     * Listener du dialogue de confirmation de choix.
     * Si aucun toucher n'est en cours : efface le choix et lance la partie (Efface_Choix + Lance_General).
     */
    public final class ChoixConfirmDialogListener implements DialogInterface.OnClickListener {

        public final Menu menu;

        @Override
        public final void onClick(DialogInterface dialog, int i) {
            // A tap on the dialog while flagTouch is not 0 does nothing at all, not even the
            // sound.
            if (menu.flagTouch == 0) {
                // Set before any work so a second press arriving during Efface_Choix or
                // Lance_General is dropped.
                menu.flagTouch = 1;
                if (menu.sonP == 1) { menu.clickBouton.start(); }
                // The choice screen is cleared first; Lance_General then starts from that state.
                menu.Efface_Choix();
                menu.Lance_General();
            }
        }

        public ChoixConfirmDialogListener(Menu menu) {
            this.menu = menu;
        }
    }
