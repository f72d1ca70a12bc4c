/*
 * Holds the Menu passed to its constructor and declares no methods of its own.
 */
package app.menu.listeners;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;

public final class MenuCallbackTwo implements c.a.c.m.a_2 {
    public final Menu menu;

    public MenuCallbackTwo(Menu menu) {
        this.menu = menu;
    }
}
