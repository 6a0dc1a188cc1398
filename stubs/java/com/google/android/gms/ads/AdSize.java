// Stand-in for the Google Mobile Ads SDK (not served by the registries): no ad service runs here.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Has no width or height, unlike the SDK's 320 by 50 banner.
     */
    public static final AdSize BANNER = new AdSize();
}
