package app.battery;

import java.util.ArrayList;
import java.util.List;

/** Sorts granted permissions into risky groups and rates an app by how many it holds. */
final class PermissionClassifier {
    private PermissionClassifier() {
    }

    /** The groups the permissions fall into, each once, in group order; others are left out. */
    static List<AdAnalytics.DecorationDrawer> toDecorations(List<String> permissions) {
        List<AdAnalytics.DecorationDrawer> groups = new ArrayList<>();
        for (AdAnalytics.DecorationDrawer group : AdAnalytics.DecorationDrawer.values()) {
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
    static AdAnalytics.Decoration riskLevelOf(int groups) {
        return groups == 0 ? AdAnalytics.Decoration.LOW : groups <= 2 ? AdAnalytics.Decoration.MEDIUM : AdAnalytics.Decoration.HIGH;
    }
}
