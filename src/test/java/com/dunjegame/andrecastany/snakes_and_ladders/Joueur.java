/*
 * Gives the Menu tests a shared way to launch and play the game. lance stores a consent value and
 * hands over to relance, which builds a fresh Menu and keeps it in menu and controleur. Every
 * other helper acts on that current Menu, so a test must launch first. Time passes only through
 * attend, which runs the main looper, so taps, dialog answers and ad callbacks take effect when a
 * helper idles it.
 */
package com.dunjegame.andrecastany.snakes_and_ladders;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: starts Menu as the launcher does and drives it as a player: taps, dialog buttons, time. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Regie.Initialisation.class, Regie.Interstitiel.class})
public abstract class Joueur {

    // Replaced on every launch, so views and shadows read before a relaunch belong to the old
    // Menu.
    protected Menu menu;
    protected ActivityController<Menu> controleur;

    @Before
    public void sons() {
        // Runs before each test and gives every media source long-running info with no preparation
        // delay, so Menu's sounds can be prepared and played under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
    }

    /** A launch with the consent already kept from an earlier launch (0: first launch). */
    protected Menu lance(int rgpdP) {
        // Uses commit, not apply, so the value is written before Menu is built and reads it; 0
        // makes Menu ask for the age.
        RuntimeEnvironment.getApplication().getSharedPreferences("parametres", Context.MODE_PRIVATE)
                .edit().putInt("rgpdP", rgpdP).commit();
        return relance();
    }

    /** A later launch, with what the earlier ones kept. */
    protected Menu relance() {
        // setup runs create, start, post-create, resume and visible in order; the earlier Menu is
        // left as it was.
        controleur = Robolectric.buildActivity(Menu.class).setup();
        menu = controleur.get();
        // Runs what Menu posted while starting, such as the ads initialisation callback that Regie
        // posts.
        attend(0);
        return menu;
    }

    protected void attend(long ms) {
        // Moves the paused main looper's clock forward and runs every task due by then; 0 runs
        // only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A tap on a shown, enabled view, then the touch lock's release. */
    protected void tape(View vue) {
        ShadowView.clickOn(vue);
        // Screens that change more slowly need their own longer wait, as some tests add 600 ms.
        attend(300);
    }

    protected void tape(int id) {
        // Looks the id up in the current Menu only.
        tape(menu.findViewById(id));
    }

    protected AlertDialog dialogue() {
        // Returns the latest dialog shown in this test, whichever Menu showed it, or null if none
        // was shown.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    protected void repond(int bouton) {
        dialogue().getButton(bouton).performClick();
        // Lets posted work from the button's listener run, such as opening the next dialog.
        attend(0);
    }

    protected boolean montre(View vue) {
        // A view counts only if it and all its ancestors are visible, so a child of a hidden
        // layout is not shown.
        return vue.isShown();
    }

    /** The drawable resource an image view shows. */
    protected int image(ImageView vue) {
        return shadowOf(vue.getDrawable()).getCreatedFromResId();
    }

    /** The interstitial Menu has prepared, as the ad network sees it. */
    protected Regie.Interstitiel pub() {
        // Follows menu.interstitiel at the time of the call, so a newly created ad gives a
        // different shadow.
        return Shadow.extract(menu.interstitiel);
    }

    /** Whether the prepared interstitial was asked for personalised: no AdMob "npa" extra. */
    protected boolean personnalisee() {
        // Needs a loaded ad: requete is set only by loadAd.
        return pub().requete.getNetworkExtrasBundle(AdMobAdapter.class) == null;
    }
}
