/*
 * Drives the history screen as a user would: searches on the main screen write entries, the menu
 * opens Historyy, and its rows are read back as text. The tests pin the stored order (oldest
 * first) against the shown order (newest first). They also check that a tap reruns a search
 * without adding to the history and that deleting rewrites the stored array. The last two tests
 * cover an offline tap and a missing or corrupt history.
 */
package com.cysanix.jobsinkuwait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.jobsinkuwait.activities.Draweractivtiy;
import com.cysanix.jobsinkuwait.activities.Historyy;
import com.cysanix.jobsinkuwait.application.AppController;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class HistoryyTest extends AppTestCase {

    private Historyy openHistory(Draweractivtiy main) {
        shadowOf(main).clickMenuItem(R.id.historyy);
        // The menu click only requests the start; startNext builds the screen from that intent.
        return startNext(Historyy.class);
    }

    @Test
    public void theMenuListsSearchesNewestFirstAndATapRunsThatSearch() throws Exception {
        Draweractivtiy main = launch();
        search(main, "accountant", "Kuwait");
        search(main, "java", "Salmiya");

        Historyy history = openHistory(main);
        List<String> rows = rows(history.findViewById(R.id.recyclerView));
        assertEquals(2, rows.size());
        // The newest search is row 0 even though it is stored last; only the start of each row's
        // text is compared.
        assertTrue(rows.get(0).startsWith("Name  : java | Location  : Salmiya | "));
        assertTrue(rows.get(1).startsWith("Name  : accountant | Location  : Kuwait | "));

        ((RecyclerView) history.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        // A tap on a history row starts the main screen again, which reruns the stored search from
        // its onCreate.
        Draweractivtiy rerun = startNext(Draweractivtiy.class);
        // The stub answers the rerun accountant search in Kuwait with exactly one job.
        waitFor(() -> rows(rerun.findViewById(R.id.jobListRecyclerView)).size() == 1);
        assertTrue(rows(rerun.findViewById(R.id.jobListRecyclerView)).get(0).startsWith("Accountant | Al Noor Trading"));
        // Still 2, because the rerun passes addToHistory as false.
        assertEquals(2, new JSONArray(settings().getString("history", "")).length());
    }

    @Test
    public void deletingKeepsTheStoredHistoryOldestFirst() throws Exception {
        Draweractivtiy main = launch();
        search(main, "accountant", "Kuwait");
        search(main, "java", "Kuwait");
        search(main, "nurse", "Kuwait");

        Historyy history = openHistory(main);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // rows lays the list out first; without this it has no children to click.
        rows(list);
        // Screen row 1 is the middle search, java, so deleting it must also remove index 1 of the
        // stored array.
        list.getChildAt(1).findViewById(R.id.delete).performClick();
        assertEquals("history delete", ShadowToast.getTextOfLatestToast());

        JSONArray stored = new JSONArray(settings().getString("history", ""));
        // The remaining stored entries keep oldest-first order.
        assertEquals(2, stored.length());
        assertEquals("accountant", stored.getJSONObject(0).getString("title"));
        assertEquals("nurse", stored.getJSONObject(1).getString("title"));
        // Reopening reads the rewritten array and still shows the newest entry first.
        List<String> reopened = rows(openHistory(main).findViewById(R.id.recyclerView));
        assertTrue(reopened.get(0).startsWith("Name  : nurse"));
        assertTrue(reopened.get(1).startsWith("Name  : accountant"));
    }

    @Test
    public void withoutANetworkATapOnlyShowsTheToast() throws Exception {
        Draweractivtiy main = launch();
        search(main, "java", "Kuwait");
        Historyy history = openHistory(main);
        // The network goes away only after the history is shown, so only the tap sees it missing.
        goOffline();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        rows(list);

        list.getChildAt(0).performClick();
        assertEquals(AppController.NO_NETWORK_CONNECTION_MESSAGE, ShadowToast.getTextOfLatestToast());
        // No screen starts, so the toast is the tap's only effect.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anEmptyOrUnreadableHistoryOpensEmptyWithAToastAndUpClosesIt() {
        // Storing null removes the key, and "not json" cannot be parsed; both cases must give an
        // empty list.
        for (String saved : new String[] {null, "not json"}) {
            settings().edit().putString("history", saved).commit();
            // Reset so that the toast read below comes from this pass, not the previous one.
            ShadowToast.reset();
            // Started directly with no intent, not from the menu.
            Historyy history = start(Historyy.class, null);
            assertEquals("Empty", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

            // The up arrow must finish the screen.
            history.onSupportNavigateUp();
            assertTrue(history.isFinishing());
        }
    }
}
