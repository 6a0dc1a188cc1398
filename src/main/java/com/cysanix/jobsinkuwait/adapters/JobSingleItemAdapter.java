/*
 * Shows job results as rows from job_list_single_item, animates each row as it is bound, and
 * reports row taps as positions to a listener supplied by the host. A tap only passes the position
 * through onItemClickCallBack, so the host decides what happens next. The lastPosition field is
 * shared across bind calls, which lets each bind infer the scroll direction and pick an entering
 * animation. onViewDetachedFromWindow cancels that animation when a row leaves the window.
 */
package com.cysanix.jobsinkuwait.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.jobsinkuwait.R;
import com.cysanix.jobsinkuwait.intefaces.JobSearchItemClickListnerInterface;
import com.cysanix.jobsinkuwait.model.AdModel;
import com.cysanix.jobsinkuwait.model.JobSearchResultModel;

import java.util.ArrayList;

public class JobSingleItemAdapter extends RecyclerView.Adapter<JobSingleItemAdapter.MyViewHolder> {

    private ArrayList<JobSearchResultModel> mJobSearchResultModel = new  ArrayList<JobSearchResultModel>();
    private  Context  mContext ;
    /**
     * Starting at -1 makes the first bind, at position 0, count as scrolling down, so it uses
     * up_from_bottom.
     */
    private int lastPosition = -1;

    private FragmentManager mFragmentManager;

    ArrayList<AdModel> adModelArrayList = new  ArrayList<AdModel>();

    private JobSearchItemClickListnerInterface mJobSearchItemClickListnerInterface;


    public  JobSingleItemAdapter(ArrayList<JobSearchResultModel> mJobSearchResultModel, Context mContext , FragmentManager mFragmentManager, JobSearchItemClickListnerInterface mJobSearchItemClickListnerInterface)
    {
        this.mContext  =mContext;
        this.mFragmentManager = mFragmentManager;
        this.mJobSearchItemClickListnerInterface = mJobSearchItemClickListnerInterface;
        this.mJobSearchResultModel= mJobSearchResultModel;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.job_list_single_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Every text view is set on each bind, so a recycled holder never keeps text from its
        // previous row.
        holder.title.setText(mJobSearchResultModel.get(position).getTitle());
        holder.Company.setText(mJobSearchResultModel.get(position).getCompany());
        holder.date.setText(mJobSearchResultModel.get(position).getDate());
        holder.Location.setText(mJobSearchResultModel.get(position).getLocations());
        holder.salary.setText(mJobSearchResultModel.get(position).getSalary());



        holder.mJobContainerLinearLayOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position captured at bind time is passed on. The listener must not be null,
                // or a tap throws.
                mJobSearchItemClickListnerInterface.onItemClickCallBack(position);

            }
        });


        // Slide up when scrolling down, slide down when scrolling up
        Animation animation = AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.up_from_bottom: R.anim.down_from_top);
        holder.itemView.startAnimation(animation);
        // Updating lastPosition after choosing the animation makes the next bind compare against
        // this row. For example, with lastPosition 4, binding 5 picks up_from_bottom and a later
        // bind of 3 picks down_from_top.
        lastPosition=position;



    }
    @Override
    public int getItemCount() {
        return  mJobSearchResultModel.size();
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clearing the animation on detach stops an unfinished animation, so a recycled holder
        // does not reappear partway through it.
        holder.itemView.clearAnimation();
    }


    /**
     * Caches the row's views once per inflation, so rebinding skips findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, Company, date, Location, salary;
        private LinearLayout mJobContainerLinearLayOut;
        FrameLayout my_template;


        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            Company = view.findViewById(R.id.Company);
            date = view.findViewById(R.id.date);
            Location = view.findViewById(R.id.Location);
            salary = view.findViewById(R.id.salary);
            mJobContainerLinearLayOut = view.findViewById(R.id.jobContainerLinearLayout);
            my_template = view.findViewById(R.id.my_template);



        }
    }


    private void refreshAd(FrameLayout frameLayout, String publisher_key) {




    }

};
