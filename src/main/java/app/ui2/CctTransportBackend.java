package app.ui2;

import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.google.android.datatransport.runtime.logging.Logging;

/**
 * The send half of the transport backend (its observer half is app.ui.handlers.ChildrenObserver):
 * send treats target as a CctBackend.
 */
public final class CctTransportBackend
{
    public final int kind;
    public final Object target;

    public CctTransportBackend(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Sends the gzipped request; connection failures map to 500, encoding failures to 400
    public Object send(Object input) throws IOException {
        final CctBackend backend = (CctBackend) target;
        final CctBackend.Request request = (CctBackend.Request) input;
        Logging.i("CctTransportBackend", "Making request to: %s", request.url);
        final HttpURLConnection c = (HttpURLConnection) request.url.openConnection();
        // Connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the backend.
        c.setConnectTimeout(30000);
        c.setReadTimeout(backend.readTimeout);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 are returned with their Location so
        // the caller decides whether to retry.
        c.setInstanceFollowRedirects(false);
        c.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.5"));
        // The body is written through GZIPOutputStream, so this header must stay in step with it.
        c.setRequestProperty("Content-Encoding", "gzip");
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Accept-Encoding", "gzip");

        final String apiKey = request.apiKey;
        if (apiKey != null) {
            c.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        try
        {
            try (final OutputStream out = c.getOutputStream())
            {
                // Closing the gzip stream before the connection stream writes the gzip trailer
                // first; reversing the order would send a truncated body.
                try (final GZIPOutputStream gzipOut = new GZIPOutputStream(out))
                {
                    backend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(gzipOut)));
                }
            }
        }
        catch (final ConnectException | UnknownHostException e)
        {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctBackend.Response(500, null, 0L);
        }
        catch (final EncodingException | IOException e)
        {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CctBackend.Response(400, null, 0L);
        }

        // An IOException while reading the status is not mapped to a code and reaches the caller.
        final int responseCode = c.getResponseCode();
        Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
        Logging.d("CctTransportBackend", "Content-Type: %s", c.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", c.getHeaderField("Content-Encoding"));

        // Only these three redirect codes carry a URL; 308 falls through to the non-200 branch.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307)
        {
            final String headerLocation = c.getHeaderField("Location");
            return new CctBackend.Response(responseCode, new URL(headerLocation), 0L);
        }
        // Any other non-200 code returns without reading the body, with a null URL and a result of
        // 0.
        if (responseCode != 200)
        {
            return new CctBackend.Response(responseCode, null, 0L);
        }

        // The body is decompressed only when Content-Encoding is exactly "gzip"; any other value
        // is read as plain text.
        try (InputStream inputStream = c.getInputStream();
             InputStream actualInputStream = "gzip".equals(c.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream)
        {
            // The result comes from the parsed LogResponse, and only a 200 reply carries it.
            final long result = LogResponse.fromJson(new BufferedReader(new InputStreamReader(actualInputStream))).getNextRequestWaitMillis();
            return new CctBackend.Response(responseCode, null, result);
        }
    }
}
