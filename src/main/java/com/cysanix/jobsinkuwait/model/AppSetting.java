/*
 * Plain holder of string settings: an id, the app and package names, ad unit identifiers, and
 * setting strings for banner, interstitial and native ads. Every field is public and also has a
 * getter and setter, so callers can use either. No field has a default or any validation, so each
 * one stays null until it is set.
 */
package com.cysanix.jobsinkuwait.model;

public class AppSetting {


    /**
     * All values are kept as strings, so any flag or number among them has to be parsed by the
     * caller.
     */
    public String id;
    public String appname;
    public String packagename;
    public String facebookbannerid;
    public String facebbokinterstitialid;
    /**
     * The ad unit identifier fields and these setting fields are independent strings, and nothing
     * here keeps them consistent with each other.
     */
    public String banners;
    public String interstitial;
    public String bannerssetting;
    public String interstitialsetting;
    /**
     * Setters only assign. An empty or null identifier is stored as given.
     */
    public String admobbannersid;
    public String admobinterstitialid;
    public String admobnativeid;
    public String nativeadvanced;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getFacebookbannerid() {
        return facebookbannerid;
    }

    public void setFacebookbannerid(String facebookbannerid) {
        this.facebookbannerid = facebookbannerid;
    }

    public String getFacebbokinterstitialid() {
        return facebbokinterstitialid;
    }

    public void setFacebbokinterstitialid(String facebbokinterstitialid) {
        this.facebbokinterstitialid = facebbokinterstitialid;
    }

    public String getBanners() {
        return banners;
    }

    public void setBanners(String banners) {
        this.banners = banners;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public void setInterstitial(String interstitial) {
        this.interstitial = interstitial;
    }

    public String getBannerssetting() {
        return bannerssetting;
    }

    public void setBannerssetting(String bannerssetting) {
        this.bannerssetting = bannerssetting;
    }

    public String getInterstitialsetting() {
        return interstitialsetting;
    }

    public void setInterstitialsetting(String interstitialsetting) {
        this.interstitialsetting = interstitialsetting;
    }

    public String getAdmobbannersid() {
        return admobbannersid;
    }

    public void setAdmobbannersid(String admobbannersid) {
        this.admobbannersid = admobbannersid;
    }

    public String getAdmobinterstitialid() {
        return admobinterstitialid;
    }

    public void setAdmobinterstitialid(String admobinterstitialid) {
        this.admobinterstitialid = admobinterstitialid;
    }

    public String getAdmobnativeid() {
        return admobnativeid;
    }

    public void setAdmobnativeid(String admobnativeid) {
        this.admobnativeid = admobnativeid;
    }

    public String getNativeadvanced() {
        return nativeadvanced;
    }

    public void setNativeadvanced(String nativeadvanced) {
        this.nativeadvanced = nativeadvanced;
    }





}
