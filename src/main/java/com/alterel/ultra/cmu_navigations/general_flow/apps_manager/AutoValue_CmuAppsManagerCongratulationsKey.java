/*
 * Parcelable concrete class behind CmuAppsManagerCongratulationsKey, which holds no data; the
 * factory creates it directly through the public constructor, and CREATOR recreates it when the
 * key is read back from a Parcel.
 */
package com.alterel.ultra.cmu_navigations.general_flow.apps_manager;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CmuAppsManagerCongratulationsKey extends $AutoValue_CmuAppsManagerCongratulationsKey {
    private static final ClassLoader classLoader = AutoValue_CmuAppsManagerCongratulationsKey.class.getClassLoader();

    public AutoValue_CmuAppsManagerCongratulationsKey() {
        super();
    }

    /**
     * Nothing is read because writeToParcel writes nothing, so both sides agree at zero bytes; the
     * object then comes from the same no-argument constructor the factory uses.
     */
    @SuppressWarnings("unchecked")
    private AutoValue_CmuAppsManagerCongratulationsKey(Parcel in) {
        this();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<AutoValue_CmuAppsManagerCongratulationsKey> CREATOR = new Parcelable.Creator<AutoValue_CmuAppsManagerCongratulationsKey>() {
        @Override
        public AutoValue_CmuAppsManagerCongratulationsKey createFromParcel(Parcel in) {
            return new AutoValue_CmuAppsManagerCongratulationsKey(in);
        }

        @Override
        public AutoValue_CmuAppsManagerCongratulationsKey[] newArray(int size) {
            return new AutoValue_CmuAppsManagerCongratulationsKey[size];
        }
    };
}
