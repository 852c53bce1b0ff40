/*
 * Makes the action stepper key Parcelable. Its one ProcessData is written with writeValue and read
 * back with readValue through CREATOR, in the same single-value order. Rebuilt keys go through the
 * same null-checking constructor as keys made directly, so a restored key keeps the non-null data
 * rule.
 */
package com.alterel.ultra.cmu_navigations.white_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;

final class AutoValue_CmuWhiteActionStepperKey extends $AutoValue_CmuWhiteActionStepperKey {

  /**
   * readValue needs a class loader that can see ProcessData, so this class's own loader is used.
   */
  private static final ClassLoader classLoader = AutoValue_CmuWhiteActionStepperKey.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_CmuWhiteActionStepperKey> CREATOR = new Parcelable.Creator<AutoValue_CmuWhiteActionStepperKey>() {
    @Override
    public AutoValue_CmuWhiteActionStepperKey createFromParcel(Parcel in) {
      return new AutoValue_CmuWhiteActionStepperKey(in);
    }

    @Override
    public AutoValue_CmuWhiteActionStepperKey[] newArray(int size) {
      return new AutoValue_CmuWhiteActionStepperKey[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the data is written, and the constructor's read must match this exactly.
    dest.writeValue(getData());
  }


  public AutoValue_CmuWhiteActionStepperKey(
      CmuWhiteStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_CmuWhiteActionStepperKey(Parcel in) {
    // A null or differently typed value in the parcel fails here, through the parent's null check
    // or the cast.
    this((CmuWhiteStepperWork.ProcessData) in.readValue(classLoader));
  }

  @Override
  public int describeContents() {
    // 0 marks no file descriptors or other special objects in the parcel.
    return 0;
  }
}
