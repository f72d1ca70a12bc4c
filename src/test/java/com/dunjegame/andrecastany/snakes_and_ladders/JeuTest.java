/*
 * Plays the game screen from the choice screen's start button. It covers board options carried
 * into play, rolls moved onto pawns, ladders and snakes, stopping on 100, turn order, ignored
 * taps, leaving mid-game and replaying. partie() sets the seats and waits until the pawns are
 * placed. lancer() fixes a roll by setting flagDe and nombreDe, runs runnable_De_2 by hand, then
 * waits out the move and the turn change. Some tests set tour or a position directly to reach a
 * given square before rolling.
 */
package com.dunjegame.andrecastany.snakes_and_ladders;

import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;

import org.junit.Test;

import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs J15 to J18: the game, from the choice screen's start button to its end or its leaving. */
public class JeuTest extends Joueur {

    /** The default seats: 1 a player, 2 the computer; the pawns placed and the first turn shown. */
    private void partie() {
        partie(false);
    }

    /** With deuxJoueurs, seat 2 is a player too, so that no roll happens by itself. */
    private void partie(boolean deuxJoueurs) {
        // The first 600 ms cover the screen change, and the next 1500 ms let the pawns appear and
        // the first turn text show.
        lance(2);
        tape(R.id.boutonJouer);
        attend(600);
        if (deuxJoueurs) {
            tape(menu.siegeC2[1]);
        }
        tape(menu.boutonCommencer);
        attend(600);
        attend(1500);
    }

    /** Plays out one roll of n for the seat whose turn it is, up to the next turn. */
    private void lancer(int n) {
        // With the value fixed, the result is known: from square 0, a 4 ends on 14. The dice must
        // be animating, and 2200 ms covers the roll and the move.
        menu.flagDe = 1;
        menu.nombreDe = n;
        menu.runnable_De_2.run();
        assertTrue(menu.dice.getDrawable() instanceof AnimationDrawable);
        attend(2200);
    }

    @Test
    public void departDeLaPartieAvecLesOptionsDuPlateau() {
        lance(2);
        tape(R.id.boutonReglages);
        tape(R.id.boutonPlateau);
        // The choices made here must show in the game: board colour 1 as board_2, dice 1 as the
        // white dice, numbers hidden and direction shown. Seat 2's step also shows as character 3
        // on its pawn.
        tape(menu.Option1D);
        tape(menu.Option2D);
        tape(menu.Option3N);
        tape(R.id.boutonRetourBoard);
        tape(R.id.boutonRetourReglages);
        tape(R.id.boutonJouer);
        attend(600);
        tape(menu.choixPerso2FD);
        tape(menu.boutonCommencer);
        attend(600);
        assertTrue(montre(menu.layoutJeu));
        assertEquals(R.drawable.board_2, image(menu.plateauJeu));
        assertEquals(R.drawable.dice_blanc, image(menu.dice));
        assertFalse(montre(menu.nombresJeu));
        assertTrue(montre(menu.directionJeu));
        attend(1500);
        assertTrue(montre(menu.pions[0]));
        assertTrue(montre(menu.pions[1]));
        assertFalse(montre(menu.pions[2]));
        assertEquals(R.drawable.perso_3, image(menu.pions[1]));
        assertEquals("Player 1's turn", menu.texteTour.getText().toString());
    }

    @Test
    public void unTourDeJoueurPuisLOrdinateurJoueSeul() {
        partie();
        // Seat 2 rolls by itself, so the loop taps only on seat 1's idle turn and waits up to 300
        // × 100 ms for seat 2 to move.
        tape(menu.dice);
        assertTrue(menu.nombreDe >= 1 && menu.nombreDe <= 6);
        for (int i = 0; i < 300 && menu.positionJ2 == 0; i++) {
            if (menu.tour == 1 && menu.flagDe == 0) {
                tape(menu.dice);
            }
            attend(100);
        }
        assertTrue(menu.positionJ1 > 0);
        assertTrue(menu.positionJ2 > 0);
    }

