/*
 * Parcelable concrete class for the data-less CmuOfferKey: OfferFactory.create instantiates it,
 * and CREATOR rebuilds it from a Parcel when the key is read back.
 */
package com.alterel.ultra.cmu_navigations.general_flow;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CmuOfferKey extends $AutoValue_CmuOfferKey {
    private static final ClassLoader classLoader = AutoValue_CmuOfferKey.class.getClassLoader();

    public AutoValue_CmuOfferKey() {
        super();
    }

    /**
     * Reads nothing from the parcel and delegates to the no-argument constructor, matching
     * writeToParcel, which writes nothing, so a key read back is built the same way create()
     * builds one.
     */
    @SuppressWarnings("unchecked")
    private AutoValue_CmuOfferKey(Parcel in) {
        this();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<AutoValue_CmuOfferKey> CREATOR = new Parcelable.Creator<AutoValue_CmuOfferKey>() {
        @Override
        public AutoValue_CmuOfferKey createFromParcel(Parcel in) {
            return new AutoValue_CmuOfferKey(in);
        }

        @Override
        public AutoValue_CmuOfferKey[] newArray(int size) {
            return new AutoValue_CmuOfferKey[size];
        }
    };
}
