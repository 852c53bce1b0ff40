package com.alterel.ultra.navfrag;

/** The value class AutoValue would generate for the key, written by hand beside its AutoValue_ parcel class. */
abstract class $AutoValue_StubKey extends StubKey {
    $AutoValue_StubKey() {
    }

    @Override
    public String toString() {
        return "StubKey{}";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StubKey;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
