package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class BillingResultLogger implements c.a.a.a.b_2 {
    public static final BillingResultLogger instance = new BillingResultLogger();

    /**
     * The billing result is ignored, and the TAG read has no effect.
     */
    @Override
    public final void a(c.a.a.a.g billingResult) {
        String str = Menu.TAG;
    }
}
