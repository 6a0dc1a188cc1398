/*
 * Shows one job, passed as JSON in the "myjson" intent extra, and lets the user add it to or
 * remove it from the favourites kept as a JSON array under "arrayfav". It also lists related jobs
 * fetched with Volley. onCreate parses the job, then initUi binds the views, fills the text
 * through setValuesToView, sends the first search and builds the related-jobs adapter.
 * loadFavourites then reads the saved favourites, and the favourite icon is filled when a saved
 * entry has the same company. Related jobs accumulate in mJobSearchResultModelarray, which
 * HorizontalAdapter shows with AppLovin native ads placed between rows. A banner is loaded at the
 * bottom.
 */
package com.cysanix.jobsinkuwait.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cysanix.jobsinkuwait.Content.Values;
import com.cysanix.jobsinkuwait.Content.WebLink;
import com.cysanix.jobsinkuwait.R;
import com.cysanix.jobsinkuwait.adapters.HorizontalAdapter;
import com.cysanix.jobsinkuwait.adapters.JobSingleItemAdapter;
import com.cysanix.jobsinkuwait.fragments.JobDetailsFragment;
import com.cysanix.jobsinkuwait.model.GetJobDetailsBaseModel;
import com.cysanix.jobsinkuwait.model.JobSearchResultModel;
import com.cysanix.jobsinkuwait.util.AdAdmob;
import com.cysanix.jobsinkuwait.util.IntTypeAdapter;
import com.cysanix.jobsinkuwait.util.PreferencesHandler;
import com.cysanix.jobsinkuwait.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobDetails extends AppCompatActivity implements MaxAdViewAdListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final String PREFS_NAME = "MyApp_Settings";
    ImageView fav;
    SharedPreferences settings;
    private TextView mJobTitleTextView;
    private TextView mJobCompanyTextView;
    private TextView mJobLocationTextView;
    private TextView mJobDescription;
    private TextView mPostedTextView;
    private TextView mCompanyNameTextView;
    private Button mApplyNowButton;
    private Button mViewMapButton;
    private String mParam1;
    private String mParam2;
    private JobDetailsFragment.OnFragmentInteractionListener mListener;
    private StringRequest mStringRequest;
    private RequestQueue mRequestQueue;
    private View mRootView;
    public JobSingleItemAdapter mJobSingleItemAdapter;
    private GetJobDetailsBaseModel mGetJobDetailsBaseModel;
    private ProgressBar mJobDetailsProgressBar;
    private ImageView mBackArrow;
    private AdView mAdView;
    /**
     * Favourites read from "arrayfav". Adding and removing both change this list and then write
     * the whole list back to preferences.
     */
    private ArrayList<JobSearchResultModel> mJobSearchResultModelfav = new ArrayList<>();
    private Typeface mTypeface;
    /**
     * Related jobs shown by horizontalAdapter. Both the first search and the country fallback
     * append to this same list.
     */
    private ArrayList<JobSearchResultModel> mJobSearchResultModelarray = new ArrayList<>();
    HorizontalAdapter horizontalAdapter;
    Gson gson;


    private RelativeLayout mParentContainerLayout;
    private FragmentManager fragmentManager;
    private PreferencesHandler mPreferencesHandler;
    /**
     * The job this screen shows, read from "myjson" in onCreate.
     */
    private JobSearchResultModel mJobSearchResultModel;
    private Fragment mFragment;
    private RecyclerView mRecyclerView;
    Context context = this;
    /**
     * Whether the shown job is currently a favourite. A tap on fav asks to confirm removal when it
     * is true and adds the job when it is false.
     */
    Boolean favchecker = false;
    /**
     * Set when the country fallback request is sent, so at most one fallback is made per screen.
     */
    private boolean countryFallbackSent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_job_details);
        getSupportActionBar().hide();
        gson = new Gson();
        // The extra must hold a serialized JobSearchResultModel whose company, description and
        // locations are non-null, because later code calls methods on all three.
        mJobSearchResultModel = gson.fromJson(getIntent().getStringExtra("myjson"), JobSearchResultModel.class);
        // initUi must come first because it looks up fav, which the loop and listener below use.
        initUi();
        loadFavourites();
        //AppLovin banner
        loadBannerAd();

        // mark the job as favourite if its company is already in the saved list
        int i;
        // Stops at the first entry with the same company. With no saved favourites, the icon keeps
        // its layout default and favchecker stays false.
        for (i = 0; i < mJobSearchResultModelfav.size(); ++i) {
            JobSearchResultModel savedJob = mJobSearchResultModelfav.get(i);
            String company = mJobSearchResultModel.getCompany();
            String savedCompany = savedJob.getCompany();

            Log.d("checker2", savedCompany + "  =    " + company);
            readState();
            // A saved entry counts as this job when its company is this job's company.
            // Matching is by company text only, not by title or URL.
            if (company.equals(savedCompany))
            {
                fav.setBackgroundResource(R.drawable.favoritefull);
                favchecker = true;
                break;
            }


        }

        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                if(favchecker.equals(true)){

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(" Remove from list Favourite");
                    builder.setMessage("Are you sure to remove this job from favorites");
                    builder
                            .setPositiveButton(
                                    "Yes",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog,
                                                int id)
                                        {
                                            // Confirming clears the icon and the flag before
                                            // remove drops every saved entry with this company.
                                            fav.setBackgroundResource(R.drawable.ic_favorite_border_black_24dp);
                                            favchecker = false;
                                            remove();
                                            dialog.cancel();
                                        }
                                    });

                    builder.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id)
                                {

                                    // If user click no
                                    // then dialog box is canceled.
                                    dialog.cancel();
                                }
                            });


                    AlertDialog alertDialog = builder.create();

                    // The dialog window only exists after create, so its background is set between
                    // create and show.
                    alertDialog.getWindow().setBackgroundDrawableResource(R.color.fillcolorDark);

                    alertDialog.show();

                }
                else{
                    // This job is appended and the whole list replaces the stored array.
                    mJobSearchResultModelfav.add(mJobSearchResultModel);
                    String json = gson.toJson(mJobSearchResultModelfav);
                    settings = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("arrayfav", json);

                    // Commit the edits!
                    editor.commit();
                    fav.setBackgroundResource(R.drawable.favoritefull);
                    favchecker = true;
                    Utils.showSuccesToast(getApplicationContext(), "Favourite Ad ");





                }


            }
        });

    }



    String pass;

    //AppLovin banner
    private MaxAdView adView;


    public void loadBannerAd() {
        // The banner uses the Values.MaxBannerAd unit, and this activity receives its events
        // through the empty callbacks below.
        adView = new MaxAdView(Values.MaxBannerAd, this);
        adView.setListener(this);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The banner fills the width, uses the height from the banner_height dimension, and sits
        // at the bottom.
        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx, Gravity.BOTTOM));
        adView.setBackgroundColor(Color.BLACK);

