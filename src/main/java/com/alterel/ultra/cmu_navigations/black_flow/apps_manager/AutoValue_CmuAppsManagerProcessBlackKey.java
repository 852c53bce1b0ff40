/*
 * Parcelable concrete key that carries a ProcessData. writeToParcel stores the data with
 * Parcel.writeValue, and the private constructor reads it back with readValue and passes it
 * through the superclass null check. CREATOR is the entry point Android uses to rebuild the key.
 */
package com.alterel.ultra.cmu_navigations.black_flow.apps_manager;

import android.os.Parcel;
import android.os.Parcelable;

import com.alterel.ultra.cmu_fragments.black_flow.apps_manager.CmuAppsManagerWorkBlack;

final class AutoValue_CmuAppsManagerProcessBlackKey extends $AutoValue_CmuAppsManagerProcessBlackKey {
  /**
   * Passed to readValue so that a Parcelable or Serializable ProcessData class can be resolved
   * while reading.
   */
  private static final ClassLoader classLoader = AutoValue_CmuAppsManagerProcessBlackKey.class.getClassLoader();

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AutoValue_CmuAppsManagerProcessBlackKey> CREATOR = new Parcelable.Creator<AutoValue_CmuAppsManagerProcessBlackKey>() {
    @Override public AutoValue_CmuAppsManagerProcessBlackKey createFromParcel(Parcel in) {
      return new AutoValue_CmuAppsManagerProcessBlackKey(in);
    }

    @Override public AutoValue_CmuAppsManagerProcessBlackKey[] newArray(int size) {
      return new AutoValue_CmuAppsManagerProcessBlackKey[size];
    }
  };

  public AutoValue_CmuAppsManagerProcessBlackKey(CmuAppsManagerWorkBlack.ProcessData data) {
    super(data);
  }

  private AutoValue_CmuAppsManagerProcessBlackKey(Parcel in) {
    // If the parcel yields null, the superclass constructor throws NullPointerException with the
    // message "Null data".
    this((CmuAppsManagerWorkBlack.ProcessData) in.readValue(classLoader));
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // ProcessData must be a type that writeValue can marshal, such as a Parcelable or
    // Serializable; otherwise writing fails at runtime.
    dest.writeValue(getData());
  }
}
