/*
 * Applies the result of a billing product-details query to the Menu reached through the holder,
 * and does nothing while flagStop is non-zero. A successful non-empty result stores the first
 * SkuDetails and moves purchaseP to 1, unless purchaseP is already 2.
 */
package app.menu.listeners;

import com.android.billingclient.api.SkuDetails;
import com.dunjegame.andrecastany.snakes_and_ladders.Menu.BillingListenerHolder;

import java.util.List;

public final class SkuDetailsListener {

    private final BillingListenerHolder holder;

    public SkuDetailsListener(BillingListenerHolder holder) {
        this.holder = holder;
    }

    public void onSkuDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (holder.menu.flagStop == 0) {
            int responseCode = billingResult.getResponseCode();
            // 0 is the billing "OK" response code
            if (responseCode == 0 && skuDetailsList != null) {
                // An empty list sets purchaseP to 0 whatever its value was, while a failing code
                // or a null list leaves everything unchanged.
                if (skuDetailsList.isEmpty()) {
                    holder.menu.purchaseP = 0;
                } else {
                    holder.menu.skuDetails = skuDetailsList.get(0);
                    // MAJ_Parametre_Purchase is called only on this move to 1.
                    if (holder.menu.purchaseP != 2) {
                        holder.menu.purchaseP = 1;
                        holder.menu.MAJ_Parametre_Purchase();
                    }
                }
            }
        }
    }
}
