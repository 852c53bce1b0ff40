/*
 * Makes CmuAppsManagerWhiteWorkKey Parcelable although it carries no fields. writeToParcel writes
 * nothing and the Parcel constructor reads nothing, so each instance rebuilt through CREATOR is a
 * fresh key from the no-argument constructor.
 */
package com.alterel.ultra.cmu_navigations.white_flow.apps_manager;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CmuAppsManagerWhiteWorkKey extends $AutoValue_CmuAppsManagerWhiteWorkKey {

    public static final Parcelable.Creator<AutoValue_CmuAppsManagerWhiteWorkKey> CREATOR
        = new Parcelable.Creator<AutoValue_CmuAppsManagerWhiteWorkKey>() {
        @Override
        public AutoValue_CmuAppsManagerWhiteWorkKey createFromParcel(Parcel in) {
            return new AutoValue_CmuAppsManagerWhiteWorkKey(in);
        }

        @Override
        public AutoValue_CmuAppsManagerWhiteWorkKey[] newArray(int size) {
            return new AutoValue_CmuAppsManagerWhiteWorkKey[size];
        }
    };

    private static final ClassLoader CL = AutoValue_CmuAppsManagerWhiteWorkKey.class
        .getClassLoader();

    public AutoValue_CmuAppsManagerWhiteWorkKey() {
        super();
    }

    private AutoValue_CmuAppsManagerWhiteWorkKey(Parcel in) {
        // Nothing was written, so the parcel is left unread. Reading here would fall out of step
        // with writeToParcel.
        this();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
