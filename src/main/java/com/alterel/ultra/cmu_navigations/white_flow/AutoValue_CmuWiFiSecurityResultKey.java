/*
 * Makes CmuWiFiSecurityResultKey parcelable by writing its ProcessData with writeValue and reading
 * it back with readValue in the private constructor. That constructor passes the value through the
 * same null check as the public one, and CREATOR is what Android calls to rebuild keys.
 */
package com.alterel.ultra.cmu_navigations.white_flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;

final class AutoValue_CmuWiFiSecurityResultKey extends $AutoValue_CmuWiFiSecurityResultKey {
    private static final ClassLoader classLoader = AutoValue_CmuWiFiSecurityResultKey.class.getClassLoader();

    public AutoValue_CmuWiFiSecurityResultKey(
            CmuWhiteStepperWork.ProcessData data) {
        super(data);
    }

    private AutoValue_CmuWiFiSecurityResultKey(Parcel in) {
        // readValue resolves the stored class through this class's loader; if the parcel holds
        // null, the superclass constructor throws NullPointerException.
        this((com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork.ProcessData) in.readValue(classLoader));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue throws at runtime if the data's type is one Parcel cannot write; this single
        // value is exactly what the Parcel constructor reads back.
        dest.writeValue(getData());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_CmuWiFiSecurityResultKey> CREATOR = new Parcelable.Creator<AutoValue_CmuWiFiSecurityResultKey>() {
        @Override
        public AutoValue_CmuWiFiSecurityResultKey createFromParcel(Parcel in) {
            return new AutoValue_CmuWiFiSecurityResultKey(in);
        }

        @Override
        public AutoValue_CmuWiFiSecurityResultKey[] newArray(int size) {
            return new AutoValue_CmuWiFiSecurityResultKey[size];
        }
    };
}
