// Stands in for the report charset (UTF-8) of Firebase Crashlytics (firebase-crashlytics, not served)'s CrashlyticsReport.
package report;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ReportEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
