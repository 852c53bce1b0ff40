/*
 * Holds the single CmuWhiteStepperWork.ProcessData value for a CmuJalvoDexActionKey and derives
 * equality, hashing and toString from it alone. Null is refused in the constructor, so later
 * methods never need to check.
 */
package com.alterel.ultra.cmu_navigations.white_flow.dead_pixels;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;

abstract class $AutoValue_CmuJalvoDexActionKey extends CmuJalvoDexActionKey {

    private final CmuWhiteStepperWork.ProcessData data;

    $AutoValue_CmuJalvoDexActionKey(
        CmuWhiteStepperWork.ProcessData data) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public CmuWhiteStepperWork.ProcessData getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any CmuJalvoDexActionKey through getData(), not just this class.
        if (o instanceof CmuJalvoDexActionKey) {
            CmuJalvoDexActionKey that = (CmuJalvoDexActionKey) o;
            return (this.data.equals(that.getData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // h becomes 1000003 and is then XORed with data's hash. For example, data hashing to 5
        // gives 1000006. Equal data always hashes the same, as equals needs.
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CmuJalvoDexActionKey{"
            + "data=" + data
            + "}";
    }

}
