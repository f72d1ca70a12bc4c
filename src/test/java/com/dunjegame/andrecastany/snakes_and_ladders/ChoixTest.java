/*
 * Exercises the player choice screen opened by the menu's play button. It covers the seat buttons
 * of each row, the character arrows of each seat, name editing, the locked-character purchase
 * window and leaving by the back button. Each test enters through choix(), which lets 600 ms pass
 * after the tap before any check. The checks read state from the activity's fields: mode1 to mode3
 * for the seat kinds and persoJoueur for each seat's character.
 */
package com.dunjegame.andrecastany.snakes_and_ladders;

import android.view.inputmethod.EditorInfo;

import org.junit.Test;

import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job J14: the player choice screen. */
public class ChoixTest extends Joueur {

    private void choix() {
        lance(2);
        tape(R.id.boutonJouer);
        attend(600);
    }

    @Test
    public void choixDesSiegesPuisRetourAuMenu() {
        choix();
        assertTrue(montre(menu.layoutChoix));
        assertTrue(menu.sonChoix.isPlaying());
        assertTrue(montre(menu.boutonCommencer));
        // siegeC2[2] stores 2 in mode3. Seat n starts on character n, so one right step on seat 3
        // shows character 4.
        tape(menu.siegeC2[2]);
        assertEquals(2, menu.mode3);
        tape(menu.choixPerso3FD);
        assertEquals(R.drawable.fleche_choix_d, image(menu.choixPerso3FD));
        assertEquals(R.drawable.perso_4, image(menu.siegePerso[2]));
        // While a name is edited, the seat buttons are disabled. The done action copies the text
        // to the label, shows the label and enables the buttons again.
        tape(menu.textePerso3C3);
        assertFalse(menu.siegeC1[0].isEnabled());
        menu.editPerso3C3.setText("Zoé");
        menu.editPerso3C3.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Zoé", menu.textePerso3C3.getText().toString());
        assertTrue(montre(menu.textePerso3C3));
        assertTrue(menu.siegeC1[0].isEnabled());
        tape(R.id.boutonRetourChoix);
        attend(600);
        assertTrue(montre(menu.layoutMenu));
        assertFalse(menu.sonChoix.isPlaying());
        tape(R.id.boutonJouer);
        attend(600);
        // Back asks for confirmation, and the positive answer returns to the menu.
        menu.onBackPressed();
        repond(BUTTON_POSITIVE);
        attend(600);
        assertTrue(montre(menu.layoutMenu));
    }

    @Test
    public void personnageVerrouilleSurUnSiegeActif() {
        choix();
        // Seat 4 steps from 4 to 8, a locked character, and its lock badge shows, yet start stays
        // visible. Seat 2 stepping from 2 to 5 hides start.
        tape(menu.choixPerso4FD);
        for (int i = 0; i < 3; i++) {
            tape(menu.choixPerso4FD);
        }
        assertTrue(montre(menu.siegeAchat[3]));
        assertTrue(montre(menu.boutonCommencer));
        tape(menu.choixPerso2FD);
        tape(menu.choixPerso2FD);
        tape(menu.choixPerso2FD);
        assertFalse(montre(menu.boutonCommencer));
        // The badge opens the purchase window for character 5 and sets flagInitChoix to 1. Buy
        // without a store only closes the window, and one step back to 4 brings start back.
        tape(menu.siegeAchat[1]);
        assertTrue(montre(menu.layoutAchat));
        assertEquals(R.drawable.perso_5, image(menu.achatPerso));
        assertEquals(1, menu.flagInitChoix);
        tape(R.id.boutonAcheter);
        assertFalse(montre(menu.layoutAchat));
        assertTrue(menu.siegeC1[0].isEnabled());
        assertFalse(montre(menu.boutonCommencer));
        tape(menu.choixPerso2FG);
        assertTrue(montre(menu.boutonCommencer));
    }

    @Test
    public void moinsDeDeuxJoueursOuAucunJoueurPasDeDepart() {
        choix();
        // siegeC1 on seat 2 stores 0 in mode2, leaving fewer than two players. Start is hidden,
        // and even a direct click neither leaves the screen nor sets flagTouch.
        tape(menu.siegeC1[1]);
        assertEquals(0, menu.mode2);
        assertFalse(montre(menu.boutonCommencer));
        menu.boutonCommencer.performClick();
        attend(600);
        assertTrue(montre(menu.layoutChoix));
        assertEquals(0, menu.flagTouch);
        // After seat 2's button is tapped again and then seat 1's, mode1 is 1 and start is still
        // hidden.
        tape(menu.siegeC1[1]);
        tape(menu.siegeC1[0]);
        assertEquals(1, menu.mode1);
        assertFalse(montre(menu.boutonCommencer));
    }

    @Test
    public void retourPendantLaSaisieOuLAchatNeBloqueRien() {
        choix();
        // Leaving by back during name editing, and later with the purchase window open, must leave
        // the seat buttons enabled and the window closed on the next visit.
        tape(menu.textePerso1C3);
        menu.onBackPressed();
        repond(BUTTON_POSITIVE);
        attend(600);
        tape(R.id.boutonJouer);
        attend(600);
        assertTrue(menu.siegeC1[1].isEnabled());
        tape(menu.choixPerso2FD);
        tape(menu.choixPerso2FD);
        tape(menu.choixPerso2FD);
        tape(menu.siegeAchat[1]);
        menu.onBackPressed();
        repond(BUTTON_POSITIVE);
        attend(600);
        assertTrue(montre(menu.layoutMenu));
        assertFalse(montre(menu.layoutAchat));
    }

    @Test
    public void nomVideGardeLeNomPrecedent() {
        choix();
        tape(menu.textePerso2C3);
        // A blank name keeps the label's previous text and hides the edit field.
        menu.editPerso2C3.setText("  ");
        menu.editPerso2C3.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Player 2", menu.textePerso2C3.getText().toString());
        assertFalse(montre(menu.editPerso2C3));
    }

    @Test
    public void flechesFontLeTourDesSeizePersonnages() {
        choix();
        // Characters run from 1 to 16 and wrap on any seat: left from 1 gives 16, and right from
        // 16 gives 1.
        tape(menu.choixPerso1FG);
        assertEquals(16, menu.persoJoueur[0]);
        assertEquals(R.drawable.fleche_choix_g, image(menu.choixPerso1FG));
        tape(menu.choixPerso1FD);
        assertEquals(1, menu.persoJoueur[0]);
        menu.persoJoueur[3] = 16;
        tape(menu.choixPerso4FD);
        assertEquals(1, menu.persoJoueur[3]);
    }
}
