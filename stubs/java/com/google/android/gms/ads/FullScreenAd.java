// Stand-in helper with no counterpart in Google Mobile Ads: what the stand-in full-screen ads
// (appopen.AppOpenAd, interstitial.InterstitialAd) share. show() draws nothing and reports "shown",
// then "dismissed", each posted on the main thread in that order.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {

    private FullScreenContentCallback fullScreenContentCallback;

    /** Loads answer on the main thread, as the ad service's do. */
    protected static void onMain(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        onMain(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
        });
        onMain(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }
}
