/*
 * Parcelable support for MainKey, which has no fields. Nothing is written to the parcel, and
 * CREATOR rebuilds a key through the no-argument constructor without reading from the parcel it is
 * given.
 */
package com.alterel.ultra.navfrag;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MainKey extends $AutoValue_MainKey {
    public static final Parcelable.Creator<AutoValue_MainKey> CREATOR = new Parcelable.Creator<AutoValue_MainKey>() {
        @Override
        public AutoValue_MainKey createFromParcel(Parcel in) {
            return new AutoValue_MainKey(in);
        }
        @Override
        public AutoValue_MainKey[] newArray(int size) {
            return new AutoValue_MainKey[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}

    public AutoValue_MainKey() {
        super();
    }

    private AutoValue_MainKey(Parcel in) {
        this();
    }
}