    @Test
    public void echelleSerpentEtArretSurCent() {
        partie(true);
        lancer(4);
        assertEquals(14, menu.positionJ1);
        attend(2000);
        // After 2000 ms more, the pawn's x equals square 14's coordinate within 0.1.
        assertEquals(menu.Coordonnees(1, 14)[0], menu.pions[0].getTranslationX(), 0.1);
        // Turn and square are forced by hand. 11 plus 6 reaches 17 but ends on 7; 97 plus 5 passes
        // 100 but stops on 100 and wins.
        menu.tour = 1;
        menu.positionJ1 = 11;
        lancer(6);
        assertEquals(7, menu.positionJ1);
        menu.tour = 1;
        menu.positionJ1 = 97;
        lancer(5);
        assertEquals(100, menu.positionJ1);
        assertTrue(montre(menu.texteFin));
        assertEquals("Player 1 wins!", ((android.widget.TextView) menu.texteFin).getText().toString());
        attend(1500);
        assertTrue(montre(menu.boutonRejouer));
    }

    /** The phone turning to dark mode (or split screen) mid-game leaves the game as it was. */
    @Test
    public void leModeSombreGardeLaPartie() {
        partie(true);
        lancer(4);
        // The controller may hand back a new activity after the change, so menu is fetched again
        // before checking the game screen and position 14.
        Configuration sombre = new Configuration(menu.getResources().getConfiguration());
        sombre.uiMode = Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES;
        controleur.configurationChange(sombre);
        menu = controleur.get();
        assertTrue(montre(menu.layoutJeu));
        assertEquals(14, menu.positionJ1);
    }

    @Test
    public void unSixRejoueEtLesSiegesVidesSontPasses() {
        lance(2);
        tape(R.id.boutonJouer);
        attend(600);
        // Seat 2 is empty and seat 4 is set by siegeC2. A 6 keeps the turn on seat 1, then a 1
        // skips seats 2 and 3 and goes to seat 4.
        tape(menu.siegeC1[1]);
        tape(menu.siegeC2[3]);
        tape(menu.boutonCommencer);
        attend(2100);
        lancer(6);
        assertEquals(1, menu.tour);
        lancer(1);
        assertEquals(4, menu.tour);
    }

    @Test
    public void unAppuiHorsDeSonTourEstIgnore() {
        partie();
        // With tour forced to 2, a tap starts no roll. On seat 1's own turn, a second tap during
        // the roll leaves the position unchanged.
        menu.tour = 2;
        menu.dice.performClick();
        attend(100);
        assertEquals(0, menu.flagDe);
        assertEquals(0, menu.positionJ2);
        menu.tour = 1;
        tape(menu.dice);
        int position = menu.positionJ1;
        menu.dice.performClick();
        attend(100);
        assertEquals(position, menu.positionJ1);
    }

    @Test
    public void quitterLaPartieArreteSesTaches() {
        partie();
        tape(menu.dice);
        // After leaving mid-roll, 20 s of clock must move no pawn and change no turn, and
        // flagJeuActif must be 0.
        menu.onBackPressed();
        repond(BUTTON_POSITIVE);
        attend(600);
        assertTrue(montre(menu.layoutMenu));
        assertFalse(montre(menu.layoutJeu));
        int position = menu.positionJ1;
        int tour = menu.tour;
        attend(20000);
        assertEquals(position, menu.positionJ1);
        assertEquals(0, menu.positionJ2);
        assertEquals(tour, menu.tour);
        assertEquals(0, menu.flagJeuActif);
    }

    /** The player taps the dice on each of its turns until the end buttons show. */
    private void jusquAuGagnant() {
        // Allows up to 3000 × 200 ms, and ends once either pawn stands on 100.
        for (int i = 0; i < 3000 && !montre(menu.boutonRejouer); i++) {
            if (menu.tour == 1 && menu.flagDe == 0) {
                tape(menu.dice);
            }
            attend(200);
        }
        assertTrue(menu.positionJ1 == 100 || menu.positionJ2 == 100);
    }

    @Test
    public void unePartieJoueeJusquAuGagnantPuisRejoueePuisNouveauChoix() {
        partie();
        jusquAuGagnant();
        Regie.Interstitiel pub = pub();
        // Replay shows one interstitial, puts both pawns back to 0 and hides the win text. After a
        // second game, the new-choice button returns to the choice screen with flagJeuActif at 0.
        tape(menu.boutonRejouer);
        attend(2100);
        assertEquals(1, pub.montre);
        assertEquals(0, menu.positionJ1 + menu.positionJ2);
        assertFalse(montre(menu.texteFin));
        jusquAuGagnant();
        tape(menu.boutonNouveauChoix);
        attend(600);
        assertTrue(montre(menu.layoutChoix));
        assertFalse(montre(menu.layoutJeu));
        assertEquals(0, menu.flagJeuActif);
    }
}
