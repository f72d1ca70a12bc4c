/*
 * Receives purchase-acknowledgement results through the shared instance; the callback only copies
 * Menu.TAG into a local and leaves the BillingResult unread.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class BillingResultLogger implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    public static final BillingResultLogger instance = new BillingResultLogger();

    @Override
    public final void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult billingResult) {
        String str = Menu.TAG;
    }
}
