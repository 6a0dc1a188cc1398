/*
 * Callback through which a list adapter reports the position of a tapped row.
 */
package com.cysanix.jobsinkuwait.intefaces;

public interface  JobSearchItemClickListnerInterface
{


    public void onItemClickCallBack(int position);

}
