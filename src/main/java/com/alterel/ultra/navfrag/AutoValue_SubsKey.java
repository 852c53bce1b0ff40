/*
 * Parcelable support for SubsKey, which has no fields. writeToParcel adds nothing, and the Parcel
 * constructor ignores the parcel and delegates to the no-argument constructor for CREATOR.
 */
package com.alterel.ultra.navfrag;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SubsKey extends $AutoValue_SubsKey {
    public static final Parcelable.Creator<AutoValue_SubsKey> CREATOR = new Parcelable.Creator<AutoValue_SubsKey>() {
        @Override
        public AutoValue_SubsKey createFromParcel(Parcel in) {
            return new AutoValue_SubsKey(in);
        }
        @Override
        public AutoValue_SubsKey[] newArray(int size) {
            return new AutoValue_SubsKey[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}

    public AutoValue_SubsKey() {
        super();
    }

    private AutoValue_SubsKey(Parcel in) {
        this();
    }
}
