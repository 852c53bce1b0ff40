// Stand-in for com.google.android.gms.common.GooglePlayServicesNotAvailableException: Play services are missing.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
