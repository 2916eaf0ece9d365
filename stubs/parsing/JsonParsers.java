// Stands in for the private ObjectParser interface and the report JSON encoder of Firebase Crashlytics (firebase-crashlytics, not served)'s CrashlyticsReportJsonTransform.
package parsing;

import android.util.JsonReader;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import java.io.IOException;

public final class JsonParsers {
    /**
     * No report encoders are configured, unlike the real transform's encoder.
     */
    public static final DataEncoder ENCODER = new JsonDataEncoderBuilder().build();

    public interface ObjectParser {
        Object parse(JsonReader jsonReader) throws IOException;
    }
}
