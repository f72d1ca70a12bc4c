/*
 * Toggles sound when flagTouch is 0: sonP 0 calls MAJ_Son_On and any other value calls
 * MAJ_Son_Off. No click sound is played here, and Touch_delay follows.
 */
package app.menu.listeners;

import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class SoundToggleClickListener implements View.OnClickListener {
    public final Menu menu;

    public SoundToggleClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.flagTouch != 0) return;
        menu.flagTouch = 1;
        if (menu.sonP == 0) {
            menu.MAJ_Son_On();
        } else {
            menu.MAJ_Son_Off();
        }
        menu.Touch_delay();
    }
}
