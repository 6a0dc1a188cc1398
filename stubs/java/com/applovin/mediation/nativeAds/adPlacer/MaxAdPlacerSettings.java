// Stand-in for the AppLovin MAX SDK (not served by the registries): no ad service runs here.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacerSettings {
    public MaxAdPlacerSettings(String adUnitId) {
    }

    /**
     * The interval is dropped, unlike the SDK, which repeats ads every that many items.
     */
    public void setRepeatingInterval(int interval) {
    }
}
