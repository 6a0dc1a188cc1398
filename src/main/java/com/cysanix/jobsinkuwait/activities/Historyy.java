/*
 * Shows the saved search history as a list, newest first. The history is kept as a JSON array
 * string under "history" in the "MyApp_Settings" preferences. onCreate fills the history list
 * through loadHistory before it builds the adapter, and the adapter holds that same list, so a row
 * deleted from history shows once notifyDataSetChanged runs. Tapping a row saves its title and
 * location through PreferencesHandler and opens Draweractivtiy. Deleting a row writes the
 * remaining list back to preferences.
 */
package com.cysanix.jobsinkuwait.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cysanix.jobsinkuwait.R;
import com.cysanix.jobsinkuwait.application.AppController;
import com.cysanix.jobsinkuwait.model.JobSearchResultModel;
import com.cysanix.jobsinkuwait.util.IntTypeAdapter;
import com.cysanix.jobsinkuwait.util.PreferencesHandler;
import com.cysanix.jobsinkuwait.util.Utils;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Historyy extends AppCompatActivity {
    private PreferencesHandler mPreferencesHandler;
    Context context = this;
    /**
     * Plain Gson created in onCreate and used only when a deletion is written back. Loading builds
     * its own Gson with IntTypeAdapter instead.
     */
    Gson gson;
    MyListAdapter adapter;

    public static final String PREFS_NAME = "MyApp_Settings";
    SharedPreferences settings;
    /**
     * The displayed list, held newest first. MyListAdapter's listdata refers to this same list
     * object, so removing from history also removes from the adapter.
     */
    private ArrayList<JobSearchResultModel> history = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historyy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        gson = new Gson();
        // Must run before the adapter is built so that getItemCount below sees the stored entries.
        loadHistory();
        mPreferencesHandler = PreferencesHandler.getInstance(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        adapter = new MyListAdapter(history);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Checked once, at creation. It is true when nothing is stored or when the stored text did
        // not parse.
        if (adapter.getItemCount() == 0) {
            Utils.showErrorToast(getApplicationContext(), "Empty");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;

    }

    /**
     * Appends every stored entry to history without clearing it first, so a second call would
     * duplicate every entry.
     */
    public void loadHistory() {
        settings = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // With nothing stored, parsing the default throws JSONException, which is caught below,
        // and history stays empty.
        String saved = settings.getString("history", "");
        Log.d("historyhistoryhistory", saved);
        JSONArray array = null;
        try {
            array = new JSONArray(saved);

            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String jsonString = jsonObject.toString();
                // IntTypeAdapter is registered for both int and Integer, so every numeric field of
                // the stored entry is read through it.
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(int.class, new IntTypeAdapter())
                        .registerTypeAdapter(Integer.class, new IntTypeAdapter())
                        .create();


                JobSearchResultModel job = gson.fromJson(jsonString, JobSearchResultModel.class);
                history.add(job);
            }
            // newest entries first
            Collections.reverse(history);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each JobSearchResultModel in the activity's history list to a list_itemhistory row.
     */
    public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {
        private ArrayList<JobSearchResultModel> listdata;

        public MyListAdapter(ArrayList<JobSearchResultModel> listdata) {
            this.listdata = listdata;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem = layoutInflater.inflate(R.layout.list_itemhistory, parent, false);
            return new ViewHolder(listItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            JobSearchResultModel myListData = listdata.get(position);
            holder.name.setText("Name  : " + myListData.getTitle());
            holder.location.setText("Location  : " + myListData.getLocations());
            holder.timedate.setText(myListData.getDate());
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Utils.showErrorToast(getApplicationContext(), "history delete");
                    // Removes the index that was passed to onBindViewHolder for this row.
                    history.remove(position);
                    // The whole remaining list replaces the stored array, written back oldest
                    // first as new searches are appended to it.
                    ArrayList<JobSearchResultModel> stored = new ArrayList<>(history);
                    Collections.reverse(stored);
                    // For example, with history shown as C, B, A and B deleted, the list becomes
                    // C, A, and A, C is what gets stored.
                    String json = gson.toJson(stored);
                    settings = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("history", json);
                    editor.commit();
                    // Rebinds every row so that the positions captured by the click listeners
                    // match the shortened list.
                    adapter.notifyDataSetChanged();
                }
            });
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JobSearchResultModel jobSearchResultModel = listdata.get(position);
                    // Without a network connection, nothing is saved and no screen opens.
                    if (!Utils.isNetworkAvailable(getApplicationContext())) {
                        Utils.showErrorToast(getApplicationContext(), AppController.NO_NETWORK_CONNECTION_MESSAGE);
                    } else {
                        // Title and location must be non-null because toString is called on them.
                        // They are saved before Draweractivtiy starts.
                        mPreferencesHandler.saveJobName(jobSearchResultModel.getTitle().toString());
                        mPreferencesHandler.saveJobLocation(jobSearchResultModel.getLocations().toString());

                        Intent intent = new Intent(getApplicationContext(), Draweractivtiy.class);
                        startActivity(intent);
                        Utils.showInfoToast(getApplicationContext(), "History Load");

                    }


                }
            });

        }


        @Override
        public int getItemCount() {
            return listdata.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView delete;
            public TextView name;
            public TextView location;
            public TextView timedate;
            public FrameLayout relativeLayout;


            public ViewHolder(View itemView) {
                super(itemView);
                this.delete = itemView.findViewById(R.id.delete);
                this.name = itemView.findViewById(R.id.name);
                this.location = itemView.findViewById(R.id.locations);
                this.timedate = itemView.findViewById(R.id.timedate);
                this.relativeLayout = itemView.findViewById(R.id.relativeLayout);


            }
        }

    }

}
