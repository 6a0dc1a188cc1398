/*
 * Holds one job search result as twelve strings that Gson maps from JSON keys through
 * @SerializedName, with a getter and setter for each field. The annotations decouple the Java
 * names from the wire keys: JSON "salary_min" fills salaryMin, and writing the object back with
 * Gson emits the same snake_case keys. Gson sets these private fields by reflection, so the
 * setters are not needed to parse a response.
 */
package com.cysanix.jobsinkuwait.model;

import com.google.gson.annotations.SerializedName;

public class JobSearchResultModel {

    /**
     * The date is kept exactly as received, and the adapters display it unformatted.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("site")
    private String site;

    /**
     * Salary bounds are strings, so any numeric comparison needs parsing first. A key missing from
     * the JSON leaves its field null.
     */
    @SerializedName("salary_min")
    private String salaryMin;

    @SerializedName("description")
    private String description;

    /**
     * The JSON key "locations" fills a single string, which the adapters pass straight to setText.
     */
    @SerializedName("locations")
    private String locations;

    @SerializedName("salary_max")
    private String salaryMax;

    @SerializedName("company")
    private String company;

    @SerializedName("salary_type")
    private String salaryType;

    /**
     * The salary field is kept separately from the min, max, type and currency fields, and nothing
     * here derives one from the others.
     */
    @SerializedName("salary")
    private String salary;

    @SerializedName("title")
    private String title;

    @SerializedName("salary_currency_code")
    private String salaryCurrencyCode;

    @SerializedName("url")
    private String url;

    public String getDate() {
        return date;
    }

    public String getSite() {
        return site;
    }

    public String getSalaryMin() {
        return salaryMin;
    }

    public String getDescription() {
        return description;
    }

    public String getLocations() {
        return locations;
    }

    public String getSalaryMax() {
        return salaryMax;
    }

    public String getCompany() {
        return company;
    }

    public String getSalaryType() {
        return salaryType;
    }

    public String getSalary() {
        return salary;
    }

    public String getTitle() {
        return title;
    }

    public String getSalaryCurrencyCode() {
        return salaryCurrencyCode;
    }

    public String getUrl() {
        return url;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSalaryMin(String salaryMin) {
        this.salaryMin = salaryMin;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public void setSalaryMax(String salaryMax) {
        this.salaryMax = salaryMax;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setSalaryType(String salaryType) {
        this.salaryType = salaryType;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSalaryCurrencyCode(String salaryCurrencyCode) {
        this.salaryCurrencyCode = salaryCurrencyCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
