/*
 * Makes CmuAntihackCheckEmailKey parcelable without any fields. writeToParcel writes nothing, and
 * CREATOR rebuilds a key by calling the no-argument constructor, so a restored key carries only
 * its type.
 */
package com.alterel.ultra.cmu_navigations.white_flow.antihack;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CmuAntihackCheckEmailKey extends $AutoValue_CmuAntihackCheckEmailKey {
    private static final ClassLoader classLoader = AutoValue_CmuAntihackCheckEmailKey.class.getClassLoader();

    public AutoValue_CmuAntihackCheckEmailKey() {
        super();
    }

    /**
     * Nothing is read from the Parcel because nothing was written; reading here would consume
     * bytes that belong to other data.
     */
    private AutoValue_CmuAntihackCheckEmailKey(Parcel in) {
        this();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Returns 0 because the key holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_CmuAntihackCheckEmailKey> CREATOR = new Parcelable.Creator<AutoValue_CmuAntihackCheckEmailKey>() {
        @Override
        public AutoValue_CmuAntihackCheckEmailKey createFromParcel(Parcel in) {
            return new AutoValue_CmuAntihackCheckEmailKey(in);
        }

        @Override
        public AutoValue_CmuAntihackCheckEmailKey[] newArray(int size) {
            return new AutoValue_CmuAntihackCheckEmailKey[size];
        }
    };
}
