package c.d.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the mobile ads SDK's interstitial ad (the SDK is not served): load answers on the
 * main looper with an ad made for the request it was given; show logs the ad and counts it, it
 * fetches and displays nothing.
 */
public final class InterstitialAd {

    public interface LoadCallback {
        void onAdLoaded(InterstitialAd ad);
    }

    public final AdRequest request;
    public int shown;

    private InterstitialAd(AdRequest request) {
        this.request = request;
    }

    public static void load(Context context, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(request)));
    }

    public void show(Activity activity) {
        shown++;
        Log.i("InterstitialAd", "interstitial shown, personalised " + request.personalized
                + ", under the age of consent " + request.underAgeOfConsent);
    }
}
