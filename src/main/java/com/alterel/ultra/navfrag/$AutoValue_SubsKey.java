package com.alterel.ultra.navfrag;

/** The value class AutoValue would generate for the key, written by hand beside its AutoValue_ parcel class. */
abstract class $AutoValue_SubsKey extends SubsKey {
    $AutoValue_SubsKey() {
    }

    @Override
    public String toString() {
        return "SubsKey{}";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SubsKey;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
