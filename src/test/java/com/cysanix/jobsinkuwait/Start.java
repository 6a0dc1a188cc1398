/*
 * Feeds a command-line search through the same launch, search and rows helpers the tests use,
 * printing the latest toast, if any, and then one line per list row.
 */
package com.cysanix.jobsinkuwait;

import com.cysanix.jobsinkuwait.activities.Draweractivtiy;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (not a test; surefire runs it only by name, see README.md): runs the app from its
 * launcher activity against the stand-in job-search server, types -Dkeyword and -Dlocation into
 * the search form, presses search and prints what the screen then shows.
 */
public class Start extends AppTestCase {

    @Test
    public void run() throws Exception {
        Draweractivtiy main = launch();
        // Unset properties become empty strings rather than null, so the form is always submitted,
        // possibly with blank fields.
        search(main, System.getProperty("keyword", ""), System.getProperty("location", ""));
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (String row : rows(main.findViewById(R.id.jobListRecyclerView))) {
            System.out.println(row);
        }
    }
}
