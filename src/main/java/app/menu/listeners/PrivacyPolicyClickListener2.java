/*
 * Opens the privacy policy web page through an ACTION_VIEW intent, accepted only when flagTouch is
 * 0 and rgpdP is nonzero. It locks input and plays the click sound if sonP is 1 before launching,
 * and calls Touch_delay after the launch request.
 */
package app.menu.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class PrivacyPolicyClickListener2 implements View.OnClickListener {
    public final Menu menu;

    public PrivacyPolicyClickListener2(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (!((menu.flagTouch == 0) & (menu.rgpdP != 0))) return;
        menu.flagTouch = 1;
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/PrivacyPolicy.html")));
        menu.Touch_delay();
    }
}
