/*
 * Steps the language index langageP back by one behind the flagTouch gate, shows the pressed left
 * arrow, and then reapplies the language and its texts.
 */
package app.menu.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

    public final class LanguagePrevClickListener implements View.OnClickListener {
        public final Menu menu;

        @Override public final void onClick(View v) {
            if (menu.flagTouch == 0) {
            menu.flagTouch = 1;
            menu.flecheG.setImageResource(R.drawable.flecheg1_v);
            // FlecheGResetRunnable runs 300 ms later on the main looper, while the language change
            // below happens at once.
            new Handler(Looper.getMainLooper()).postDelayed(new FlecheGResetRunnable(menu), 300);
            if (menu.sonP == 1) { menu.clickBouton.start(); }
            menu.langageP--;
            // Going below zero wraps around: from 0 the decrement gives -1, which becomes 33.
            if (menu.langageP == -1) { menu.langageP = 33; }
            menu.MAJ_Parametre_Langage(); menu.Langage(); menu.Data_Texte(); menu.MAJ_Texte(); menu.Touch_delay();}
        }

        public LanguagePrevClickListener(Menu menu) {
            this.menu = menu;
        }
    }
