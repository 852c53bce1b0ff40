/*
 * Holds what the security scan knows about one installed app: name, icon, package, granted
 * permission strings, the risky groups drawn from them, and a risk level. The groups and the level
 * arrive already worked out. isThreat counts MEDIUM and HIGH alike.
 */
package app.battery;

import android.graphics.drawable.Drawable;

import java.util.List;

/** One installed app as the security scan sees it: its risky permission groups and its risk. */
public final class ScannedApp {
    /** How risky an app is, by the number of risky permission groups it holds. */
    public enum RiskLevel {
        LOW,
        MEDIUM,
        HIGH
    }

    /** A group of permissions that exposes the user, with the permissions that belong to it. */
    public enum PermissionGroup {
        /**
         * An app joins a group by holding any one of its permissions; for example, COARSE_LOCATION
         * alone puts it in LOCATION.
         */
        LOCATION("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION"),
        CAMERA("android.permission.CAMERA"),
        MICROPHONE("android.permission.RECORD_AUDIO"),
        CONTACTS("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS"),
        SMS("android.permission.READ_SMS", "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS"),
        PHONE("android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.READ_CALL_LOG",
                "android.permission.WRITE_CALL_LOG"),
        STORAGE("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
        CALENDAR("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");

        /**
         * Full manifest permission names, matched by exact string equality against the app's
         * granted list.
         */
        final String[] permissions;

        PermissionGroup(String... permissions) {
            this.permissions = permissions;
        }
    }

    private final String name;
    private final Drawable icon;
    private final String packageName;
    private final RiskLevel risk;
    private final List<String> grantedPermissions;
    /**
     * The risky groups, unlike grantedPermissions, which keeps the raw permission strings.
     */
    private final List<PermissionGroup> permissions;

    public ScannedApp(String name, Drawable icon, String packageName, RiskLevel risk, List<String> grantedPermissions,
                      List<PermissionGroup> permissions) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
        this.risk = risk;
        this.grantedPermissions = grantedPermissions;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public RiskLevel getRisk() {
        return risk;
    }

    public List<PermissionGroup> getPermissions() {
        return permissions;
    }

    /**
     * Under the classifier's rule LOW means no risky group, so one group, such as CAMERA alone
     * giving MEDIUM, already counts as a threat.
     */
    public boolean isThreat() {
        return risk != RiskLevel.LOW;
    }
}
