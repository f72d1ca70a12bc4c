package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.w.b_2;
import c.d.b.a.a.w.c_2;

/** Stand-in for the mobile ads SDK's entry point (the SDK is not served): initialising answers on the main looper. */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
