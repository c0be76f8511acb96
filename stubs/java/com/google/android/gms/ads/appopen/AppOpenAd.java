// Stand-in for Google Mobile Ads' appopen.AppOpenAd. A load always answers, on the main thread,
// with an ad; show() draws nothing and reports "shown", then "dismissed", each posted on the main
// thread in that order.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd extends FullScreenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        onMain(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    /** The answer to AppOpenAd.load. */
    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
