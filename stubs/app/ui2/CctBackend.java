// Stands in for datatransport's CctTransportBackend fields and its private HttpRequest/HttpResponse
// (transport-backend-cct: the class is package-private).
package app.ui2;

import com.google.firebase.encoders.DataEncoder;
import java.net.URL;

public class CctBackend {
    public final int readTimeout;
    public final DataEncoder encoder;

    public CctBackend(int readTimeout, DataEncoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }

    public static final class Request {
        public final URL url;
        /**
         * Unlike the library's request, whose body is typed as a BatchedLogRequest, this stub
         * accepts any Object as the payload.
         */
        public final Object payload;
        public final String apiKey;

        public Request(URL url, Object payload, String apiKey) {
            this.url = url;
            this.payload = payload;
            this.apiKey = apiKey;
        }
    }

    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
