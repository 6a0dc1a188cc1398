/*
 * Holds the search endpoint, a related-jobs count and a country name as static fields.
 * Draweractivtiy reads url each time it builds a request, so reassigning url changes where later
 * searches go.
 */
package com.cysanix.jobsinkuwait.Content;

/**
 * Where jobs are searched. Requests are url + "s=" + keyword + "&l=" + location. The fields are
 * public static and not final, like AppController's, so a run can point url at another server.
 */
public class WebLink {
    public static String url = "http://localhost:8080/search?";
    /**
     * How many related jobs JobDetails reads from one answer.
     */
    public static int recommendedjobscounter = 5;
    public static String country_name = "Kuwait";
}
