/*
 * Parcelable support for ResultKey, whose single int value is written with writeValue and read
 * back by the private Parcel constructor that CREATOR calls.
 */
package com.alterel.ultra.navfrag;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ResultKey extends $AutoValue_ResultKey {
    public static final Parcelable.Creator<AutoValue_ResultKey> CREATOR = new Parcelable.Creator<AutoValue_ResultKey>() {
        @Override
        public AutoValue_ResultKey createFromParcel(Parcel in) {
            return new AutoValue_ResultKey(in);
        }
        @Override
        public AutoValue_ResultKey[] newArray(int size) {
            return new AutoValue_ResultKey[size];
        }
    };

    private static final ClassLoader classLoader = AutoValue_ResultKey.class.getClassLoader();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getValue());
    }

    public AutoValue_ResultKey(final int value) {
        super(value);
    }

    private AutoValue_ResultKey(Parcel in) {
        // readValue returns the boxed Integer written above and the cast unboxes it, so a parcel
        // whose next value is null or not an Integer fails here.
        this(
            (int) in.readValue(classLoader)
        );
    }
}
