package com.alterel.ultra.navfrag;

/** The value class AutoValue would generate for the key, written by hand beside its AutoValue_ parcel class. */
abstract class $AutoValue_ResultKey extends ResultKey {
    private final int value;

    $AutoValue_ResultKey(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ResultKey{value=" + value + "}";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResultKey && ((ResultKey) o).getValue() == value;
    }

    @Override
    public int hashCode() {
        return 1000003 ^ value;
    }
}
