/*
 * Parcelable support for EnergyActionKey. The mode string is the only value written, and the
 * private Parcel constructor reads it back and passes it to the public constructor; CREATOR
 * exposes that constructor to the platform.
 */
package com.alterel.ultra.navfrag;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EnergyActionKey extends $AutoValue_EnergyActionKey {
    public static final Parcelable.Creator<AutoValue_EnergyActionKey> CREATOR = new Parcelable.Creator<AutoValue_EnergyActionKey>() {
        @Override
        public AutoValue_EnergyActionKey createFromParcel(Parcel in) {
            return new AutoValue_EnergyActionKey(in);
        }
        @Override
        public AutoValue_EnergyActionKey[] newArray(int size) {
            return new AutoValue_EnergyActionKey[size];
        }
    };

    private static final ClassLoader classLoader = AutoValue_EnergyActionKey.class.getClassLoader();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null mode is written and read back as
        // null.
        dest.writeValue(getMode());
    }

    public AutoValue_EnergyActionKey(final String mode) {
        super(mode);
    }

    private AutoValue_EnergyActionKey(Parcel in) {
        this(
                (String) in.readValue(classLoader)
        );
    }
}
