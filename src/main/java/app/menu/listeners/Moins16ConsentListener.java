package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class Moins16ConsentListener implements c.d.b.a.a.w.c_2 {

    private final Menu menu;

    public Moins16ConsentListener(Menu menu) {
        this.menu = menu;
    }

    /**
     * The status argument is not read, so preparation always starts on completion.
     */
    @Override
    public void a(c.d.b.a.a.w.b_2 status) {
        menu.PreparationInterstitielMoins16Ans();
    }
}
