/*
 * Parcelable concrete CmuActionStepKey. writeToParcel stores the ProcessData with writeValue, and
 * the private Parcel constructor reads it back with readValue before the superclass null check.
 * CREATOR is what Android calls to rebuild the key.
 */
package com.alterel.ultra.cmu_navigations.black_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import com.alterel.ultra.cmu_fragments.black_flow.stepper.CmuBlackStepperWork;

final class AutoValue_CmuActionStepKey extends $AutoValue_CmuActionStepKey {
  /**
   * Lets readValue resolve ProcessData classes when unparceling.
   */
  private static final ClassLoader classLoader = AutoValue_CmuActionStepKey.class.getClassLoader();

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AutoValue_CmuActionStepKey> CREATOR = new Parcelable.Creator<AutoValue_CmuActionStepKey>() {
    @Override public AutoValue_CmuActionStepKey createFromParcel(Parcel in) {
      return new AutoValue_CmuActionStepKey(in);
    }

    @Override public AutoValue_CmuActionStepKey[] newArray(int size) {
      return new AutoValue_CmuActionStepKey[size];
    }
  };

  public AutoValue_CmuActionStepKey(CmuBlackStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_CmuActionStepKey(Parcel in) {
    // A null read from the parcel ends in a NullPointerException from the superclass constructor.
    this((CmuBlackStepperWork.ProcessData) in.readValue(classLoader));
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Must mirror the read in the Parcel constructor: one value, in the same order. ProcessData
    // must be a type that writeValue can marshal.
    dest.writeValue(getData());
  }
}
