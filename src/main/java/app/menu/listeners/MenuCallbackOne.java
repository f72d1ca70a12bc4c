/*
 * Holds the Menu passed to its constructor and declares no methods of its own.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class MenuCallbackOne implements c.a.c.m.b_2 {
    public final Menu menu;

    public MenuCallbackOne(Menu menu) {
        this.menu = menu;
    }
}
