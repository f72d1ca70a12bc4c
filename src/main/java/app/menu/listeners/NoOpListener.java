package app.menu.listeners;

    /**
     * Listener de facturation qui ignore le résultat reçu.
     */
    public final class NoOpListener implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {
        /**
         * Shared stateless instance; the received result is dropped and nothing touches Menu.
         */
        public static final NoOpListener INSTANCE = new NoOpListener();
        @Override public final void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult result) { }
    }
