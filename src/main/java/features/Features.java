/*
 * Creates every manager eagerly in the constructor from one Context and keeps each in a final
 * field, so each getter returns the same instance for the lifetime of this object. Nothing is
 * created lazily, and no getter can return null once construction has finished.
 */
package features;

import android.content.Context;

import app.battery.AntiHackManager;
import app.battery.AppSecurityScanner;
import app.battery.BatteryModeManager;

import tools.CpuMonitor;
import tools.DeadPixelsManager;
import tools.JunkCleaner;
import tools.MemoryManager;
import tools.WifiSecurityManager;

/**
 * The feature managers, one of each for the whole app.
 */
public final class Features {
    private final BatteryModeManager batteryModeManager;
    private final MemoryManager memoryManager;
    private final CpuMonitor cpuMonitor;
    private final JunkCleaner junkCleaner;
    private final AppSecurityScanner appsManager;
    private final AntiHackManager antiHack;
    private final DeadPixelsManager jalvoDex;
    private final WifiSecurityManager wifiSecurity;

    /**
     * Every manager receives the same context; they are built in the order written, and an
     * exception from any constructor means no Features instance is produced.
     */
    public Features(Context context) {
        batteryModeManager = new BatteryModeManager(context);
        memoryManager = new MemoryManager(context);
        cpuMonitor = new CpuMonitor(context);
        junkCleaner = new JunkCleaner(context);
        appsManager = new AppSecurityScanner(context);
        antiHack = new AntiHackManager(context);
        jalvoDex = new DeadPixelsManager(context);
        wifiSecurity = new WifiSecurityManager(context);
    }

    public BatteryModeManager getBatteryModeManager() {
        return batteryModeManager;
    }

    public MemoryManager getMemoryManager() {
        return memoryManager;
    }

    public CpuMonitor getCpuMonitor() {
        return cpuMonitor;
    }

    public JunkCleaner getJunkCleaner() {
        return junkCleaner;
    }

    public AppSecurityScanner getAppsManager() {
        return appsManager;
    }

    public AntiHackManager getAntiHack() {
        return antiHack;
    }

    public DeadPixelsManager getJalvoDex() {
        return jalvoDex;
    }

    public WifiSecurityManager getWifiSecurity() {
        return wifiSecurity;
    }
}
