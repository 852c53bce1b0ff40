/*
 * Value-type base for CmuActionStepKey around one required CmuBlackStepperWork.ProcessData.
 * equals, hashCode and toString depend only on that data, and the parcelable subclass adds the
 * reading and writing.
 */
package com.alterel.ultra.cmu_navigations.black_flow.stepper;

import com.alterel.ultra.cmu_fragments.black_flow.stepper.CmuBlackStepperWork;

abstract class $AutoValue_CmuActionStepKey extends CmuActionStepKey {

  private final CmuBlackStepperWork.ProcessData data;

  $AutoValue_CmuActionStepKey(
      CmuBlackStepperWork.ProcessData data) {
    // Guarding here lets equals and hashCode use data without null checks.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public CmuBlackStepperWork.ProcessData getData() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CmuActionStepKey subclass compares equal when its getData result is equal.
    if (o instanceof CmuActionStepKey) {
      CmuActionStepKey that = (CmuActionStepKey) o;
      return this.data.equals(that.getData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, a data hash of 5 gives 1000003 XOR 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "CmuActionStepKey{"
        + "data=" + data
        + "}";
  }

}
