/*
 * Drives the Draweractivtiy search screen under Robolectric through AppTestCase helpers that
 * launch it, fill and submit the form, and read the list rows as text. Each test checks the screen
 * and storage together. Storage means the last search kept in PreferencesHandler and a JSON
 * history array under the "history" key of settings(). Opening a job is checked through a progress
 * dialog that must close before JobDetails starts.
 */
package com.cysanix.jobsinkuwait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.jobsinkuwait.activities.Draweractivtiy;
import com.cysanix.jobsinkuwait.activities.JobDetails;
import com.cysanix.jobsinkuwait.application.AppController;
import com.cysanix.jobsinkuwait.model.JobSearchResultModel;
import com.cysanix.jobsinkuwait.util.PreferencesHandler;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MainScreenTest extends AppTestCase {

    @Test
    public void searchListsTheServersJobsAndKeepsTheSearch() throws Exception {
        Draweractivtiy main = launch();
        search(main, "java developer", "Kuwait");

        // Rows read as title, company and location joined by " | ", and the plain Java Developer
        // job must come first.
        List<String> rows = rows(main.findViewById(R.id.jobListRecyclerView));
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("Java Developer | Gulf Bytes Software | Kuwait City, Kuwait"));
        assertTrue(rows.get(1).startsWith("Senior Java Developer | Salmiya Systems"));
        PreferencesHandler saved = PreferencesHandler.getInstance(main);
        assertEquals("java developer", saved.getJobName());
        assertEquals("Kuwait", saved.getJobLocation());
        // An absent key yields "", which JSONArray rejects by throwing, so a missing history fails
        // here.
        JSONArray history = new JSONArray(settings().getString("history", ""));
        assertEquals(1, history.length());
        assertEquals("java developer", history.getJSONObject(0).getString("title"));
        assertEquals("Kuwait", history.getJSONObject(0).getString("locations"));
        assertFalse(history.getJSONObject(0).getString("date").isEmpty());
    }

    @Test
    public void missingInputOrNetworkShowsAnErrorAndNeitherSavesNorSends() throws Exception {
        Draweractivtiy main = launch();
        // Both fields are still empty, so the job check must fire before the location check.
        main.findViewById(R.id.nextButton).performClick();
        assertEquals(AppController.MESSAGE_JOB_MISSING, ShadowToast.getTextOfLatestToast());

        ((TextView) main.findViewById(R.id.jobEditText)).setText("java");
        main.findViewById(R.id.nextButton).performClick();
        assertEquals(AppController.MESSAGE_JOB_LOCATION_MISSSING, ShadowToast.getTextOfLatestToast());

        // With both fields filled, only the missing connection can stop the search.
        goOffline();
        search(main, "java", "Kuwait");
        assertEquals(AppController.NO_NETWORK_CONNECTION_MESSAGE, ShadowToast.getTextOfLatestToast());

        // None of the three failed attempts may save a search, write history or fill the list.
        assertEquals("", PreferencesHandler.getInstance(main).getJobName());
        assertNull(settings().getString("history", null));
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.jobListRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aSavedSearchRunsOnStartWithoutANewHistoryEntry() throws Exception {
        // The second launch has to replay this saved search by itself, so the test waits for its
        // row instead of searching.
        search(launch(), "accountant", "Kuwait City");

        Draweractivtiy main = launch();
        waitFor(() -> rows(main.findViewById(R.id.jobListRecyclerView)).size() == 1);
        assertEquals("accountant", ((TextView) main.findViewById(R.id.jobEditText)).getText().toString());
        assertEquals("Kuwait City", ((TextView) main.findViewById(R.id.whereJobEditText)).getText().toString());
        // Still one entry: the replay adds no history.
        assertEquals(1, new JSONArray(settings().getString("history", "")).length());
    }

    @Test
    public void aRowTapPassesTheInterstitialThenOpensThatJob() throws Exception {
        Draweractivtiy main = launch();
        search(main, "java", "Kuwait");
        RecyclerView list = main.findViewById(R.id.jobListRecyclerView);
        rows(list);

        list.getChildAt(1).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Just after the tap only the dialog shows, and no activity has started yet.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Draining the main looper runs what was posted after the tap; only then must JobDetails
        // start and the dialog close.
        shadowOf(Looper.getMainLooper()).idle();
        JobDetails details = startNext(JobDetails.class);
        assertFalse(progress.isShowing());
        // The job reaches JobDetails as Gson JSON in the "myjson" extra.
        JobSearchResultModel job = new Gson().fromJson(details.getIntent().getStringExtra("myjson"), JobSearchResultModel.class);
        assertEquals("Senior Java Developer", job.getTitle());
        assertEquals("Salmiya Systems", job.getCompany());
    }
}
