/*
 * Steps the language setting on each click accepted while flagTouch is 0. It shows the pressed
 * image on flecheD, posts FlecheDRefreshTask, plays the click sound when sonP is 1 and advances
 * langageP. It then calls MAJ_Parametre_Langage, Langage, Data_Texte and MAJ_Texte in that order,
 * ending with Touch_delay.
 */
package app.menu.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

public final class LanguageCycleClickListener implements View.OnClickListener {
    public final Menu menu;

    public LanguageCycleClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        if (menu.flagTouch != 0) return;
        menu.flagTouch = 1;
        menu.flecheD.setImageResource(R.drawable.fleched1_v);
        // The pressed arrow shows for 300 ms, as on the other language arrow; the other arrows
        // use 200 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new FlecheDRefreshTask(menu), 300L);
        if (menu.sonP == 1) {
            menu.clickBouton.start();
        }
        menu.langageP++;
        // langageP ranges over 0..33: 33 steps to 34 and is reset to 0, so 34 clicks visit every
        // value once.
        if (menu.langageP == 34) {
            menu.langageP = 0;
        }
        menu.MAJ_Parametre_Langage();
        menu.Langage();
        menu.Data_Texte();
        menu.MAJ_Texte();
        menu.Touch_delay();
    }
}
