// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest: an empty request, built
// with AdRequest.Builder().build().
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
