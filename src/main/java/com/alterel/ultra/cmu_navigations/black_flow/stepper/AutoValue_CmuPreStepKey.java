/*
 * Parcelable concrete CmuPreStepKey. writeToParcel stores the ProcessData with writeValue, and the
 * private Parcel constructor reads it back with readValue before the superclass null check.
 * CREATOR is the hook Android uses to rebuild it.
 */
package com.alterel.ultra.cmu_navigations.black_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import com.alterel.ultra.cmu_fragments.black_flow.stepper.CmuBlackStepperWork;

final class AutoValue_CmuPreStepKey extends $AutoValue_CmuPreStepKey {
  /**
   * Lets readValue resolve ProcessData classes when unparceling.
   */
  private static final ClassLoader classLoader = AutoValue_CmuPreStepKey.class.getClassLoader();

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AutoValue_CmuPreStepKey> CREATOR = new Parcelable.Creator<AutoValue_CmuPreStepKey>() {
    @Override public AutoValue_CmuPreStepKey createFromParcel(Parcel in) {
      return new AutoValue_CmuPreStepKey(in);
    }

    @Override public AutoValue_CmuPreStepKey[] newArray(int size) {
      return new AutoValue_CmuPreStepKey[size];
    }
  };

  public AutoValue_CmuPreStepKey(CmuBlackStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_CmuPreStepKey(Parcel in) {
    // A null read from the parcel ends in a NullPointerException from the superclass constructor.
    this((CmuBlackStepperWork.ProcessData) in.readValue(classLoader));
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Must mirror the read above: a single value. ProcessData must be a type that writeValue can
    // marshal.
    dest.writeValue(getProcessData());
  }
}
