/*
 * Holds ad unit ids and on/off switches as public static fields that are not final, so any class
 * or test can read or reassign them at run time. No code here loads or shows an ad.
 */
package com.cysanix.jobsinkuwait.Content;

/**
 * Ad unit ids and switches, read by AdAdmob and JobDetails.
 */
public class Values {
    public static String MaxBannerAd = "YOUR_MAX_BANNER_AD_UNIT_ID";
    public static String MaxNativeAd = "YOUR_MAX_NATIVE_AD_UNIT_ID";
    public static boolean banner_show_adds = true;
    public static String banner_home_footeradd = "YOUR_ADMOB_BANNER_ID";
    public static String admob_intertestial_id = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static boolean intertestial_show_adds = true;
    /**
     * Only "admob ads" shows interstitials; AdAdmob's other path does nothing.
     */
    public static String Ads_type = "admob ads";
}
