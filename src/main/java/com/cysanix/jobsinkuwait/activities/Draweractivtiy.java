/*
 * Runs a job search from two text fields and lists the results. searchJobs checks the fields and
 * the network, stores the pair through PreferencesHandler, may append it to the history, and sends
 * a Volley GET. The answer's "data" array is parsed with Gson into the list that the adapter
 * shows. That list is the one object shared by the adapter and the response handler, so it is
 * cleared and refilled in place, never replaced. A tapped row goes to JobDetails as JSON after the
 * interstitial step, and onCreate reruns the stored search without adding it to the history.
 */
package com.cysanix.jobsinkuwait.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cysanix.jobsinkuwait.Content.Values;
import com.cysanix.jobsinkuwait.Content.WebLink;
import com.cysanix.jobsinkuwait.R;
import com.cysanix.jobsinkuwait.adapters.JobSingleItemAdapter;
import com.cysanix.jobsinkuwait.application.AppController;
import com.cysanix.jobsinkuwait.intefaces.JobSearchItemClickListnerInterface;
import com.cysanix.jobsinkuwait.model.JobSearchResultModel;
import com.cysanix.jobsinkuwait.util.AdAdmob;
import com.cysanix.jobsinkuwait.util.IntTypeAdapter;
import com.cysanix.jobsinkuwait.util.PreferencesHandler;
import com.cysanix.jobsinkuwait.util.Utils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main screen: searches jobs by keyword and location, lists them, and keeps each search in
 * the "history" array that Historyy shows.
 */
