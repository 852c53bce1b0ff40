package com.alterel.ultra.navfrag;

/** The value class AutoValue would generate for the key, written by hand beside its AutoValue_ parcel class. */
abstract class $AutoValue_MainKey extends MainKey {
    $AutoValue_MainKey() {
    }

    @Override
    public String toString() {
        return "MainKey{}";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MainKey;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
