package ads;

/**
 * An ad placement of the activity: its decoded unit id and name, with the filter that tells
 * whether the placement may be shown (filter.test(name)).
 */
public final class PlacementAd {

    private final ActivityProvider host;
    private final StringFilter filter;
    private final String unitId;
    private final String name;

    public PlacementAd(ActivityProvider host, StringFilter filter, String unitId, String name) {
        this.host = host;
        this.filter = filter;
        this.unitId = unitId;
        this.name = name;
    }
}
