/*
 * Makes ActionKey values parcelable. writeToParcel writes the id and then the flag, and the
 * private Parcel constructor, used by CREATOR, reads them back in that same order to rebuild the
 * key.
 */
package com.alterel.ultra.navfrag;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ActionKey extends $AutoValue_ActionKey {
    public static final Parcelable.Creator<AutoValue_ActionKey> CREATOR = new Parcelable.Creator<AutoValue_ActionKey>() {
        @Override
        public AutoValue_ActionKey createFromParcel(Parcel in) {
            return new AutoValue_ActionKey(in);
        }
        @Override
        public AutoValue_ActionKey[] newArray(int size) {
            return new AutoValue_ActionKey[size];
        }
    };

    /**
     * Class loader handed to readValue when values are read back.
     */
    private static final ClassLoader classLoader = AutoValue_ActionKey.class.getClassLoader();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getId());
        // The flag is written as a boxed Boolean, which the reader casts back; any added field
        // must take the same position on both the write and the read side.
        dest.writeValue(isAfterRewarded());
    }

    public AutoValue_ActionKey(final String id, final boolean isAfterRewarded) {
        super(id, isAfterRewarded);
    }

    private AutoValue_ActionKey(Parcel in) {
        this(
            (String) in.readValue(classLoader),
            (Boolean) in.readValue(classLoader));
    }
}
