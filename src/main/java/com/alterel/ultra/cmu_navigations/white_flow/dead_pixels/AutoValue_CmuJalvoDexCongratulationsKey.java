/*
 * Lets CmuJalvoDexCongratulationsKey pass through a Parcel even though it holds no state. Nothing
 * is written, and CREATOR rebuilds each key with the no-argument constructor.
 */
package com.alterel.ultra.cmu_navigations.white_flow.dead_pixels;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CmuJalvoDexCongratulationsKey extends $AutoValue_CmuJalvoDexCongratulationsKey {

    public static final Parcelable.Creator<AutoValue_CmuJalvoDexCongratulationsKey> CREATOR
        = new Parcelable.Creator<AutoValue_CmuJalvoDexCongratulationsKey>() {
        @Override
        public AutoValue_CmuJalvoDexCongratulationsKey createFromParcel(Parcel in) {
            return new AutoValue_CmuJalvoDexCongratulationsKey(in);
        }

        @Override
        public AutoValue_CmuJalvoDexCongratulationsKey[] newArray(int size) {
            return new AutoValue_CmuJalvoDexCongratulationsKey[size];
        }
    };

    private static final ClassLoader CL = AutoValue_CmuJalvoDexCongratulationsKey.class
        .getClassLoader();

    public AutoValue_CmuJalvoDexCongratulationsKey() {
        super();
    }

    private AutoValue_CmuJalvoDexCongratulationsKey(Parcel in) {
        // The parcel is ignored because writeToParcel writes nothing, which keeps the two in step.
        // Any field added later would need matching read and write code here.
        this();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the key writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
