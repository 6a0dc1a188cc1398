/*
 * Callback the ad code fires to let its caller proceed; AdAdmob passes true.
 */
package com.cysanix.jobsinkuwait.util;

public interface ItemClickListener_AdOpened {
    public void onClick(Boolean post);

}
