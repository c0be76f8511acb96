// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError: the error a failed load
// reports (this stand-in's loads never fail).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
