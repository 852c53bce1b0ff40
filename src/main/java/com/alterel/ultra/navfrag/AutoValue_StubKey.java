/*
 * Parcelable support for StubKey, which has no fields. The parcel is neither written nor read, and
 * CREATOR produces a key through the no-argument constructor.
 */
package com.alterel.ultra.navfrag;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StubKey extends $AutoValue_StubKey {
    public static final Parcelable.Creator<AutoValue_StubKey> CREATOR = new Parcelable.Creator<AutoValue_StubKey>() {
        @Override
        public AutoValue_StubKey createFromParcel(Parcel in) {
            return new AutoValue_StubKey(in);
        }
        @Override
        public AutoValue_StubKey[] newArray(int size) {
            return new AutoValue_StubKey[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}

    public AutoValue_StubKey() {
        super();
    }

    private AutoValue_StubKey(Parcel in) {
        this();
    }
}
