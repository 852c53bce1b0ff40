/*
 * Keeps per-purchase-token flags for "viewed" and "active" in a map, and persists the map as JSON
 * through PremiumGate. Saved state is read once in the constructor, and the whole map is written
 * back after each change. Acknowledged tokens are kept only in memory, so they are lost when the
 * store is recreated.
 */
package com.alterel.ultra.instruments.billing;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class RewardStateStore {
    private final PremiumGate source;
    private final Gson gson;
    private final Map<String, RewardState> states = new HashMap<>();
    private final Set<String> acknowledged = new HashSet<>();

    /**
     * The serialized names are the keys stored in the JSON, so changing them would stop saved data
     * from loading into these fields.
     */
    static class RewardState {
        @SerializedName("pt")
        String key;
        @SerializedName("vf")
        boolean viewed;
        @SerializedName("sts")
        boolean active;

        public RewardState(String key) {
            this.key = key;
        }
    }

    public RewardStateStore(PremiumGate source) {
        this.gson = new Gson();
        this.source = source;

        String jsonStates = this.source.loadStatesJson();
        if (!TextUtils.isEmpty(jsonStates)) {
            loadStates(jsonStates);
        }
    }

    private void loadStates(String jsonStates) {
        Type type = new TypeToken<List<RewardState>>() {}.getType();
        List<RewardState> stateList = gson.fromJson(jsonStates, type);
        // If the same key appears twice, the later entry replaces the earlier one.
        for (RewardState state: stateList) {
            states.put(state.key, state);
        }
    }

    private void saveStates() {
        // Writes every state, not just the changed one, replacing what was saved before.
        String jsonStates = gson.toJson(states.values());
        source.saveStatesJson(jsonStates);
    }

    /**
     * Creates the state if the token is unknown, and keeps any active flag it already has.
     */
    public void markViewed(String purchaseToken) {
        RewardState state = states.get(purchaseToken);
        if (state == null) {
            state = new RewardState(purchaseToken);
        }

        state.viewed = true;
        states.put(purchaseToken, state);

        saveStates();
    }

    public Set<String> getViewedKeys() {
        Set<String> viewed = new HashSet<>();
        for (RewardState state: states.values()) {
            if (state.viewed) {
                viewed.add(state.key);
            }
        }

        return viewed;
    }

    public boolean isAcknowledged(String purchaseToken) {
        return acknowledged.contains(purchaseToken);
    }

    public void acknowledge(String purchaseToken) {
        acknowledged.add(purchaseToken);
    }

    public boolean isActive(String purchaseToken) {
        // Unknown tokens report false.
        return states.containsKey(purchaseToken) && states.get(purchaseToken).active;
    }

    /**
     * Like markViewed, this creates a missing state and leaves its viewed flag unchanged.
     */
    public void setActive(String purchaseToken) {
        RewardState state = states.get(purchaseToken);
        if (state == null) {
            state = new RewardState(purchaseToken);
        }

        state.active = true;
        states.put(purchaseToken, state);

        saveStates();
    }
}
