package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class Moins16InterstitialListener implements c.d.b.a.a.w.c_2 {

    private final Menu menu;

    public Moins16InterstitialListener(Menu menu) {
        this.menu = menu;
    }

    /**
     * The status argument is not read, so PreparationInterstitielMoins16Ans_Debut runs on every
     * completion.
     */
    @Override
    public void a(c.d.b.a.a.w.b_2 status) {
        menu.PreparationInterstitielMoins16Ans_Debut();
    }
}
