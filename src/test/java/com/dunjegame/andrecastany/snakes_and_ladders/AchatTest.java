/*
 * Drives the menu activity through the board-options screen, the character grid and the purchase
 * window. It feeds store answers straight into PurchaseUpdateHandler and SkuDetailsListener, then
 * checks how menu.purchaseP, menu.pendingTransaction and the character locks react. Each test
 * starts the app with lance(2) and reaches screens by taps. relance() restarts it, so checks made
 * after it show what outlived the restart. Store answers are built locally from BillingResult and
 * Purchase JSON, so no store connection is needed and the handlers run in the test's own thread.
 */
package com.dunjegame.andrecastany.snakes_and_ladders;

import android.view.ViewGroup;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.Test;

import java.util.Collections;

import app.menu.listeners.PurchaseUpdateHandler;
import app.menu.listeners.SkuDetailsListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs J11 to J13: board options, characters, purchase. */
public class AchatTest extends Joueur {

    /**
     * In the billing library's response codes, 0 is OK, 1 is a user cancel and 7 is an item
     * already owned; these are the three codes the tests use.
     */
    private static BillingResult resultat(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** The store's answer for the one product, as a test's own call: 0 purchased, 4 pending. */
    private void achat(int etat) throws Exception {
        // The purchase comes from raw JSON plus a signature string, so its product id, state and
        // token are exactly the text given here.
        Purchase achat = new Purchase("{\"productId\":\"personnages\",\"purchaseState\":" + etat
                + ",\"purchaseToken\":\"jeton\",\"acknowledged\":false}", "signature");
        // The handler gets an OK result with the single purchase, as a store update would deliver
        // it.
        new PurchaseUpdateHandler(menu).handlePurchasesUpdate(resultat(0), Collections.singletonList(achat));
    }

    /**
     * Every board-options test starts from this path: settings, then the board screen.
     */
    private void ecranPlateau() {
        lance(2);
        tape(R.id.boutonReglages);
        tape(R.id.boutonPlateau);
    }

    /**
     * Cells of the grid are in character order, so character n is child n-1. Within a cell, child
     * 0 is the picture and child 1 is the lock overlay, shown on character 5 but not on 4.
     */
    private ViewGroup casePerso(int perso) {
        return (ViewGroup) ((ViewGroup) menu.findViewById(R.id.grillePerso)).getChildAt(perso - 1);
    }

    @Test
    public void optionsDuPlateauGardeesEtEnvoyeesAuJeu() {
        ecranPlateau();
        // The arrow shows its pressed image at once and returns to its normal image only after the
        // 300 ms wait.
        org.robolectric.shadows.ShadowView.clickOn(menu.Option1D);
        assertEquals(R.drawable.fleche_choix_d1, image(menu.Option1D));
        attend(300);
        assertEquals(R.drawable.fleche_choix_d, image(menu.Option1D));
        // The colour index starts at 0, so one step right gives 1, which previews board_2 and is
        // read back after the restart.
        assertEquals(R.drawable.board_2, image(menu.apercuPlateau));
        // One step left from dice 0 wraps to 6, the green dice.
        tape(menu.Option2G);
        assertEquals(6, menu.de);
        assertEquals(R.drawable.dice_vert, image(menu.Option2));
        // Turning numbers and direction off hides both previews and stores 0 for each.
        tape(menu.Option3N);
        tape(menu.Option4N);
        assertFalse(montre(menu.apercuNombres));
        assertFalse(montre(menu.apercuDirection));
        assertEquals(R.drawable.case_ok1, image(menu.Option3N));
        // The values read after this must outlive the restart: colour 1, dice 6, numbers and
        // direction 0.
        relance();
        assertEquals(1, menu.couleur);
        assertEquals(6, menu.de);
        assertEquals(0, menu.nombre);
        assertEquals(0, menu.direction);
        assertEquals(R.drawable.board_2, image(menu.Option1));
    }

    @Test
    public void couleursEtDesFontLeTourDansLesDeuxSens() {
        ecranPlateau();
        // Both counters wrap within 0 to 6. Left from 0 gives 6 (board_7), and right from 6 gives
        // 0.
        tape(menu.Option1G);
        assertEquals(6, menu.couleur);
        assertEquals(R.drawable.board_7, image(menu.apercuPlateau));
        tape(menu.Option1D);
        assertEquals(0, menu.couleur);
        // Dice: right then left returns to 0, a second left wraps to 6, and right from 6 goes back
        // to 0, the red dice.
        tape(menu.Option2D);
        tape(menu.Option2G);
        tape(menu.Option2G);
        assertEquals(6, menu.de);
        tape(menu.Option2D);
        assertEquals(0, menu.de);
        assertEquals(R.drawable.dice_rouge, image(menu.apercuDe));
    }

    @Test
    public void nombresEtDirectionRemisApresLesAvoirEnleves() {
        ecranPlateau();
        // Off then on again must show both previews, store 1 for each, and put the N buttons back
        // to their unselected image.
        tape(menu.Option3N);
        tape(menu.Option3Y);
        tape(menu.Option4N);
        tape(menu.Option4Y);
        assertTrue(montre(menu.apercuNombres));
        assertTrue(montre(menu.apercuDirection));
        assertEquals(R.drawable.case_ko, image(menu.Option4N));
        assertEquals(1, menu.nombre);
        assertEquals(1, menu.direction);
    }

    @Test
    public void personnagesVerrouillesOuvrentLaFenetreDAchat() {
        lance(2);
        tape(R.id.boutonReglages);
        tape(R.id.boutonPersonnages);
        assertTrue(montre(casePerso(5).getChildAt(1)));
        assertFalse(montre(casePerso(4).getChildAt(1)));
        // While the purchase window is open, the other cells are disabled; closing it enables them
        // again.
        tape(casePerso(7).getChildAt(0));
        assertTrue(montre(menu.layoutAchat));
        assertEquals(R.drawable.perso_7, image(menu.achatPerso));
        assertFalse(casePerso(8).getChildAt(0).isEnabled());
        tape(R.id.fermerAchat);
        assertFalse(montre(menu.layoutAchat));
        assertTrue(casePerso(8).getChildAt(0).isEnabled());
        // Tapping the lock overlay of character 12 records it in flagPersoSelect. Tapping the
        // window's background closes it just as the close button does.
        tape(casePerso(12).getChildAt(1));
        assertEquals(12, menu.flagPersoSelect);
        tape(R.id.fondAchat);
        assertFalse(montre(menu.layoutAchat));
        tape(casePerso(10).getChildAt(0));
        assertEquals(R.drawable.perso_10, image(menu.achatPerso));
    }

    @Test
    public void sansMagasinRienNEstPayeEtLAchatDuTestDebloque() throws Exception {
        // With no store connection, the price shows the unavailable text, and Buy only closes the
        // window back to the grid with purchaseP still 0.
        lance(2);
        tape(R.id.boutonReglages);
        tape(R.id.boutonSupprimerPub);
        tape(R.id.boutonPersonnages);
        tape(casePerso(5).getChildAt(0));
        assertEquals(menu.getString(R.string.prix_indisponible), menu.textePrix.getText().toString());
        tape(R.id.boutonAcheter);
        assertFalse(montre(menu.layoutAchat));
        assertTrue(montre(menu.layoutPerso));
        assertEquals(0, menu.purchaseP);
        // A purchased answer sets purchaseP to 2 and hides the lock on character 5, so tapping it
        // no longer opens the window. The value is still 2 after a restart.
        achat(0);
        assertEquals(2, menu.purchaseP);
        assertFalse(montre(casePerso(5).getChildAt(1)));
        tape(casePerso(5).getChildAt(0));
        assertFalse(montre(menu.layoutAchat));
        relance();
        assertEquals(2, menu.purchaseP);
        // With purchaseP at 2, going to the choice screen and back shows no interstitial.
        Regie.Interstitiel pub = pub();
        tape(R.id.boutonJouer);
        attend(600);
        tape(R.id.boutonRetourChoix);
        attend(600);
        assertEquals(0, pub.montre);
    }

    @Test
    public void achatEnAttentePuisDejaPossede() throws Exception {
        lance(2);
        tape(R.id.boutonJouer);
        attend(600);
        // Seat 2's character goes from 4 to 5 by one step right, putting a locked character on an
        // active seat, and that hides start.
        menu.persoJoueur[1] = 4;
        tape(menu.choixPerso2FD);
        assertFalse(montre(menu.boutonCommencer));
        // A pending answer sets pendingTransaction but not purchaseP. A later code 7 with a null
        // list then clears the pending flag, sets purchaseP to 2 and shows start again.
        achat(4);
        assertEquals(1, menu.pendingTransaction);
        assertEquals(0, menu.purchaseP);
        new PurchaseUpdateHandler(menu).handlePurchasesUpdate(resultat(7), null);
        assertEquals(0, menu.pendingTransaction);
        assertEquals(2, menu.purchaseP);
        assertTrue(montre(menu.boutonCommencer));
    }

    @Test
    public void reponsesDuMagasinQuiNeDonnentRien() throws Exception {
        lance(2);
        // Without a pending purchase, code 7 grants nothing, and code 1 with a purchased item
        // grants nothing either, so purchaseP stays 0.
        new PurchaseUpdateHandler(menu).handlePurchasesUpdate(resultat(7), null);
        Purchase achat = new Purchase("{\"productId\":\"personnages\",\"purchaseState\":0,\"purchaseToken\":\"j\"}", "s");
        new PurchaseUpdateHandler(menu).handlePurchasesUpdate(resultat(1), Collections.singletonList(achat));
        assertEquals(0, menu.purchaseP);
        // The listener reaches the activity through Menu.BillingListenerHolder. With flagStop at
        // 1, a product answer changes nothing; with 0, it sets purchaseP to 1 and stores the price
        // shown later in the purchase window.
        SkuDetailsListener produit = new SkuDetailsListener(new Menu.BillingListenerHolder(menu));
        SkuDetails details = new SkuDetails("{\"productId\":\"personnages\",\"type\":\"inapp\",\"price\":\"1,99 €\"}");
        menu.flagStop = 1;
        produit.onSkuDetailsResponse(resultat(0), Collections.singletonList(details));
        assertEquals(0, menu.purchaseP);
        menu.flagStop = 0;
        produit.onSkuDetailsResponse(resultat(0), Collections.singletonList(details));
        assertEquals(1, menu.purchaseP);
        tape(R.id.boutonReglages);
        tape(R.id.boutonPersonnages);
        tape(casePerso(6).getChildAt(0));
        assertEquals("1,99 €", menu.textePrix.getText().toString());
        // An empty product list sets purchaseP back to 0.
        produit.onSkuDetailsResponse(resultat(0), Collections.emptyList());
        assertEquals(0, menu.purchaseP);
    }
}
