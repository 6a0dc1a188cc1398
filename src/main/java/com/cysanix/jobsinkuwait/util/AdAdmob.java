/*
 * Shows Google Mobile Ads banners inside a given LinearLayout and, when
 * Values.intertestial_show_adds allows it, full-screen interstitial ads behind a loading dialog.
 * FullscreenAd opens the dialog through Ad_Popup and then picks a loader from Values.Ads_type.
 * Admob_screen_ads later dismisses that same shared progressDialog field and tells the caller
 * through ItemClickListener_AdOpened when it may go on. Ad_Popup must therefore run before
 * Admob_screen_ads, or the field is still null when a callback reaches it.
 */
package com.cysanix.jobsinkuwait.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cysanix.jobsinkuwait.Content.Values;

public class AdAdmob {
    /**
     * Set by Ad_Popup and dismissed by the interstitial callbacks; a second Ad_Popup call replaces
     * the reference held here.
     */
    ProgressDialog progressDialog;
    /**
     * Starts from Values and is overwritten by each BannerAd call with the id passed in.
     */
    String BannerAdID = Values.banner_home_footeradd;
    String FullscreenAdID = Values.admob_intertestial_id;

    public AdAdmob(Activity activity) {
    }


    /**
     * Builds a new BANNER-size AdView on every call and appends it to Ad_Layout, so calling twice
     * on one layout adds two banners.
     */
    public void BannerAd(final LinearLayout Ad_Layout, Activity activity, String banner_id) {
        BannerAdID = banner_id;
        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(banner_id);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Ad_Layout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Ad_Layout.setVisibility(View.VISIBLE);
                // Shows the layout only once an ad has actually loaded, so an empty container
                // stays as the caller left it until then.
                super.onAdLoaded();
                Log.e("ddddd", "dddd");
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
                super.onAdOpened();
                // Hidden when the user opens the ad, not only when loading fails.
                Ad_Layout.setVisibility(View.INVISIBLE);
                Log.e("ddddd1", "dddd");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                // The destroyed view is not removed from Ad_Layout; the layout is hidden instead.
                mAdView.destroy();
                Ad_Layout.setVisibility(View.INVISIBLE);
                Log.d("error_code", adError.getMessage() + "= error");
            }
        });
    }


    /**
     * Does nothing, and never calls mListener, when Values.intertestial_show_adds is false. Both
     * branches load FullScreen_id.
     */
    public void FullscreenAd(Activity activity, ItemClickListener_AdOpened mListener, String FullScreen_id) {
        if (Values.intertestial_show_adds) {
            Ad_Popup(activity);
            // contentEquals needs an exact, case-sensitive match, so a value such as "AdMob ads"
            // goes to the else branch.
            if (Values.Ads_type.contentEquals("admob ads")) {
                Admob_screen_ads(activity, mListener, FullScreen_id);

            } else {

                Facebook_Fullscreen_ads(activity, mListener, FullScreen_id);

            }
        }
    }

    public void Admob_screen_ads(final Activity activity, ItemClickListener_AdOpened mListener, String FullScreen_id) {
        AdRequest adReq = new AdRequest.Builder().build();
        // Loading is asynchronous: this returns at once, and one of the callbacks below runs
        // later.
        InterstitialAd.load(activity, FullScreen_id, adReq, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAd.show(activity);
                        progressDialog.dismiss();

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                                        @Override
                                                                        public void onAdDismissedFullScreenContent() {
                                                                            // Called when fullscreen content is dismissed.
                                                                            mListener.onClick(true);

                                                                        }

                                                                        @Override
                                                                        public void onAdShowedFullScreenContent() {
                                                                            // Called when fullscreen content is shown.
                                                                        }
                                                                    }
                        );
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.d("error_code", loadAdError.getMessage() + "= error");
                        // Failure also reports true, so the caller carries on either way and
                        // cannot tell a failure from a shown ad.
                        mListener.onClick(true);
                        progressDialog.dismiss();
                    }
                }
        );
    }


    public void Ad_Popup(Context activity) {
        // The dialog is indeterminate and cancelable, so the user can close it while the load
        // keeps running; the later dismiss call still runs.
        progressDialog = ProgressDialog.show(activity, "", "Ad Loading . . .", true);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public void Facebook_Fullscreen_ads(Context activity, ItemClickListener_AdOpened mListener, String FullScreen_id) {
    }

}
