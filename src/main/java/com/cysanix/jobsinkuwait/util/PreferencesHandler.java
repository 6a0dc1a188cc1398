/*
 * Wraps one SharedPreferences file that holds the most recent search keyword and location.
 * Draweractivtiy writes both after a valid search and reads them on start to rerun that search.
 * Access goes through a synchronized singleton bound to the application context.
 */
package com.cysanix.jobsinkuwait.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last search's keyword and location in SharedPreferences.
 */
public class PreferencesHandler {
    private static final String PREFS_NAME = "JobSearchPreferences";
    private static final String KEY_JOB_NAME = "job_name";
    private static final String KEY_JOB_LOCATION = "job_location";
    private static PreferencesHandler mInstance;
    private final Context mContext;
    private final SharedPreferences mSharedPreferences;

    private PreferencesHandler(Context context) {
        mContext = context;
        mSharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application; it holds the application context, never an activity.
     */
    public static synchronized PreferencesHandler getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The instance is rebuilt only when a different application context arrives, as happens
        // under Robolectric where each test gets a new application. Otherwise all callers share
        // one instance.
        if (mInstance == null || mInstance.mContext != appContext) {
            mInstance = new PreferencesHandler(appContext);
        }
        return mInstance;
    }

    public void saveJobName(String jobName) {
        // apply writes to disk in the background, but getJobName on this instance sees the new
        // value immediately.
        mSharedPreferences.edit().putString(KEY_JOB_NAME, jobName).apply();
    }

    public void saveJobLocation(String jobLocation) {
        mSharedPreferences.edit().putString(KEY_JOB_LOCATION, jobLocation).apply();
    }

    /**
     * "" when no search has been saved.
     */
    public String getJobName() {
        return mSharedPreferences.getString(KEY_JOB_NAME, "");
    }

    public String getJobLocation() {
        return mSharedPreferences.getString(KEY_JOB_LOCATION, "");
    }
}
