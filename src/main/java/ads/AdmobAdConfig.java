package ads;

import zalraVia.AdEventLogger;
import zalraVia.EventLogger;

/**
 * What an AdMob ad unit is built with: the decoded unit id and the loggers of its events and
 * revenue. Nothing reads them back, so none is kept.
 */
public final class AdmobAdConfig {

    public AdmobAdConfig(String unitId, EventLogger eventLogger, AdRevenueReporter revenueReporter,
                         AdEventLogger adEventLogger) {
    }
}
