/*
 * Value-type base for CmuPreStepKey that holds one required CmuBlackStepperWork.ProcessData,
 * exposed as getProcessData. Equality, hash code and text form use that data alone, and the
 * parcelable subclass adds reading and writing.
 */
package com.alterel.ultra.cmu_navigations.black_flow.stepper;

import com.alterel.ultra.cmu_fragments.black_flow.stepper.CmuBlackStepperWork;

abstract class $AutoValue_CmuPreStepKey extends CmuPreStepKey {

  private final CmuBlackStepperWork.ProcessData data;

  $AutoValue_CmuPreStepKey(
      CmuBlackStepperWork.ProcessData data) {
    // A null data is refused here, so the later methods may dereference it freely.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public CmuBlackStepperWork.ProcessData getProcessData() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any CmuPreStepKey through getProcessData.
    if (o instanceof CmuPreStepKey) {
      CmuPreStepKey that = (CmuPreStepKey) o;
      return this.data.equals(that.getProcessData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a data hash of 0, the result is 1000003, the multiplier alone.
    int h = 1;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CmuPreStepKey{"
        + "data=" + data
        + "}";
  }

}
