package com.alterel.ultra.navfrag;

/** The value class AutoValue would generate for the key, written by hand beside its AutoValue_ parcel class. */
abstract class $AutoValue_OfferKey extends OfferKey {
    $AutoValue_OfferKey() {
    }

    @Override
    public String toString() {
        return "OfferKey{}";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OfferKey;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