public class Draweractivtiy extends AppCompatActivity implements JobSearchItemClickListnerInterface {
    /**
     * SharedPreferences file that holds only the "history" key in this class; the last keyword and
     * location live in PreferencesHandler's own file.
     */
    public static final String PREFS_NAME = "MyApp_Settings";
    private EditText mJobEditText;
    private EditText mWhereJobEditText;
    private ProgressBar mJobListProgressBar;
    private PreferencesHandler mPreferencesHandler;
    private RequestQueue mRequestQueue;
    private JobSingleItemAdapter mJobSingleItemAdapter;
    /**
     * Passed by reference to the adapter, and the response handler clears and refills it before
     * calling notifyDataSetChanged. Assigning a new list to this field would leave the adapter
     * showing the old one.
     */
    private ArrayList<JobSearchResultModel> mJobSearchResultModelArrayList = new ArrayList<>();
    /**
     * With IntTypeAdapter, int and Integer fields of JobSearchResultModel accept numeric strings,
     * "" and null. The same Gson writes the history entries and the "myjson" extra, so reading and
     * writing use one configuration.
     */
    private Gson gson = new GsonBuilder()
            .registerTypeAdapter(int.class, new IntTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntTypeAdapter())
            .create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draweractivtiy);
        mJobEditText = findViewById(R.id.jobEditText);
        mWhereJobEditText = findViewById(R.id.whereJobEditText);
        mJobListProgressBar = findViewById(R.id.mJobListProgressBar);
        mPreferencesHandler = PreferencesHandler.getInstance(this);
        // One queue per activity instance, stopped in onDestroy.
        mRequestQueue = Volley.newRequestQueue(this);

        RecyclerView recyclerView = findViewById(R.id.jobListRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mJobSingleItemAdapter = new JobSingleItemAdapter(mJobSearchResultModelArrayList, this, getSupportFragmentManager(), this);
        recyclerView.setAdapter(mJobSingleItemAdapter);

        findViewById(R.id.nextButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A button press is a new search, so it goes into the history; the rerun in
                // onCreate passes false.
                searchJobs(true);
            }
        });

        // A search saved by Historyy, by JobDetails or by the last run is run again, and is
        // already in the history.
        if (!mPreferencesHandler.getJobName().isEmpty()) {
            mJobEditText.setText(mPreferencesHandler.getJobName());
            mWhereJobEditText.setText(mPreferencesHandler.getJobLocation());
            // false, because the stored search is already in the history. Reopening the screen
            // from a history tap therefore adds no duplicate, and HistoryyTest checks that the
            // count stays at 2.
            searchJobs(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRequestQueue.stop();
    }

    /**
     * Without a keyword, a location or a network only an error toast shows; nothing is saved or
     * sent.
     */
    private void searchJobs(boolean addToHistory) {
        String keyword = mJobEditText.getText().toString();
        String location = mWhereJobEditText.getText().toString();
        if (keyword.isEmpty()) {
            Utils.showErrorToast(getApplicationContext(), AppController.MESSAGE_JOB_MISSING);
            return;
        }
        if (location.isEmpty()) {
            Utils.showErrorToast(getApplicationContext(), AppController.MESSAGE_JOB_LOCATION_MISSSING);
            return;
        }
        // Checked after the fields, so an empty field is reported even when offline.
        if (!Utils.isNetworkAvailable(getApplicationContext())) {
            Utils.showErrorToast(getApplicationContext(), AppController.NO_NETWORK_CONNECTION_MESSAGE);
            return;
        }
        // The pair is stored only after all three checks pass. Both writes use apply, but reads on
        // the same SharedPreferences see the new values at once.
        mPreferencesHandler.saveJobName(keyword);
        mPreferencesHandler.saveJobLocation(location);
        if (addToHistory) {
            saveHistory(keyword, location);
        }

        mJobListProgressBar.setVisibility(View.VISIBLE);
        // Spaces become %20. For example, "java developer" in "Kuwait" gives url +
        // "s=java%20developer&l=Kuwait".
        String url = WebLink.url + "s=" + keyword.replaceAll(" ", "%20") + "&l=" + location.replaceAll(" ", "%20");
        mRequestQueue.add(new StringRequest(Request.Method.GET, url, response -> {
            // Cleared before parsing, so a body without a "data" array leaves the list empty
            // rather than showing the previous results.
            mJobSearchResultModelArrayList.clear();
            try {
                // Expects a top-level object whose "data" holds job objects; each one is turned
                // back into a string for Gson.
                JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    mJobSearchResultModelArrayList.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), JobSearchResultModel.class));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs whether or not parsing threw, and the error listener also hides the bar. The
            // tests wait for the bar to become GONE to know an answer has arrived.
            mJobSingleItemAdapter.notifyDataSetChanged();
            mJobListProgressBar.setVisibility(View.GONE);
        }, error -> mJobListProgressBar.setVisibility(View.GONE)));
    }

    /**
     * Appends the search to the "history" array, oldest first; an unreadable array starts anew.
     */
    private void saveHistory(String keyword, String location) {
        // The whole array is read, extended and written back as one JSON string on every call.
        SharedPreferences settings = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        JobSearchResultModel search = new JobSearchResultModel();
        search.setTitle(keyword);
        search.setLocations(location);
        // Stored as display text in the device's default locale, not as a timestamp.
        search.setDate(DateFormat.getDateTimeInstance().format(new Date()));
        JSONArray history;
        try {
            // A missing key reads as "[]", an empty array.
            history = new JSONArray(settings.getString("history", "[]"));
        } catch (JSONException e) {
            history = new JSONArray();
        }
        try {
            // Going through Gson gives the stored object the model's serialized field names;
            // HistoryyTest reads entries back by "title".
            history.put(new JSONObject(gson.toJson(search)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // commit writes synchronously, so a Historyy opened straight afterwards sees the entry.
        // The newest entry is last in storage, yet the tests show it first on screen.
        settings.edit().putString("history", history.toString()).commit();
    }

    /**
     * The interstitial comes first; the job opens once it is dismissed or fails to load.
     */
    @Override
    public void onItemClickCallBack(final int position) {
        // The row is looked up when the callback runs, after the ad step, not at the moment of the
        // tap.
        new AdAdmob(this).FullscreenAd(this, post -> {
            Intent intent = new Intent(getApplicationContext(), JobDetails.class);
            // JobDetails receives the whole row as one JSON string in "myjson".
            intent.putExtra("myjson", gson.toJson(mJobSearchResultModelArrayList.get(position)));
            startActivity(intent);
        }, Values.admob_intertestial_id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.draweractivtiy, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the history item is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.historyy) {
            startActivity(new Intent(this, Historyy.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
