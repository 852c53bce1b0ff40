/*
 * Parcelable support for OfferKey, which has no fields. writeToParcel leaves the parcel untouched,
 * and CREATOR's Parcel constructor just calls the no-argument constructor, so writing and reading
 * stay in step with zero bytes.
 */
package com.alterel.ultra.navfrag;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OfferKey extends $AutoValue_OfferKey {
    public static final Parcelable.Creator<AutoValue_OfferKey> CREATOR = new Parcelable.Creator<AutoValue_OfferKey>() {
        @Override
        public AutoValue_OfferKey createFromParcel(Parcel in) {
            return new AutoValue_OfferKey(in);
        }
        @Override
        public AutoValue_OfferKey[] newArray(int size) {
            return new AutoValue_OfferKey[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public AutoValue_OfferKey() {
        super();
    }

    private AutoValue_OfferKey(Parcel in) {
        this();
    }
}
