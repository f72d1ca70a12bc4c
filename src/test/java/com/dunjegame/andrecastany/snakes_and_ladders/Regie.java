/*
 * Replaces two ads SDK classes with Robolectric shadows for test classes that list them in
 * @Config, so Menu's ad code runs offline. Tests reach the recorded request and show count through
 * Shadow.extract on Menu's interstitial.
 */
package com.dunjegame.andrecastany.snakes_and_ladders;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the ad network, which can't be reached here (Robolectric shadows of the ads
 * SDK): initialising answers on the main looper, an interstitial keeps the request it was loaded
 * with, counts as loaded, and counts its showings.
 */
public final class Regie {

    private Regie() {
    }

    @Implements(MobileAds.class)
    public static class Initialisation {
        @Implementation
        protected static void initialize(Context context, OnInitializationCompleteListener listener) {
            // Posting keeps the callback asynchronous, so it runs only when a test idles the
            // looper; the listener receives null for the status.
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(null));
        }
    }

    @Implements(InterstitialAd.class)
    public static class Interstitiel {
        /**
         * Null until loadAd; public so tests can read its network extras.
         */
        public AdRequest requete;
        public int montre;

        @Implementation
        protected void loadAd(AdRequest requete) {
            this.requete = requete;
        }

        @Implementation
        protected boolean isLoaded() {
            // Counts as loaded as soon as loadAd is called, with no load callbacks.
            return requete != null;
        }

        @Implementation
        protected void show() {
            // Only counts; nothing is displayed and no ad listener is called.
            montre++;
        }
    }
}
