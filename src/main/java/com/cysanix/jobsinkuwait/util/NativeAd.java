/*
 * Class with no fields or methods, so it carries no behaviour.
 */
package com.cysanix.jobsinkuwait.util;

public class NativeAd {
}
