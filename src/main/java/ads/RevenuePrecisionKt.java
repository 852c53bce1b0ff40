package ads;

import com.applovin.mediation.MaxAd;

public final class RevenuePrecisionKt {

    /**
     * Maps the AppLovin revenue precision string of a MaxAd to an int code.
     * @return 0=unknown, 1=estimated, 2=publisher_defined, 3=exact
     */
    public static final int getRevenuePrecisionCode(MaxAd maxAd) {
        String revenuePrecision = maxAd.getRevenuePrecision();
        
        if (revenuePrecision == null) {
            return 0; // UNKNOWN
        } else if (revenuePrecision.hashCode() != -623607748) {
            if (revenuePrecision.hashCode() != 96946943) {
                if (revenuePrecision.hashCode() == 655944390 && revenuePrecision.equals("publisher_defined")) {
                    return 2; // PUBLISHER_DEFINED
                }
            } else if (revenuePrecision.equals("exact")) {
                return 3; // EXACT
            }
        } else if (revenuePrecision.equals("estimated")) {
            return 1; // ESTIMATED
        }
        
        return 0; // UNKNOWN
    }
}
