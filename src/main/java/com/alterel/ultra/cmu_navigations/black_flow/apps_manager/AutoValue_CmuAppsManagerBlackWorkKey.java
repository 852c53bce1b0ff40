/*
 * Parcelable concrete key for CmuAppsManagerBlackWorkKey, with no fields of its own.
 * Companion.create uses the public constructor. CREATOR rebuilds a fresh instance when the key is
 * read back from a parcel, such as the arguments bundle that toFragment fills.
 */
package com.alterel.ultra.cmu_navigations.black_flow.apps_manager;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CmuAppsManagerBlackWorkKey extends $AutoValue_CmuAppsManagerBlackWorkKey {
  private static final ClassLoader classLoader = AutoValue_CmuAppsManagerBlackWorkKey.class.getClassLoader();

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AutoValue_CmuAppsManagerBlackWorkKey> CREATOR = new Parcelable.Creator<AutoValue_CmuAppsManagerBlackWorkKey>() {
    @Override public AutoValue_CmuAppsManagerBlackWorkKey createFromParcel(Parcel in) {
      return new AutoValue_CmuAppsManagerBlackWorkKey(in);
    }

    @Override public AutoValue_CmuAppsManagerBlackWorkKey[] newArray(int size) {
      return new AutoValue_CmuAppsManagerBlackWorkKey[size];
    }
  };

  public AutoValue_CmuAppsManagerBlackWorkKey() {
    super();
  }

  private AutoValue_CmuAppsManagerBlackWorkKey(Parcel in) {
    this();
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes nothing, and the Parcel constructor reads nothing, so the two stay in step. Adding a
   * field needs matching changes in both.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
  }
}
