/*
 * Concrete parcelable form of CmuMainBlackKey, which carries no fields.
 * CmuMainBlackKey.Companion.create builds instances with the public constructor, and CREATOR
 * rebuilds one from a parcel such as the arguments bundle that toFragment fills.
 */
package com.alterel.ultra.cmu_navigations.black_flow;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CmuMainBlackKey extends $AutoValue_CmuMainBlackKey {
  private static final ClassLoader classLoader = AutoValue_CmuMainBlackKey.class.getClassLoader();

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AutoValue_CmuMainBlackKey> CREATOR = new Parcelable.Creator<AutoValue_CmuMainBlackKey>() {
    @Override public AutoValue_CmuMainBlackKey createFromParcel(Parcel in) {
      return new AutoValue_CmuMainBlackKey(in);
    }

    @Override public AutoValue_CmuMainBlackKey[] newArray(int size) {
      return new AutoValue_CmuMainBlackKey[size];
    }
  };

  public AutoValue_CmuMainBlackKey() {
    super();
  }

  /**
   * Reads nothing from the parcel, matching writeToParcel, which writes nothing, and returns a
   * fresh key.
   */
  private AutoValue_CmuMainBlackKey(Parcel in) {
    this();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
  }
}
