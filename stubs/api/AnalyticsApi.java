// Stands in for the internal measurement API interface of the measurement SDK (play-services-measurement-sdk-api, not served).
package api;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface AnalyticsApi {
    void setUserId(String userId);

    long generateEventId();

    void setScreenName(String screenName);

    void logEvent(String origin, String name, Bundle params);

    List getConditionalUserProperties(String name, String prefix);

    String getAppInstanceId();

    Map getUserProperties(String name, String prefix, boolean includeInternal);

    void setConditionalUserProperty(Bundle property);

    String getScreenName();

    String getGmpAppId();

    String getAppId();

    void logEventInternal(String origin, String name, Bundle params);

    int getMaxUserProperties(String origin);
}
