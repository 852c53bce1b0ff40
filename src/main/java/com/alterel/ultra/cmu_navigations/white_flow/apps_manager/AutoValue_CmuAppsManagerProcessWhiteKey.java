/*
 * Makes CmuAppsManagerProcessWhiteKey Parcelable. writeToParcel writes the one data value, and
 * CREATOR rebuilds the key through the Parcel constructor, which reads that value back.
 */
package com.alterel.ultra.cmu_navigations.white_flow.apps_manager;

import android.os.Parcel;
import android.os.Parcelable;

import com.alterel.ultra.cmu_fragments.white_flow.apps_manager.CmuAppsManagerWorkWhite;

final class AutoValue_CmuAppsManagerProcessWhiteKey extends $AutoValue_CmuAppsManagerProcessWhiteKey {

    public static final Parcelable.Creator<AutoValue_CmuAppsManagerProcessWhiteKey> CREATOR
        = new Parcelable.Creator<AutoValue_CmuAppsManagerProcessWhiteKey>() {
        @Override
        public AutoValue_CmuAppsManagerProcessWhiteKey createFromParcel(Parcel in) {
            return new AutoValue_CmuAppsManagerProcessWhiteKey(in);
        }

        @Override
        public AutoValue_CmuAppsManagerProcessWhiteKey[] newArray(int size) {
            return new AutoValue_CmuAppsManagerProcessWhiteKey[size];
        }
    };

    /**
     * Class loader passed to readValue so the ProcessData class can be found when the value is
     * read back.
     */
    private static final ClassLoader CL = AutoValue_CmuAppsManagerProcessWhiteKey.class
        .getClassLoader();

    public AutoValue_CmuAppsManagerProcessWhiteKey(
        CmuAppsManagerWorkWhite.ProcessData data) {
        super(data);
    }

    private AutoValue_CmuAppsManagerProcessWhiteKey(Parcel in) {
        // Reads exactly the one value that writeToParcel writes. If fields are added, both methods
        // must keep the same order. A value that reads back as null makes the super constructor
        // throw NullPointerException.
        this(
            (CmuAppsManagerWorkWhite.ProcessData) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        // Returns 0 because the key writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getData());
    }

}
