/*
 * Offers one shared instance; the class declares no other members.
 */
package app.menu.listeners;

    public final class NoOpCallback implements c.a.a.a.i {
        public static final NoOpCallback INSTANCE = new NoOpCallback();
    }
