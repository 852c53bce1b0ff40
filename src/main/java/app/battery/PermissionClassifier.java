package app.battery;

import java.util.ArrayList;
import java.util.List;

/** Sorts granted permissions into risky groups and rates an app by how many it holds. */
final class PermissionClassifier {
    private PermissionClassifier() {
    }

    /** The groups the permissions fall into, each once, in group order; others are left out. */
    static List<ScannedApp.PermissionGroup> toGroups(List<String> permissions) {
        List<ScannedApp.PermissionGroup> groups = new ArrayList<>();
        for (ScannedApp.PermissionGroup group : ScannedApp.PermissionGroup.values()) {
            for (String permission : group.permissions) {
                if (permissions.contains(permission)) {
                    groups.add(group);
                    break;
                }
            }
        }
        return groups;
    }

    /** No group is low risk, one or two medium, three or more high. */
    static ScannedApp.RiskLevel riskLevelOf(int groups) {
        return groups == 0 ? ScannedApp.RiskLevel.LOW : groups <= 2 ? ScannedApp.RiskLevel.MEDIUM : ScannedApp.RiskLevel.HIGH;
    }
}
