/*
 * Pairs an integer view type with an optional job result through plain accessors. The no-argument
 * constructor leaves viewType at 0 and the job null.
 */
package com.cysanix.jobsinkuwait.model;

public class AdModel {

    public int viewType;
    JobSearchResultModel subCategory_model;

    public AdModel() {
    }

    public AdModel(int viewType) {
        this.viewType = viewType;
    }

    public JobSearchResultModel getSubCategory_model() {
        return subCategory_model;
    }

    public void setSubCategory_model(JobSearchResultModel subCategory_model) {
        this.subCategory_model = subCategory_model;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
