// Stand-in for com.google.android.gms.common.GooglePlayServicesRepairableException: Play services need a user repair.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
