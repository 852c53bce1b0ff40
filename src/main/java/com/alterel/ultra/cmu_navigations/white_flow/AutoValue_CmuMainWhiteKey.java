/*
 * Makes CmuMainWhiteKey parcelable even though it has no fields. writeToParcel stores nothing, and
 * CREATOR rebuilds a key through the no-argument constructor, so a restored key carries nothing
 * but its type.
 */
package com.alterel.ultra.cmu_navigations.white_flow;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CmuMainWhiteKey extends $AutoValue_CmuMainWhiteKey {
    private static final ClassLoader classLoader = AutoValue_CmuMainWhiteKey.class.getClassLoader();

    public AutoValue_CmuMainWhiteKey() {
        super();
    }

    /**
     * The Parcel is left unread to match the empty writeToParcel; reading from it here would go
     * past what was written.
     */
    private AutoValue_CmuMainWhiteKey(Parcel in) {
        this();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_CmuMainWhiteKey> CREATOR = new Parcelable.Creator<AutoValue_CmuMainWhiteKey>() {
        @Override
        public AutoValue_CmuMainWhiteKey createFromParcel(Parcel in) {
            return new AutoValue_CmuMainWhiteKey(in);
        }

        @Override
        public AutoValue_CmuMainWhiteKey[] newArray(int size) {
            return new AutoValue_CmuMainWhiteKey[size];
        }
    };
}
