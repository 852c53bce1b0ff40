/*
 * Value type for ActionKey holding a non-null id and the afterRewarded flag. equals and hashCode
 * both use both fields, so two keys with the same id but different flags are not equal.
 */
package com.alterel.ultra.navfrag;

/** The value class AutoValue would generate for the key, written by hand beside its AutoValue_ parcel class. */
abstract class $AutoValue_ActionKey extends ActionKey {
    private final String id;
    private final boolean afterRewarded;

    $AutoValue_ActionKey(String id, boolean afterRewarded) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.afterRewarded = afterRewarded;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isAfterRewarded() {
        return afterRewarded;
    }

    @Override
    public String toString() {
        return "ActionKey{id=" + id + ", afterRewarded=" + afterRewarded + "}";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ActionKey && id.equals(((ActionKey) o).getId()) && afterRewarded == ((ActionKey) o).isAfterRewarded();
    }

    @Override
    public int hashCode() {
        // Matches equals: the id's hash is mixed with 1000003, and the flag adds 1231 for true or
        // 1237 for false, so equal keys always share a hash.
        return (1000003 ^ id.hashCode()) * 1000003 ^ (afterRewarded ? 1231 : 1237);
    }
}
