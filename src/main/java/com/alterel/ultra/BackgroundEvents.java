package com.alterel.ultra;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.battery.BatteryModeManager;
import app.core.SdkCore;

/**
 * The energy saver on the app's battery manager: the minutes of battery each
 * mode gives and the minutes left now, the three modes, and the record of what ran (modes
 * applied, cleanings started), newest last.
 */
public class BackgroundEvents {
    private final BatteryModeManager battery;
    private final List<Event> events = new ArrayList<>();

    public BackgroundEvents(Context context) {
        battery = SdkCore.getInstance().getFeatures().getBatteryModeManager();
    }

    public static class Event {
        private final String name;
        private final long time;

        Event(String name, long time) {
            this.name = name;
            this.time = time;
        }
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
        record("normal_mode");
        battery.enableNormalMode();
    }

    public void startExtreme() {
        record("extreme_mode");
        battery.enableExtremeMode();
    }

    public void startUltra() {
        record("ultra_mode");
        battery.enableUltraMode();
    }

    public void onCleanStarted() {
        record("clean_started");
    }

    public synchronized List<Event> getLatest(int count) {
        return new ArrayList<>(events.subList(Math.max(0, events.size() - count), events.size()));
    }

    private synchronized void record(String name) {
        events.add(new Event(name, System.currentTimeMillis()));
    }
}