// Add ad view to view.
        LinearLayout layout = findViewById(R.id.linearLayoutAdmob);

        layout.addView(adView);

// Load the ad
        adView.loadAd();
    }

    private void native_add_admob() {
    }

    /**
     * All eight MaxAdViewAdListener callbacks have empty bodies, so ad events do not change the
     * screen.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }


    private void initUi() {
        // The Cabin font is loaded from assets and applied only to the two buttons.
        mTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Cabin-Regular.ttf");
        mJobTitleTextView = findViewById(R.id.TextViewJobHeading);
        mJobCompanyTextView = findViewById(R.id.TextViewJobCompany);
        mJobLocationTextView = findViewById(R.id.TextViewLocation);
        mJobDescription = findViewById(R.id.TextViewDescription);
        mPostedTextView = findViewById(R.id.TextViewPosted);
        mCompanyNameTextView = findViewById(R.id.companyNameTextView);
        mApplyNowButton = findViewById(R.id.ButtonApplyNow);
        mViewMapButton = findViewById(R.id.buttonViewMap);
        mJobDetailsProgressBar = findViewById(R.id.jobDetailsProgressBar);
        mBackArrow = findViewById(R.id.backArrow);
        mParentContainerLayout = findViewById(R.id.mParentContainerLayout);
        mPreferencesHandler = PreferencesHandler.getInstance(getApplicationContext());
        fav = findViewById(R.id.fav);


        mApplyNowButton.setTypeface(mTypeface);
        mViewMapButton.setTypeface(mTypeface);
        mRecyclerView = findViewById(R.id.jobListRecyclerView2);
        mParentContainerLayout.setVisibility(View.VISIBLE);

        gson = new Gson();
        setValuesToView(mJobSearchResultModel);
        mApplyNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URL is read when the button is tapped, from the job parsed in onCreate.
                final String url = mJobSearchResultModel.getUrl();


                if (url != null && url.length() > 0) {
                    // The timer runs for 2000 ms and ticks every 1000 ms. The progress bar shows
                    // on each tick, and after about two seconds Webview opens with the URL in
                    // "weburl". When there is no URL, nothing opens.
                    CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mJobDetailsProgressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFinish() {
                            mJobDetailsProgressBar.setVisibility(View.GONE);
                            Intent intent = new Intent(getApplicationContext(), Webview.class);
                            intent.putExtra("weburl", url);
                            startActivity(intent);

                        }
                    }.start();
                }
                // This runs straight after start, before the first tick, so the bar is hidden here
                // and then shown again by onTick.
                mJobDetailsProgressBar.setVisibility(View.GONE);
            }
        });

        mBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        // horizontalAdapter is created here, after setValuesToView has already sent the request.
        // The response is delivered on the main thread only after onCreate returns, so by then the
        // adapter exists.
        setDataToAdapter();

    }

    /**
     * Reads the job field rather than its parameter. Description must be non-null because
     * replaceAll is called on it.
     */
    private void setValuesToView(JobSearchResultModel mJobSearchResultModel) {
        mJobTitleTextView.setText(this.mJobSearchResultModel.getTitle());
        mJobCompanyTextView.setText(this.mJobSearchResultModel.getCompany());
        mJobLocationTextView.setText(this.mJobSearchResultModel.getLocations());
        // Bold tags become spaces, so "<b>Java</b> dev" becomes " Java  dev".
        String res = this.mJobSearchResultModel.getDescription().replaceAll("<b>", " ").replaceAll("</b>", " ");
        mJobDescription.setText(res);
        mPostedTextView.setText(this.mJobSearchResultModel.getDate());

        mCompanyNameTextView.setText(this.mJobSearchResultModel.getCompany());

        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        long time = 0;
        try {
            time = sdf.parse(this.mJobSearchResultModel.getCompany()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String relativeTime = DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();


        mParentContainerLayout.setVisibility(View.VISIBLE);
        // The progress bar stays visible until the response or error handler hides it.
        mJobDetailsProgressBar.setVisibility(View.VISIBLE);
        //send request to get other data.


        String escapedJobName = mPreferencesHandler.getJobName();
        // Spaces in the stored job name and in the job's location are escaped, so "java developer"
        // becomes "java%20developer".
        escapedJobName = escapedJobName.replaceAll(" ", "%20");
        // The search combines the job name saved in preferences with this job's location, added to
        // WebLink.url as the s and l parameters.
        sendAndRequestResponse(WebLink.url + "s=" + escapedJobName + "&l=" + mJobSearchResultModel.getLocations().replaceAll(" ", "%20"), mJobSearchResultModel.getCompany());
        Log.d("newwwwhint", WebLink.url + "s=" + escapedJobName + "&l=" + mJobSearchResultModel.getLocations() + " " + mJobSearchResultModel.getCompany());
    }


    /**
     * Puts an AdMob banner in the same container, but only when Values.banner_show_adds is set.
     */
    private void showBannerAdd() {
        if (Values.banner_show_adds) {
            LinearLayout adView_layout = findViewById(R.id.linearLayoutAdmob);
            new AdAdmob(this).BannerAd(adView_layout, this, Values.banner_home_footeradd);

        }
    }

    /**
     * Passes the uri on to mListener only when one is set.
     */
    public void onButtonPressed(Uri uri) {
        JobDetailsFragment.OnFragmentInteractionListener listener = mListener;
        if (listener != null) {
            listener.onFragmentInteraction(uri);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Stores a single boolean "State" in a separate "Favourite" preferences file, not in
     * "MyApp_Settings".
     */
    private void saveState(boolean check) {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("Favourite", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("State", check);
        editor.commit();
    }

    private boolean readState() {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("Favourite", Context.MODE_PRIVATE);
        // Returns true when "State" has never been saved.
        return preferences.getBoolean("State", true);
    }

    //fav
    public void loadFavourites() {
        // Same parsing as the history list: each array object is re-read with a Gson that has
        // IntTypeAdapter registered, and added to mJobSearchResultModelfav. With nothing stored or
        // unparseable text, the list stays as it was.
        settings = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String saved = settings.getString("arrayfav", "");
        Log.d("arrayfav", saved);
        JSONArray array = null;
        try {
            array = new JSONArray(saved);

            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String jsonString = jsonObject.toString();
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(int.class, new IntTypeAdapter())
                        .registerTypeAdapter(Integer.class, new IntTypeAdapter())
                        .create();


                JobSearchResultModel job = gson.fromJson(jsonString, JobSearchResultModel.class);
                mJobSearchResultModelfav.add(job);

                // Logs the favourites list as it stands after each added entry.
                String json = gson.toJson(mJobSearchResultModelfav);
                Log.d("arrayfav1", json);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Uses the same company test as onCreate and rewrites "arrayfav" after each removal. It then
     * opens Draweractivtiy and shows a toast once.
     */
    public void remove() {

        int i;
        for (i = 0; i < mJobSearchResultModelfav.size(); ++i) {
            JobSearchResultModel savedJob = mJobSearchResultModelfav.get(i);
            String company = mJobSearchResultModel.getCompany();
            String savedCompany = savedJob.getCompany();

            Log.d("checker2", savedCompany + "  =    " + company);

            if (company.equals(savedCompany))
            {
                mJobSearchResultModelfav.remove(i);
                // Stepping back re-examines the entry that shifted into index i. For example, with
                // companies X, Y, X and this job X, index 0 is removed giving Y, X, then i returns
                // to 0 to check Y, and the X now at index 1 is removed.
                --i;
                String json = gson.toJson(mJobSearchResultModelfav);
                settings = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("arrayfav", json);

                // Commit the edits!
                editor.commit();
            }


        }
        // Runs after the loop whether or not any entry matched.
        startActivity(new Intent(getApplicationContext(), Draweractivtiy.class));
        Utils.showErrorToast(getApplicationContext(), "Favourite removed ");
    }

    /**
     * Sending and requesting response from the VOLLEY api
     */
    private void sendAndRequestResponse(String url, final String location) {
//RequestQueue initialized once per screen, and stopped in onDestroy
        if (mRequestQueue == null) {
            // Created lazily, so the fallback request reuses the queue made by the first call.
            mRequestQueue = Volley.newRequestQueue(this);
        }

        //String Request initialized
        mStringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // At most the first WebLink.recommendedjobscounter entries of "data" are read.
                    for (int i = 0; i < Math.min(WebLink.recommendedjobscounter, jsonArray.length()); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String jsonString = jsonObject1.toString();
                        // A new Gson with IntTypeAdapter is built for each entry, matching how the
                        // favourites are parsed.
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapter(int.class, new IntTypeAdapter())
                                .registerTypeAdapter(Integer.class, new IntTypeAdapter())
                                .create();
                        JobSearchResultModel currentJobsBaseModel = gson.fromJson(jsonString, JobSearchResultModel.class);
                        mJobSearchResultModelarray.add(currentJobsBaseModel);

                    }

                    // With fewer than 3 items, the search is repeated once with WebLink.country_name
                    // as the location. Those results are appended to the same list.
                    if (horizontalAdapter.getItemCount() < 3 && !countryFallbackSent) {
                        // The count is taken after this response's jobs are appended. For example,
                        // a first response with 2 jobs gives 2 < 3, so the fallback is sent, and
                        // its own response finds the flag set and sends nothing more.
                        countryFallbackSent = true;
                        String escapedJobName = mPreferencesHandler.getJobName();
                        escapedJobName = escapedJobName.replaceAll(" ", "%20");
                        sendAndRequestResponse(WebLink.url + "s=" + escapedJobName + "&l=" + WebLink.country_name, mJobSearchResultModel.getCompany());
                    }


                    // Runs for each response, so the fallback's results show when its own response
                    // arrives.
                    horizontalAdapter.notifyDataSetChanged();
                    mParentContainerLayout.setVisibility(View.VISIBLE);
                    mJobDetailsProgressBar.setVisibility(View.GONE);

                } catch (JSONException e) {
                    // A malformed response leaves the list as it was, and the progress bar stays
                    // visible.
                    e.printStackTrace();

                }
            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a failed request the list is left unchanged and only the progress bar is
                // hidden.
                mParentContainerLayout.setVisibility(View.VISIBLE);
                mJobDetailsProgressBar.setVisibility(View.GONE);

            }
        });
        mRequestQueue.add(mStringRequest);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue so that requests still pending do not call back into this finished
        // screen.
        mRequestQueue.stop();
    }

    private void setDataToAdapter() {
        // This local settings is the ad placer's, not the SharedPreferences field. A native ad
        // from Values.MaxNativeAd repeats every 4 rows.
        MaxAdPlacerSettings settings = new MaxAdPlacerSettings( Values.MaxNativeAd );
        settings.setRepeatingInterval(4);
        horizontalAdapter = new HorizontalAdapter(mJobSearchResultModelarray, getApplicationContext());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // MaxRecyclerAdapter wraps horizontalAdapter and inserts the ad rows, so the RecyclerView
        // is given the wrapper, not horizontalAdapter.
        MaxRecyclerAdapter adapter = new MaxRecyclerAdapter( settings, horizontalAdapter, this );

        mRecyclerView.setAdapter( adapter );
        // Starts fetching the native ads that fill the placer's slots.
        adapter.loadAds();
    }
}
