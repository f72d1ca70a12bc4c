package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

    /**
     * Listener holding a Menu; its callback only calls PreparationInterstitielNonPersonnalise.
     */
    public final class InterstitialLoadedListener implements c.d.b.a.a.w.c_2 {
        public final Menu menu;

        @Override public final void a(c.d.b.a.a.w.b_2 interstitialAd) {
            menu.PreparationInterstitielNonPersonnalise();
        }

        public InterstitialLoadedListener(Menu menu) {
            this.menu = menu;
        }
    }
