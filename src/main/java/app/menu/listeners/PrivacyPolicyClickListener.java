/*
 * Behind the flagTouch gate, it plays the click if sonP is 1 and hands the policy address to the
 * system as an ACTION_VIEW intent.
 */
package app.menu.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class PrivacyPolicyClickListener implements View.OnClickListener {
        public final Menu menu;

        @Override public final void onClick(View v) {
            if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            if (menu.sonP == 1) { menu.clickBouton.start();}
            // Ouvre la politique de confidentialité dans le navigateur
            menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://games.example/PrivacyPolicy.html")));
            // The gate is reopened right away rather than through Touch_delay, so the menu accepts
            // taps again as soon as startActivity returns.
            menu.flagTouch = 0;}
        }

        public PrivacyPolicyClickListener(Menu menu) {
            this.menu = menu;
        }
    }
