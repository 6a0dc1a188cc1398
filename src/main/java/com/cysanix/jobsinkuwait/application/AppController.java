/*
 * Application subclass that holds app-wide string constants and, at process start, registers an
 * AppOpenManager observer on the process lifecycle.
 */
package com.cysanix.jobsinkuwait.application;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.cysanix.jobsinkuwait.util.AppOpenManager;

public class  AppController extends Application
{

    /**
     * These are public static but not final, so any code can reassign them at runtime and every
     * later reader sees the new value.
     */
    public  static   String PUBLISHER_KEY = "YOUR_PUBLISHER_KEY";
    public  static   String COUNTRY_CODE =  "CA";
    public static String NO_NETWORK_CONNECTION_MESSAGE = "No Network Connection!";
    public static String MESSAGE_JOB_TYPE_LOCATION_MISSING = "Job Type or Location is missing";
    public static String MESSAGE_JOB_LOCATION_MISSSING = "Please Select Job Location";
    public static String MESSAGE_ALL_JOBS_LISTED = "All Jobs Listed!";
    public static String MESSAGE_JOB_MISSING = "Please Enter Job Keyword";

    @Override
    public void onCreate() {
        // super.onCreate must run first, as Android requires of Application subclasses.
        super.onCreate();
        // Each time the app comes to the foreground, the app-open ad is shown or fetched.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppOpenManager(this));
    }

}
