/*
 * Keeps two values in the private "premium_gate" preferences: the boolean "premium", false when
 * never set, and a JSON string of purchase states under "states".
 */
package com.alterel.ultra.instruments.billing;

import android.content.Context;
import android.content.SharedPreferences;

/** The premium flag and the purchase states behind it, kept on the device. */
public class PremiumGate {
    private final SharedPreferences prefs;

    public PremiumGate(Context context) {
        prefs = context.getSharedPreferences("premium_gate", Context.MODE_PRIVATE);
    }

    public boolean isActive() {
        return prefs.getBoolean("premium", false);
    }

    public void setActive(boolean active) {
        prefs.edit().putBoolean("premium", active).apply();
    }

    public String loadStatesJson() {
        // Null until a states string has been saved, so callers must check before parsing.
        return prefs.getString("states", null);
    }

    public void saveStatesJson(String json) {
        prefs.edit().putString("states", json).apply();
    }
}
