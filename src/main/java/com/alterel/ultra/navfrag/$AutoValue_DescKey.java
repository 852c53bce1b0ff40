package com.alterel.ultra.navfrag;

/** The value class AutoValue would generate for the key, written by hand beside its AutoValue_ parcel class. */
abstract class $AutoValue_DescKey extends DescKey {
    $AutoValue_DescKey() {
    }

    @Override
    public String toString() {
        return "DescKey{}";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DescKey;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
