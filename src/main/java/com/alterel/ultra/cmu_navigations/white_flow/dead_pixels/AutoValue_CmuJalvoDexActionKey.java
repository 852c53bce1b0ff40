/*
 * Adds Parcelable support to CmuJalvoDexActionKey. The key's one data value is written with
 * writeValue and read back with readValue when CREATOR rebuilds the key.
 */
package com.alterel.ultra.cmu_navigations.white_flow.dead_pixels;

import android.os.Parcel;
import android.os.Parcelable;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;

final class AutoValue_CmuJalvoDexActionKey extends $AutoValue_CmuJalvoDexActionKey {

    public static final Parcelable.Creator<AutoValue_CmuJalvoDexActionKey> CREATOR
        = new Parcelable.Creator<AutoValue_CmuJalvoDexActionKey>() {
        @Override
        public AutoValue_CmuJalvoDexActionKey createFromParcel(Parcel in) {
            return new AutoValue_CmuJalvoDexActionKey(in);
        }

        @Override
        public AutoValue_CmuJalvoDexActionKey[] newArray(int size) {
            return new AutoValue_CmuJalvoDexActionKey[size];
        }
    };

    /**
     * Loader handed to readValue so the stored ProcessData class can be resolved.
     */
    private static final ClassLoader CL = AutoValue_CmuJalvoDexActionKey.class
        .getClassLoader();

    public AutoValue_CmuJalvoDexActionKey(
        CmuWhiteStepperWork.ProcessData data) {
        super(data);
    }

    private AutoValue_CmuJalvoDexActionKey(Parcel in) {
        // Must read in the same order and count that writeToParcel writes. A value that reads back
        // as null is rejected by the super constructor with NullPointerException.
        this(
            (CmuWhiteStepperWork.ProcessData) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getData());
    }

}
