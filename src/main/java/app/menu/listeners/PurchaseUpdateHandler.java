/*
 * Routes a purchases-updated billing result. Each purchase in a successful, non-null list goes to
 * Menu.handlePurchase in list order, and an already-owned result calls Menu.PendingTransaction
 * only when pendingTransaction is 1.
 */
package app.menu.listeners;

import com.android.billingclient.api.Purchase;
import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

import java.util.List;

public final class PurchaseUpdateHandler {
    public final Menu menu;

    public PurchaseUpdateHandler(Menu menu) {
        this.menu = menu;
    }

    public final void handlePurchasesUpdate(com.android.billingclient.api.BillingResult billingResult, List list) {
        int responseCode = billingResult.getResponseCode();
        // 0: purchases delivered, 7: item already owned
        if (responseCode != 0 || list == null) {
            // Code 0 with a null list also reaches this branch and returns here, because 0 is not
            // 7.
            if (responseCode != 7) return;
            if (menu.pendingTransaction != 1) return;
            menu.PendingTransaction();
            return;
        }
        for (Object purchase : list) {
            menu.handlePurchase((Purchase) purchase);
        }
    }
}
