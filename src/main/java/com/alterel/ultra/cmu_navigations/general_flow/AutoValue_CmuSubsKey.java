/*
 * Parcelable form of the data-less CmuSubsKey: SubsFactory.create instantiates it, and CREATOR
 * rebuilds instances from a Parcel.
 */
package com.alterel.ultra.cmu_navigations.general_flow;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CmuSubsKey extends $AutoValue_CmuSubsKey {
    private static final ClassLoader classLoader = AutoValue_CmuSubsKey.class.getClassLoader();

    public AutoValue_CmuSubsKey() {
        super();
    }

    /**
     * The parcel constructor consumes no bytes and just calls the public constructor, mirroring
     * the empty writeToParcel, so a key read back is constructed the same way SubsFactory.create
     * makes one.
     */
    @SuppressWarnings("unchecked")
    private AutoValue_CmuSubsKey(Parcel in) {
        this();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<AutoValue_CmuSubsKey> CREATOR = new Parcelable.Creator<AutoValue_CmuSubsKey>() {
        @Override
        public AutoValue_CmuSubsKey createFromParcel(Parcel in) {
            return new AutoValue_CmuSubsKey(in);
        }

        @Override
        public AutoValue_CmuSubsKey[] newArray(int size) {
            return new AutoValue_CmuSubsKey[size];
        }
    };
}
