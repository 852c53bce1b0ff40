/*
 * Declares session queries and four kinds of reports: events, errors and notices that carry a
 * Bundle, and bare numeric codes.
 */
package lorsaria;

import android.os.Bundle;

public interface AnalyticsSink {

    boolean isSessionActive();

    String getSessionId();

    Bundle getExtras();

    void reportEvent(String screenName, Bundle params);

    void reportError(String message, Bundle params);

    void reportNotice(String content, Bundle params);

    void reportCode(int code);

}
