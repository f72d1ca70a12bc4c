package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    public final class InterstitialReadyListener implements c.d.b.a.a.w.c_2 {
        public final Menu menu;

        @Override public final void a(c.d.b.a.a.w.b_2 interstitialAd) {
            Menu menu = this.menu;
            // flag_debut is set to 1 only after the preparation call returns.
            menu.PreparationInterstitielPersonnalise(); menu.flag_debut = 1;
        }

        public InterstitialReadyListener(Menu menu) {
            this.menu = menu;
        }
    }
