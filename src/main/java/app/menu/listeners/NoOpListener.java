package app.menu.listeners;

    /**
     * Listener de facturation qui ignore le résultat reçu.
     */
    public final class NoOpListener implements c.a.a.a.b_2 {
        /**
         * Shared stateless instance; the received result is dropped and nothing touches Menu.
         */
        public static final NoOpListener INSTANCE = new NoOpListener();
        @Override public final void a(c.a.a.a.g result) { }
    }
