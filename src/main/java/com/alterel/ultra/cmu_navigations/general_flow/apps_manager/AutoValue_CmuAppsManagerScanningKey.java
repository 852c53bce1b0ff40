/*
 * Parcelable concrete class for the data-less CmuAppsManagerScanningKey;
 * AppsManagerScanningFactory.create calls the public constructor, and CREATOR uses the private
 * parcel constructor to rebuild a key.
 */
package com.alterel.ultra.cmu_navigations.general_flow.apps_manager;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CmuAppsManagerScanningKey extends $AutoValue_CmuAppsManagerScanningKey {
    private static final ClassLoader classLoader = AutoValue_CmuAppsManagerScanningKey.class.getClassLoader();

    public AutoValue_CmuAppsManagerScanningKey() {
        super();
    }

    /**
     * Reads zero values from the parcel to mirror the empty writeToParcel, then defers to the
     * no-argument constructor so both creation paths end in the same state.
     */
    @SuppressWarnings("unchecked")
    private AutoValue_CmuAppsManagerScanningKey(Parcel in) {
        this();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<AutoValue_CmuAppsManagerScanningKey> CREATOR = new Parcelable.Creator<AutoValue_CmuAppsManagerScanningKey>() {
        @Override
        public AutoValue_CmuAppsManagerScanningKey createFromParcel(Parcel in) {
            return new AutoValue_CmuAppsManagerScanningKey(in);
        }

        @Override
        public AutoValue_CmuAppsManagerScanningKey[] newArray(int size) {
            return new AutoValue_CmuAppsManagerScanningKey[size];
        }
    };
}
