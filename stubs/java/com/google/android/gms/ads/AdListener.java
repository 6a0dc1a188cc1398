// Stand-in for the Google Mobile Ads SDK (not served by the registries): no ad service runs here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
