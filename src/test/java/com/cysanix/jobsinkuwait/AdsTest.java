/*
 * Checks the two ad paths in the test environment. Launching the app must start an app-open load
 * whose failure is logged, and a banner that gets no ad must be added to its layout and then hide
 * that layout.
 */
package com.cysanix.jobsinkuwait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.cysanix.jobsinkuwait.activities.Draweractivtiy;
import com.cysanix.jobsinkuwait.util.AdAdmob;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppTestCase {

    @Test
    public void startingTheAppAsksForAnAppOpenAd() {
        launch();
        shadowOf(Looper.getMainLooper()).idle();
        // The first log under this tag comes from fetchAd's failure callback, reached once the
        // main looper is idled.
        assertEquals("No ad available", ShadowLog.getLogsForTag("AppOpenManager").get(0).msg);
    }

    @Test
    public void aBannerWithoutAnAdHidesItsLayout() {
        Draweractivtiy activity = launch();
        LinearLayout layout = new LinearLayout(activity);
        new AdAdmob(activity).BannerAd(layout, activity, "banner");
        // The ad view is added synchronously, before any load result arrives.
        assertTrue(layout.getChildAt(0) instanceof AdView);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, layout.getVisibility());
    }
}
