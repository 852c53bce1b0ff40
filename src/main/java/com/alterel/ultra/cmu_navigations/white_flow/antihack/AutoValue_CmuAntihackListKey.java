/*
 * Makes CmuAntihackListKey parcelable with an empty parcel form. Writing stores no bytes, and
 * createFromParcel simply calls the no-argument constructor, so saving and restoring a key loses
 * nothing.
 */
package com.alterel.ultra.cmu_navigations.white_flow.antihack;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CmuAntihackListKey extends $AutoValue_CmuAntihackListKey {
    private static final ClassLoader classLoader = AutoValue_CmuAntihackListKey.class.getClassLoader();

    public AutoValue_CmuAntihackListKey() {
        super();
    }

    /**
     * The Parcel argument is ignored, matching the empty writeToParcel.
     */
    private AutoValue_CmuAntihackListKey(Parcel in) {
        this();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_CmuAntihackListKey> CREATOR = new Parcelable.Creator<AutoValue_CmuAntihackListKey>() {
        @Override
        public AutoValue_CmuAntihackListKey createFromParcel(Parcel in) {
            return new AutoValue_CmuAntihackListKey(in);
        }

        // CREATOR supplies typed arrays of the requested size, with every slot starting as null.
        @Override
        public AutoValue_CmuAntihackListKey[] newArray(int size) {
            return new AutoValue_CmuAntihackListKey[size];
        }
    };
}
