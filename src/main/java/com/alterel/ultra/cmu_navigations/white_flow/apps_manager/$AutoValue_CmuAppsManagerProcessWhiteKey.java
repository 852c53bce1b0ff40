/*
 * Holds the single ProcessData value for a CmuAppsManagerProcessWhiteKey and gives the key value
 * semantics: equality, hashing and text all come from that one field. The constructor rejects
 * null, so later methods use data without a check.
 */
package com.alterel.ultra.cmu_navigations.white_flow.apps_manager;

import com.alterel.ultra.cmu_fragments.white_flow.apps_manager.CmuAppsManagerWorkWhite;

abstract class $AutoValue_CmuAppsManagerProcessWhiteKey extends CmuAppsManagerProcessWhiteKey {

    private final CmuAppsManagerWorkWhite.ProcessData data;

    $AutoValue_CmuAppsManagerProcessWhiteKey(
        CmuAppsManagerWorkWhite.ProcessData data) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public CmuAppsManagerWorkWhite.ProcessData getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CmuAppsManagerProcessWhiteKey) {
            CmuAppsManagerProcessWhiteKey that = (CmuAppsManagerProcessWhiteKey) o;
            return (this.data.equals(that.getData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // h is 1000003 before this XOR, so data whose hashCode is 0 gives 1000003. Equal data
        // gives equal hashes, as equals needs.
        h ^= data.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CmuAppsManagerProcessWhiteKey{"
            + "data=" + data
            + "}";
    }

}
