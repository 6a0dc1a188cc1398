/*
 * Tests the job details screen starting from a real search: openJob searches on the main screen,
 * taps a row and starts the JobDetails that the tap requested. The tests check the fields shown,
 * the related-jobs list fetched on open, the banner and the favourite heart with its stored
 * "arrayfav" array. They also check the delayed apply-now page and what a short or failed
 * related-jobs answer leaves behind. heart reads which drawable the favourite button was created
 * from, so the checks compare resource ids, not pixels.
 */
package com.cysanix.jobsinkuwait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.cysanix.jobsinkuwait.Content.WebLink;
import com.cysanix.jobsinkuwait.activities.Draweractivtiy;
import com.cysanix.jobsinkuwait.activities.JobDetails;
import com.cysanix.jobsinkuwait.activities.Webview;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class JobDetailsTest extends AppTestCase {

    /** Searches on the main screen and taps the row, as a user opens a job. */
    private JobDetails openJob(String keyword, String location, int row) throws Exception {
        // Each call launches a new main screen, so a test that opens two jobs has two main
        // screens.
        Draweractivtiy main = launch();
        search(main, keyword, location);
        RecyclerView list = main.findViewById(R.id.jobListRecyclerView);
        // Lays out the list so the row exists before it is clicked.
        rows(list);
        list.getChildAt(row).performClick();
        // Idles so the ad step reaches its callback, which fires the JobDetails intent.
        shadowOf(Looper.getMainLooper()).idle();
        return startNext(JobDetails.class);
    }

    private static String text(JobDetails details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private static int heart(JobDetails details) {
        // getCreatedFromResId gives the drawable resource the background was made from, for
        // example favoritefull once the job is saved.
        return shadowOf(details.findViewById(R.id.fav).getBackground()).getCreatedFromResId();
    }

    private static int relatedCount(JobDetails details) {
        // Uses the adapter's count rather than laid-out rows, so rows outside the measured area
        // still count.
        return ((RecyclerView) details.findViewById(R.id.jobListRecyclerView2)).getAdapter().getItemCount();
    }

    @Test
    public void showsTheTappedJobItsRelatedJobsAndTheBanner() throws Exception {
        // Row 1, the second job in the answer, must be the one shown.
        JobDetails details = openJob("java developer", "Kuwait", 1);
        assertEquals("Senior Java Developer", text(details, R.id.TextViewJobHeading));
        assertEquals("Salmiya Systems", text(details, R.id.TextViewJobCompany));
        assertEquals("Salmiya, Kuwait", text(details, R.id.TextViewLocation));
        assertEquals("Lead the  Java  backend of a delivery platform.", text(details, R.id.TextViewDescription));
        assertEquals("Tue, 08 Dec 2026 10:30:00 GMT", text(details, R.id.TextViewPosted));
        // A job that is not yet saved shows the empty heart.
        assertEquals(R.drawable.ic_favorite_border_black_24dp, heart(details));
        ViewGroup banner = details.findViewById(R.id.linearLayoutAdmob);
        // The banner on this screen is an AppLovin MAX view, not an AdMob one.
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);

        // the one java developer job in Salmiya, then the two of the whole country
        waitFor(() -> rows(details.findViewById(R.id.jobListRecyclerView2)).size() == 3);
        assertTrue(rows(details.findViewById(R.id.jobListRecyclerView2)).get(1).startsWith("Java Developer | Gulf Bytes Software"));
        assertEquals(View.GONE, details.findViewById(R.id.jobDetailsProgressBar).getVisibility());

        details.findViewById(R.id.backArrow).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void theHeartAddsTheJobAndAsksBeforeRemovingIt() throws Exception {
        JobDetails details = openJob("accountant", "Kuwait", 0);
        details.findViewById(R.id.fav).performClick();
        assertEquals("Favourite Ad ", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favoritefull, heart(details));
        // The saved entry keeps its company field, and later removal matches entries on that
        // field.
        assertEquals("Al Noor Trading", new JSONArray(settings().getString("arrayfav", "")).getJSONObject(0).getString("company"));

        details.findViewById(R.id.fav).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button keeps the job: the dialog closes, the heart stays full and the array
        // still has one entry.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        assertEquals(R.drawable.favoritefull, heart(details));
        assertEquals(1, new JSONArray(settings().getString("arrayfav", "")).length());

        // A fresh screen for the same job must read the saved state back from "arrayfav".
        JobDetails reopened = openJob("accountant", "Kuwait", 0);
        assertEquals(R.drawable.favoritefull, heart(reopened));
        reopened.findViewById(R.id.fav).performClick();
        // The positive button removes the job, which empties the array and turns the heart back.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_favorite_border_black_24dp, heart(reopened));
        assertEquals(0, new JSONArray(settings().getString("arrayfav", "")).length());
        assertEquals("Favourite removed ", ShadowToast.getTextOfLatestToast());
        // Removal must also request the main screen.
        startNext(Draweractivtiy.class);
    }

    @Test
    public void removingTakesEveryEntryOfTheCompanyOnlyAndOpensTheMainScreenOnce() throws Exception {
        // a job saved with no company, and one saved twice
        settings().edit().putString("arrayfav", "[{\"company\":\"\"},"
                + "{\"company\":\"Al Noor Trading\"},{\"company\":\"Al Noor Trading\"}]").commit();
        // This job must open as saved, because its company is in the array.
        JobDetails details = openJob("accountant", "Kuwait", 0);
        details.findViewById(R.id.fav).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JSONArray left = new JSONArray(settings().getString("arrayfav", ""));
        // One removal takes both entries with that company and keeps the entry with an empty
        // company.
        assertEquals(1, left.length());
        assertEquals("", left.getJSONObject(0).getString("company"));
        startNext(Draweractivtiy.class);
        // Exactly one main screen is requested, not one per removed entry.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        JobDetails other = openJob("java developer", "Kuwait", 1);
        // A job from another company is not treated as saved, even though an entry with an empty
        // company remains.
        assertEquals(R.drawable.ic_favorite_border_black_24dp, heart(other));
    }

    @Test
    public void afterARelatedJobTheFirstScreenStillActsOnItsOwnJob() throws Exception {
        JobDetails first = openJob("java developer", "Kuwait", 1);
        // Waits for all three related rows before tapping the second.
        waitFor(() -> rows(first.findViewById(R.id.jobListRecyclerView2)).size() == 3);
        ((RecyclerView) first.findViewById(R.id.jobListRecyclerView2)).getChildAt(1).performClick();
        // The related job opens in a new JobDetails on top of the first one.
        JobDetails related = startNext(JobDetails.class);
        assertEquals("Gulf Bytes Software", text(related, R.id.TextViewJobCompany));

        // The first screen is clicked after the second has opened, and it must save its own job,
        // not the related one.
        first.findViewById(R.id.fav).performClick();
        assertEquals("Salmiya Systems", new JSONArray(settings().getString("arrayfav", "")).getJSONObject(0).getString("company"));
        first.findViewById(R.id.ButtonApplyNow).performClick();
        // Apply now waits before opening the page: nothing has started after 1.5 s, and the
        // Webview has started after one more second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Webview page = startNext(Webview.class);
        // The loaded page is the first job's apply link.
        assertEquals("https://jobs.example/salmiya-systems/senior-java",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void applyNowWithoutAUrlOpensNothing() throws Exception {
        // Per the stubbed answers, this job has no apply URL.
        JobDetails details = openJob("nurse", "Hawalli", 0);
        details.findViewById(R.id.ButtonApplyNow).performClick();
        // Three seconds is longer than the delay that apply now otherwise waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aShortAnswerIsListedAndTheCountryIsAskedOnce() throws Exception {
        // one accountant near the job, fewer than recommendedjobscounter and than 3
        JobDetails details = openJob("accountant", "Kuwait", 0);
        waitFor(() -> relatedCount(details) == 2);
        // Keeps idling for about 300 ms after the count is reached, so a second country-wide
        // request, if one were sent, would have had time to add rows.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Still 2, so the country was asked only once.
        assertEquals(2, relatedCount(details));
        assertEquals(View.GONE, details.findViewById(R.id.jobDetailsProgressBar).getVisibility());
    }

    @Test
    public void aFailedRequestHidesTheProgressBarAndListsNothing() throws Exception {
        Draweractivtiy main = launch();
        search(main, "java", "Kuwait");
        // Redirected only after the list is in, so the search works but the related-jobs request
        // from JobDetails goes to a path the server does not answer.
        WebLink.url = server.url().replace("/search?", "/unknown?");
        RecyclerView list = main.findViewById(R.id.jobListRecyclerView);
        rows(list);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JobDetails details = startNext(JobDetails.class);

        // The error path must hide the progress bar, or this wait times out.
        waitFor(() -> details.findViewById(R.id.jobDetailsProgressBar).getVisibility() == View.GONE);
        // A failed answer adds no rows.
        assertEquals(0, relatedCount(details));
    }
}
