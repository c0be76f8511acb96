// Stand-in for Google Mobile Ads' interstitial.InterstitialAd. A load always answers, on the main
// thread, with an ad; show() draws nothing and reports "shown", then "dismissed", each posted on
// the main thread in that order.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        onMain(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }
}
