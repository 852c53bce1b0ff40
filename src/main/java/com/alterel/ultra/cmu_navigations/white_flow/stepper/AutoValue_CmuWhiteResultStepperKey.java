/*
 * Makes the result stepper key Parcelable. Writing stores the ProcessData as one value, and
 * CREATOR rebuilds a key by reading that value with this class's loader and casting it. It then
 * passes the value to the parent constructor, which rejects null. Arrays for Parcelable containers
 * come from newArray.
 */
package com.alterel.ultra.cmu_navigations.white_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;

final class AutoValue_CmuWhiteResultStepperKey extends $AutoValue_CmuWhiteResultStepperKey {

  /**
   * This loader lets readValue load the ProcessData class when the key is restored.
   */
  private static final ClassLoader classLoader = AutoValue_CmuWhiteResultStepperKey.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_CmuWhiteResultStepperKey> CREATOR = new Parcelable.Creator<AutoValue_CmuWhiteResultStepperKey>() {
    @Override
    public AutoValue_CmuWhiteResultStepperKey createFromParcel(Parcel in) {
      return new AutoValue_CmuWhiteResultStepperKey(in);
    }

    @Override
    public AutoValue_CmuWhiteResultStepperKey[] newArray(int size) {
      return new AutoValue_CmuWhiteResultStepperKey[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes exactly one value, which is what the Parcel constructor expects to read back.
    dest.writeValue(getData());
  }


  public AutoValue_CmuWhiteResultStepperKey(
      CmuWhiteStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_CmuWhiteResultStepperKey(Parcel in) {
    // The cast and the parent's null check together make sure a restored key holds non-null
    // ProcessData.
    this((CmuWhiteStepperWork.ProcessData) in.readValue(classLoader));
  }

  @Override
  public int describeContents() {
    // 0 tells Android that no special contents are present.
    return 0;
  }
}
