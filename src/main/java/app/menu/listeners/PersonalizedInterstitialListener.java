package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class PersonalizedInterstitialListener implements c.d.b.a.a.w.c_2 {

    private final Menu menu;

    public PersonalizedInterstitialListener(Menu menu) {
        this.menu = menu;
    }

    /**
     * The status argument is not read, so PreparationInterstitielPersonnalise always runs on
     * completion.
     */
    @Override
    public void a(c.d.b.a.a.w.b_2 status) {
        menu.PreparationInterstitielPersonnalise();
    }
}
