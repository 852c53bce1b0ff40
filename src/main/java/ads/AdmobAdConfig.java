package ads;

import zalraVia.AdEventLogger;
import zalraVia.EventLogger;

/**
 * What an AdMob ad unit is built with: the decoded unit id and the loggers of its events and
 * revenue.
 */
public final class AdmobAdConfig {

    private final String unitId;
    private final EventLogger eventLogger;
    private final AdRevenueReporter revenueReporter;
    private final AdEventLogger adEventLogger;

    public AdmobAdConfig(String unitId, EventLogger eventLogger, AdRevenueReporter revenueReporter,
                         AdEventLogger adEventLogger) {
        this.unitId = unitId;
        this.eventLogger = eventLogger;
        this.revenueReporter = revenueReporter;
        this.adEventLogger = adEventLogger;
    }
}
