/*
 * Gives each test a fresh job server and points WebLink.url at it before any screen starts, then
 * tears both down afterwards. Screens are started through start, which records their controllers
 * so that stopServer can close them; startNext follows the intent the app last fired. The helpers
 * drive and read the UI: search types a query and waits, rows lays a list out and flattens each
 * row to text, and waitFor idles the main looper so that Volley's answers arrive.
 */
package com.cysanix.jobsinkuwait;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.jobsinkuwait.Content.WebLink;
import com.cysanix.jobsinkuwait.activities.Draweractivtiy;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import jobserver.JobServer;

/**
 * Runs each test against the stand-in job-search server and starts screens as the app does.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestCase {
    /**
     * Protected so tests can read server.url(), as JobDetailsTest does to point WebLink.url at
     * another path.
     */
    protected JobServer server;
    /**
     * Every controller started in a test, closed in stopServer so that no activity outlives its
     * test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Serves the answers in stubs/jobs.json; every row and count the tests assert comes from
        // that file.
        server = new JobServer("stubs/jobs.json");
        // Must run before launch, because the main screen may send its saved search from onCreate.
        // WebLink.url is static, so this value stays until the next test overwrites it.
        WebLink.url = server.url();
    }

    @After
    public void stopServer() {
        // leaves the app, and lets ProcessLifecycleOwner's delayed ON_STOP run before the next test
        for (ActivityController<?> controller : started) {
            controller.close();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.stop();
    }

    /** Runs the main looper until the condition holds, as Volley's answers come from other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 tries with a 10 ms sleep each, so about five seconds plus idle time before
        // the assertion below fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more, so a condition met on the last try still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Starts the launcher activity that the manifest names. */
    protected Draweractivtiy launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the manifest's launch intent, so the activity gets the same action and categories
        // as a real launch.
        return start(Draweractivtiy.class, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, postCreate, resume and visible, so it is
        // ready for clicks when returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Types a search into the main screen, presses search and waits until its list is in. */
    protected static void search(Draweractivtiy main, String keyword, String location) throws InterruptedException {
        // a saved search that the screen runs on start is in first, or its answer could come last
        waitFor(() -> main.findViewById(R.id.mJobListProgressBar).getVisibility() == View.GONE);
        ((TextView) main.findViewById(R.id.jobEditText)).setText(keyword);
        ((TextView) main.findViewById(R.id.whereJobEditText)).setText(location);
        main.findViewById(R.id.nextButton).performClick();
        waitFor(() -> main.findViewById(R.id.mJobListProgressBar).getVisibility() == View.GONE);
    }

    /** Starts the activity that the app last asked to start, as the system would. */
    protected <T extends Activity> T startNext(Class<T> type) {
        // getNextStartedActivity consumes the intent, so each requested start can be followed only
        // once. The failure message names the expected class and the intent that actually came.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " to start, got " + next,
                next != null && next.getComponent().getClassName().equals(type.getName()));
        return start(type, next);
    }

    /** The texts of a list's rows, laid out as the screen shows them, each row's texts joined. */
    protected static List<String> rows(RecyclerView list) {
        // A fixed 480 by 4000 size lets RecyclerView lay out rows; only rows that fit in that
        // height become children and are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        // Children come in display order, so index 0 is the top row.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * Works depth-first: a TextView gives its text, a group joins its children's non-empty texts
     * with " | ", and any other view gives "". For example, TextViews "Name  : java" and "Location
     * : Salmiya" give "Name  : java | Location  : Salmiya".
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = text(group.getChildAt(i));
                if (!child.isEmpty()) {
                    texts.append(texts.length() > 0 ? " | " : "").append(child);
                }
            }
        }
        return texts.toString();
    }

    /** Takes mobile data and Wi-Fi away, the two networks that Utils.isNetworkAvailable checks. */
    protected static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets null for both network types, so neither network reports a NetworkInfo.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
    }

    protected static SharedPreferences settings() {
        // Repeats Draweractivtiy.PREFS_NAME as a literal, so the two names must be changed
        // together.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyApp_Settings", Context.MODE_PRIVATE);
    }
}
