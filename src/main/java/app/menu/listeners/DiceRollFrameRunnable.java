/*
 * Picks the dice animation from two shared Menu fields, stores it in menu.diceAnimation, copies
 * the four players' squares, then hands control to Menu.Move_Perso. nombreDe selects the image
 * family (roll, roll2 up to roll6). de selects the colour variant: no suffix for 0, then bla, ble,
 * jau, mag, tur and ver for 1 to 6. All state read and written lives on the shared Menu instance;
 * the runnable keeps none of its own.
 */
package app.menu.listeners;

import android.graphics.drawable.AnimationDrawable;

import com.dunjegame.andrecastany.snakes_and_ladders.Menu;
import com.dunjegame.andrecastany.snakes_and_ladders.R;

/* Codage, fonction et objectif :
 * Affiche l'animation de dé correspondant au résultat ainsi qu'à la couleur des joueurs, sauvegarde
 * les positions des joueurs puis lance le déplacement du personnage.
 */
public final class DiceRollFrameRunnable implements Runnable {
    /**
     * Shared Menu whose dice view, counters and player positions are read and written by run().
     */
    public final Menu menu;
    public DiceRollFrameRunnable(final Menu menu) {
        this.menu = menu;
    }
    @Override
    public final void run() {
        // Raised first so that the restart dialog listener, which checks flagR_De2 == 1, removes
        // runnable_De_2 from handler_Jeu; nothing in this method sets it back to 0.
        menu.flagR_De2 = 1;
        /* On affiche le bon dé correspondant au résultat ainsi qu'à la couleur des joueurs. */
        if (menu.nombreDe == 1) {
            // These are independent ifs rather than else-if, but de is not changed inside the
            // block, so at most one matches. Example: nombreDe 3 with de 4 reaches the roll3_mag
            // branch.
            if (menu.de == 0) {
                menu.dice.setImageResource(R.drawable.roll);
            }
            if (menu.de == 1) {
                menu.dice.setImageResource(R.drawable.roll_bla);
            }
            if (menu.de == 2) {
                menu.dice.setImageResource(R.drawable.roll_ble);
            }
            if (menu.de == 3) {
                menu.dice.setImageResource(R.drawable.roll_jau);
            }
            if (menu.de == 4) {
                menu.dice.setImageResource(R.drawable.roll_mag);
            }
            if (menu.de == 5) {
                menu.dice.setImageResource(R.drawable.roll_tur);
            }
            if (menu.de == 6) {
                menu.dice.setImageResource(R.drawable.roll_ver);
            }
        }
        // The same seven-way colour choice repeats for each dice count; the blocks differ only in
        // the roll number prefix.
        if (menu.nombreDe == 2) {
            if (menu.de == 0) {
                menu.dice.setImageResource(R.drawable.roll2);
            }
            if (menu.de == 1) {
                menu.dice.setImageResource(R.drawable.roll2_bla);
            }
            if (menu.de == 2) {
                menu.dice.setImageResource(R.drawable.roll2_ble);
            }
            if (menu.de == 3) {
                menu.dice.setImageResource(R.drawable.roll2_jau);
            }
            if (menu.de == 4) {
                menu.dice.setImageResource(R.drawable.roll2_mag);
            }
            if (menu.de == 5) {
                menu.dice.setImageResource(R.drawable.roll2_tur);
            }
            if (menu.de == 6) {
                menu.dice.setImageResource(R.drawable.roll2_ver);
            }
        }
        if (menu.nombreDe == 3) {
            if (menu.de == 0) {
                menu.dice.setImageResource(R.drawable.roll3);
            }
            if (menu.de == 1) {
                menu.dice.setImageResource(R.drawable.roll3_bla);
            }
            if (menu.de == 2) {
                menu.dice.setImageResource(R.drawable.roll3_ble);
            }
            if (menu.de == 3) {
                menu.dice.setImageResource(R.drawable.roll3_jau);
            }
            if (menu.de == 4) {
                menu.dice.setImageResource(R.drawable.roll3_mag);
            }
            if (menu.de == 5) {
                menu.dice.setImageResource(R.drawable.roll3_tur);
            }
            if (menu.de == 6) {
                menu.dice.setImageResource(R.drawable.roll3_ver);
            }
        }
        if (menu.nombreDe == 4) {
            if (menu.de == 0) {
                menu.dice.setImageResource(R.drawable.roll4);
            }
            if (menu.de == 1) {
                menu.dice.setImageResource(R.drawable.roll4_bla);
            }
            if (menu.de == 2) {
                menu.dice.setImageResource(R.drawable.roll4_ble);
            }
            if (menu.de == 3) {
                menu.dice.setImageResource(R.drawable.roll4_jau);
            }
            if (menu.de == 4) {
                menu.dice.setImageResource(R.drawable.roll4_mag);
            }
            if (menu.de == 5) {
                menu.dice.setImageResource(R.drawable.roll4_tur);
            }
            if (menu.de == 6) {
                menu.dice.setImageResource(R.drawable.roll4_ver);
            }
        }
        if (menu.nombreDe == 5) {
            if (menu.de == 0) {
                menu.dice.setImageResource(R.drawable.roll5);
            }
            if (menu.de == 1) {
                menu.dice.setImageResource(R.drawable.roll5_bla);
            }
            if (menu.de == 2) {
                menu.dice.setImageResource(R.drawable.roll5_ble);
            }
            if (menu.de == 3) {
                menu.dice.setImageResource(R.drawable.roll5_jau);
            }
            if (menu.de == 4) {
                menu.dice.setImageResource(R.drawable.roll5_mag);
            }
            if (menu.de == 5) {
                menu.dice.setImageResource(R.drawable.roll5_tur);
            }
            if (menu.de == 6) {
                menu.dice.setImageResource(R.drawable.roll5_ver);
            }
        }
        // roll6 is the last family, and no branch exists for a count above six.
        if (menu.nombreDe == 6) {
            if (menu.de == 0) {
                menu.dice.setImageResource(R.drawable.roll6);
            }
            if (menu.de == 1) {
                menu.dice.setImageResource(R.drawable.roll6_bla);
            }
            if (menu.de == 2) {
                menu.dice.setImageResource(R.drawable.roll6_ble);
            }
            if (menu.de == 3) {
                menu.dice.setImageResource(R.drawable.roll6_jau);
            }
            if (menu.de == 4) {
                menu.dice.setImageResource(R.drawable.roll6_mag);
            }
            if (menu.de == 5) {
                menu.dice.setImageResource(R.drawable.roll6_tur);
            }
            if (menu.de == 6) {
                menu.dice.setImageResource(R.drawable.roll6_ver);
            }
        }
        // If nombreDe is outside 1 to 6 or de outside 0 to 6, no branch runs and the drawable
        // already on dice is reused. The cast throws ClassCastException if that drawable is not an
        // AnimationDrawable. The animation is only stored here and is not started.
        menu.diceAnimation = (AnimationDrawable) menu.dice.getDrawable();
        /* On sauvegarde la case actuelle de chaque joueur. */
        menu.positionJ1sauv = menu.positionJ1;
        menu.positionJ2sauv = menu.positionJ2;
        menu.positionJ3sauv = menu.positionJ3;
        menu.positionJ4sauv = menu.positionJ4;
        // The four positionJ…sauv copies are made before this call, so they hold each player's
        // square as it was just before Move_Perso runs.
        menu.Move_Perso();
    }
}
