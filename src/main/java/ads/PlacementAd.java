package ads;

/**
 * An ad placement of the activity: its decoded unit id and name, with the filter that tells
 * whether the placement may be shown (filter.test(name)). Nothing reads them back, so none is kept.
 */
public final class PlacementAd {

    public PlacementAd(AdHost host, StringFilter filter, String unitId, String name) {
    }
}
