package com.alterel.ultra;

import java.util.ArrayList;
import java.util.List;

import app.battery.BatteryModeManager;
import app.core.SdkCore;

/**
 * The energy saver on the app's battery manager: the minutes of battery each
 * mode gives and the minutes left now, the three modes, and the record of what ran (an entry
 * per mode applied or cleaning started).
 */
public class BackgroundEvents {
    private final BatteryModeManager battery = SdkCore.getInstance().getFeatures().getBatteryModeManager();
    private final List<Event> events = new ArrayList<>();

    public static class Event {
    }

    public static class EnergyState {
        private final BatteryModeManager.EstimatedLifetime lifetime;

        EnergyState(BatteryModeManager.EstimatedLifetime lifetime) {
            this.lifetime = lifetime;
        }

        public int getNormalMinutes() {
            return lifetime.getNormal();
        }

        public int getExtremeMinutes() {
            return lifetime.getExtreme();
        }

        public int getUltraMinutes() {
            return lifetime.getUltra();
        }
    }

    public interface EnergyListener {
        /** The minutes of each mode, and the minutes the current mode leaves. */
        void onEnergyChanged(EnergyState state, int minutes);
    }

    public void addListener(String tag, EnergyListener listener) {
        battery.addListener(tag, data -> listener.onEnergyChanged(new EnergyState(data.getEstimatedLifetime()), data.getLifetimeForCurrentMode()));
    }

    public void removeListener(String tag) {
        battery.removeListener(tag);
    }

    public void startNormal() {
        record();
        battery.enableNormalMode();
    }

    public void startExtreme() {
        record();
        battery.enableExtremeMode();
    }

    public void startUltra() {
        record();
        battery.enableUltraMode();
    }

    public void onCleanStarted() {
        record();
    }

    public synchronized List<Event> getLatest(int count) {
        return new ArrayList<>(events.subList(Math.max(0, events.size() - count), events.size()));
    }

    private synchronized void record() {
        events.add(new Event());
    }
}
