/*
 * Shows a list of job results as rows inflated from job_list_single_item2 and opens the JobDetails
 * screen when a row's container is tapped. The constructor stores the caller's list and context.
 * RecyclerView then calls onCreateViewHolder to inflate a row and cache its views in MyViewHolder,
 * onBindViewHolder to fill five text fields for a position, and getItemCount to size the list. The
 * adapter keeps the caller's list object itself, so the caller has to notify the adapter after
 * changing that list.
 */
package com.cysanix.jobsinkuwait.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cysanix.jobsinkuwait.R;
import com.cysanix.jobsinkuwait.activities.JobDetails;
import com.cysanix.jobsinkuwait.intefaces.JobSearchItemClickListnerInterface;
import com.cysanix.jobsinkuwait.model.JobSearchResultModel;

import java.util.ArrayList;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

    /**
     * The empty list assigned here is replaced by the constructor argument, so a null argument
     * makes getItemCount throw.
     */
    private ArrayList<JobSearchResultModel> mJobSearchResultModel = new  ArrayList<JobSearchResultModel>();
    private  Context  mContext ;
    private JobSearchItemClickListnerInterface mJobSearchItemClickListnerInterface;

    private  int lastPosition = -1;

    public HorizontalAdapter(ArrayList<JobSearchResultModel> mJobSearchResultModel, Context mContext )
    {

        this.mContext  =mContext;
        this.mJobSearchResultModel= mJobSearchResultModel;
    }

    @Override
    public HorizontalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the layout params of the XML root while
        // leaving RecyclerView to attach the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.job_list_single_item2, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HorizontalAdapter.MyViewHolder holder, final int position) {
        final JobSearchResultModel   item_model = mJobSearchResultModel.get(position);
        holder.title.setText(item_model.getTitle());
        holder.Company.setText(item_model.getCompany());
        holder.date.setText(item_model.getDate());
        holder.Location.setText(item_model.getLocations());
        holder.salary.setText(item_model.getSalary());

        // Opens the job details screen, passing the job as JSON
        holder.mJobContainerLinearLayOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JobDetails.class);
                Gson gson = new Gson();

                // Gson writes the fields under their @SerializedName keys, for example salaryMin
                // as "salary_min". The receiving screen has to read the string back under the
                // extra key "myjson".
                String myJson = gson.toJson(mJobSearchResultModel.get(position));
                intent.putExtra("myjson", myJson);
                // Android requires this flag when startActivity is called on a Context that is not
                // an Activity, such as the application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);

            }
        });


    }
    @Override
    public int getItemCount() {
        return  mJobSearchResultModel.size();
    }


    /**
     * The ids looked up here must exist in job_list_single_item2, or the fields stay null and
     * binding throws.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, Company, date, Location, salary;
        private LinearLayout mJobContainerLinearLayOut;


        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            Company = view.findViewById(R.id.Company);
            date = view.findViewById(R.id.date);
            Location = view.findViewById(R.id.Location);
            salary = view.findViewById(R.id.salary);
            mJobContainerLinearLayOut =view.findViewById(R.id.jobContainerLinearLayout);

        }
    }

};
