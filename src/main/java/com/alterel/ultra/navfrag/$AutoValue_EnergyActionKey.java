package com.alterel.ultra.navfrag;

/** The value class AutoValue would generate for the key, written by hand beside its AutoValue_ parcel class. */
abstract class $AutoValue_EnergyActionKey extends EnergyActionKey {
    private final String mode;

    $AutoValue_EnergyActionKey(String mode) {
        if (mode == null) {
            throw new NullPointerException("Null mode");
        }
        this.mode = mode;
    }

    @Override
    public String getMode() {
        return mode;
    }

    @Override
    public String toString() {
        return "EnergyActionKey{mode=" + mode + "}";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EnergyActionKey && mode.equals(((EnergyActionKey) o).getMode());
    }

    @Override
    public int hashCode() {
        return 1000003 ^ mode.hashCode();
    }
}
