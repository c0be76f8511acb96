// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView: a plain empty view, so the
// layouts that hold a banner still inflate. It loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
