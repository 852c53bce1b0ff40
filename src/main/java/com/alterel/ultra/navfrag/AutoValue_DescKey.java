/*
 * Parcelable support for DescKey, which has no fields. writeToParcel writes nothing, and the
 * Parcel constructor ignores its input and delegates to the no-argument constructor, so restoring
 * a key reads no bytes. CREATOR is what the platform uses to rebuild it.
 */
package com.alterel.ultra.navfrag;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DescKey extends $AutoValue_DescKey {
    public static final Parcelable.Creator<AutoValue_DescKey> CREATOR = new Parcelable.Creator<AutoValue_DescKey>() {
        @Override
        public AutoValue_DescKey createFromParcel(Parcel in) {
            return new AutoValue_DescKey(in);
        }
        @Override
        public AutoValue_DescKey[] newArray(int size) {
            return new AutoValue_DescKey[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public AutoValue_DescKey() {
        super();
    }

    private AutoValue_DescKey(Parcel in) {
        this();
    }
}
