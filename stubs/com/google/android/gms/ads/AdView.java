// Stand-in for Google Mobile Ads: the banner's place in a layout, which stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the real AdView fetches and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
