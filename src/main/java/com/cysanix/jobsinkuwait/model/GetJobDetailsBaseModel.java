/*
 * A model class with no fields or methods.
 */
package com.cysanix.jobsinkuwait.model;

public class GetJobDetailsBaseModel {
}
