/*
 * Lets the congratulations key be written to and rebuilt from an Android Parcel. writeToParcel
 * writes the data as one value, and the private Parcel constructor reads that one value back,
 * casts it to ProcessData and passes it through the parent's null check. CREATOR is the entry
 * point Android uses to unparcel instances.
 */
package com.alterel.ultra.cmu_navigations.white_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;

final class AutoValue_CmuCongratulationsKey extends $AutoValue_CmuCongratulationsKey {

  /**
   * This loader is passed to readValue so the ProcessData class can be resolved while reading.
   */
  private static final ClassLoader classLoader = AutoValue_CmuCongratulationsKey.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_CmuCongratulationsKey> CREATOR = new Parcelable.Creator<AutoValue_CmuCongratulationsKey>() {
    @Override
    public AutoValue_CmuCongratulationsKey createFromParcel(Parcel in) {
      return new AutoValue_CmuCongratulationsKey(in);
    }

    @Override
    public AutoValue_CmuCongratulationsKey[] newArray(int size) {
      return new AutoValue_CmuCongratulationsKey[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getData());
  }


  public AutoValue_CmuCongratulationsKey(
      CmuWhiteStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_CmuCongratulationsKey(Parcel in) {
    // If the parcel yields null, the parent constructor throws NullPointerException instead of
    // building a key with no data.
    this((CmuWhiteStepperWork.ProcessData) in.readValue(classLoader));
  }

  @Override
  public int describeContents() {
    // Returning 0 flags no special contents such as file descriptors.
    return 0;
  }
}
