/*
 * Checks Menu's behaviour from launch to quit. Each test launches through Joueur, taps buttons and
 * answers dialogs, then checks Menu's fields, the layouts shown and the intents started. As the
 * asserts show, the stored consent rgpdP is 0 before any answer, 1 for a minor, 2 for
 * non-personalised ads and 3 for personalised ads; only 3 makes the interstitial request
 * personalised.
 */
package com.dunjegame.andrecastany.snakes_and_ladders;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_NEUTRAL;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J1 to J10: start, age, consent, interstitials, sound, language, pages, quit, settings. */
public class MenuTest extends Joueur {

    private String texte(int id) {
        // The view must be a TextView; buttons qualify as subclasses.
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    /** First launch, age 20 given: the consent dialog is open. */
    private void ageVingtAns() {
        lance(0);
        // Tens start at 0, so two taps set them to 2, giving age 20.
        tape(R.id.dizaineHaut);
        tape(R.id.dizaineHaut);
        tape(R.id.boutonOK);
    }

    @Test
    public void premierLancementAgeSurLeMenuEtBoutonsInertes() {
        lance(0);
        assertTrue(montre(menu.layoutAge));
        assertTrue(montre(menu.layoutMenu));
        assertTrue(menu.sonMenu.isPlaying());
        tape(R.id.boutonJouer);
        tape(R.id.boutonReglages);
        tape(R.id.boutonPolitique);
        // A long wait, so a missing layout can't be blamed on a slow transition.
        attend(1000);
        assertFalse(montre(menu.layoutChoix));
        assertFalse(montre(menu.layoutReglages));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void lancementSuivantInitialiseLesPublicitesSelonLeChoixGarde() {
        // Each lance rebuilds Menu, so every pub() reads the ad prepared after that launch.
        lance(2);
        assertFalse(montre(menu.layoutAge));
        assertEquals(1, menu.flag_debut);
        assertFalse(personnalisee());
        lance(1);
        assertEquals(1, menu.flag_debut);
        assertFalse(personnalisee());
        lance(3);
        assertTrue(personnalisee());
    }

    @Test
    public void ageSeizeAnsOuPlusDemandeLeConsentement() {
        lance(0);
        // Tens wrap from 0 down to 9, then go up 9 to 0 to 1; one units tap gives 11, and a
        // further tens tap gives 21.
        tape(R.id.dizaineBas);
        assertEquals("9", texte(R.id.texteDizaine));
        tape(R.id.dizaineHaut);
        tape(R.id.dizaineHaut);
        tape(R.id.uniteHaut);
        assertEquals(11, menu.dizaine * 10 + menu.unite);
        tape(R.id.dizaineHaut);
        tape(R.id.boutonOK);
        assertFalse(montre(menu.layoutAge));
        assertTrue(dialogue().isShowing());
        // The consent stays 0 until the dialog is answered.
        assertEquals(0, menu.rgpdP);
    }

    @Test
    public void ageZeroGardeOkCache() {
        lance(0);
        // Age 1 shows OK; nine more units taps make ten in all, the units wrap back to 0, and age
        // 0 hides OK again.
        tape(R.id.uniteHaut);
        assertTrue(montre(menu.boutonOK));
        for (int i = 0; i < 9; i++) {
            tape(R.id.uniteHaut);
        }
        assertFalse(montre(menu.boutonOK));
    }

    @Test
    public void moinsDeSeizeAnsPublicitesPourMineurs() {
        lance(0);
        tape(R.id.dizaineHaut);
        tape(R.id.uniteHaut);
        // Age 11 is under 16, so no dialog opens and 1 is stored straight away.
        tape(R.id.boutonOK);
        assertNull(dialogue());
        assertEquals(1, menu.rgpdP);
        assertFalse(personnalisee());
        tape(R.id.boutonReglages);
        assertTrue(montre(menu.layoutReglages));
        // The stored 1 makes the next launch skip the age screen.
        relance();
        assertFalse(montre(menu.layoutAge));
    }

    @Test
    public void premierConsentementPersonnaliseParPlusDInformations() {
        ageVingtAns();
        // Neutral on the consent dialog opens the explanation; positive there chooses personalised
        // ads.
        repond(BUTTON_NEUTRAL);
        assertEquals(menu.getString(R.string.consent_explication),
                shadowOf(dialogue()).getMessage().toString());
        repond(BUTTON_POSITIVE);
        assertFalse(dialogue().isShowing());
        assertEquals(3, menu.rgpdP);
        assertTrue(personnalisee());
        tape(R.id.boutonJouer);
        attend(600);
        assertTrue(montre(menu.layoutChoix));
    }

    @Test
    public void premierConsentementNonPersonnalise() {
        ageVingtAns();
        repond(BUTTON_NEUTRAL);
        // A second neutral returns from the explanation to the consent message, where negative
        // chooses non-personalised ads.
        repond(BUTTON_NEUTRAL);
        assertEquals(menu.getString(R.string.consent_message), shadowOf(dialogue()).getMessage().toString());
        repond(BUTTON_NEGATIVE);
        assertEquals(2, menu.rgpdP);
        assertFalse(personnalisee());
        relance();
        assertEquals(2, menu.rgpdP);
    }

    @Test
    public void consentementChangeDepuisLesReglages() {
        lance(3);
        tape(R.id.boutonReglages);
        tape(R.id.boutonConsentement);
        repond(BUTTON_NEGATIVE);
        assertEquals(2, menu.rgpdP);
        // Makes Menu prepare a new ad, whose request must follow the new choice of 2.
        menu.AfficheInterstitiel();
        attend(0);
        assertFalse(personnalisee());
        tape(R.id.boutonConsentement);
        repond(BUTTON_NEUTRAL);
        repond(BUTTON_POSITIVE);
        assertEquals(3, menu.rgpdP);
        tape(R.id.boutonConsentement);
        repond(BUTTON_NEUTRAL);
        // Going to the explanation and back without choosing keeps 3.
        repond(BUTTON_NEUTRAL);
        assertEquals(3, menu.rgpdP);
    }

    @Test
    public void interstitielAuRetourAuMenu() {
        lance(2);
        // Kept so the ad that was shown can still be checked after Menu replaces it.
        Regie.Interstitiel pub = pub();
        tape(R.id.boutonJouer);
        attend(600);
        tape(R.id.boutonRetourChoix);
        attend(600);
        assertTrue(montre(menu.layoutMenu));
        assertEquals(1, pub.montre);
        assertFalse(pub() == pub);
        // The touch lock must be released after returning to the menu.
        assertEquals(0, menu.flagTouch);
    }

    @Test
    public void sonCoupeEtRemisEtGarde() {
        lance(2);
        tape(R.id.son);
        assertEquals(0, menu.sonP);
        assertFalse(menu.sonMenu.isPlaying());
        relance();
        assertEquals(0, menu.sonP);
        assertFalse(menu.sonMenu.isPlaying());
        tape(R.id.son);
        assertEquals(1, menu.sonP);
        assertTrue(menu.sonMenu.isPlaying());
    }

    @Test
    public void appuiPendantLeVerrouNeChangeRien() {
        lance(2);
        // 1 acts as the touch lock, so the two taps must change nothing: sonP stays 1 and langageP
        // stays 0.
        menu.flagTouch = 1;
        tape(menu.son);
        tape(menu.flecheD);
        assertEquals(1, menu.sonP);
        assertEquals(0, menu.langageP);
    }

    @Test
    public void languesEnAvantEtEnArriereGardees() {
        lance(2);
        // From langageP 0, right gives 1 (French); left twice gives 0, then wraps to 33.
        tape(menu.flecheD);
        assertEquals("Français", menu.texteLangue.getText().toString());
        assertEquals("Jouer", texte(R.id.boutonJouer));
        tape(menu.flecheG);
        tape(menu.flecheG);
        assertEquals(33, menu.langageP);
        assertEquals("Català", menu.texteLangue.getText().toString());
        assertEquals("Play", texte(R.id.boutonJouer));
        relance();
        assertEquals(33, menu.langageP);
    }

    @Test
    public void pagesDeConfidentialiteEtDeNotation() {
        lance(2);
        tape(R.id.boutonPolitique);
        // Each getNextStartedActivity call removes the intent it returns, so each check sees the
        // next page.
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().endsWith("PrivacyPolicy.html"));
        tape(R.id.boutonReglages);
        tape(R.id.boutonPolitique2);
        assertTrue(shadowOf(menu).getNextStartedActivity().getDataString().endsWith("PrivacyPolicy.html"));
        tape(R.id.boutonNoter);
        assertTrue(shadowOf(menu).getNextStartedActivity().getDataString().contains(menu.getPackageName()));
    }

    @Test
    public void quitterParLeBoutonEtParLaToucheRetour() {
        lance(2);
        // The back key opens the same quit dialog as the quit button; negative keeps Menu running.
        menu.onBackPressed();
        repond(BUTTON_NEGATIVE);
        assertFalse(menu.isFinishing());
        tape(R.id.boutonQuitter);
        repond(BUTTON_POSITIVE);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void reglagesAllerEtRetour() {
        lance(2);
        tape(R.id.boutonReglages);
        assertFalse(montre(menu.layoutMenu));
        // Each sub-page's back button returns to the settings, not to the menu.
        tape(R.id.boutonPlateau);
        assertTrue(montre(menu.layoutBoard));
        tape(R.id.boutonRetourBoard);
        tape(R.id.boutonPersonnages);
        assertTrue(montre(menu.layoutPerso));
        tape(R.id.boutonRetourPerso);
        assertTrue(montre(menu.layoutReglages));
        tape(R.id.boutonRetourReglages);
        assertTrue(montre(menu.layoutMenu));
        assertFalse(montre(menu.layoutReglages));
    }
}
