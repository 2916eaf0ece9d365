/*
 * Runs a local HTTP server with three paths and sends requests through a ChildrenObserver wrapping
 * a CctBackend, to check how answers become responses. A 200 reply is read as gzip JSON whose
 * nextRequestWaitMillis becomes nextRequestMillis. A 302 gives its Location as redirectUrl, a 404
 * keeps its code, and a port with nothing listening is reported as code 500. The request body is
 * also checked to arrive gzip-compressed as the encoded payload.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChildrenObserverSendTest {

    @Test
    public void postsGzipBodyAndMapsAnswers() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into base so the redirect
        // can point at the same server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String[] received = new String[1];
        server.createContext("/ok", exchange -> {
            // The handler unzips the body, so a request not sent gzip-compressed fails here. The
            // text is kept for the assertion after send returns.
            received[0] = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(body)) {
                // The wait arrives as a JSON string, and the response is expected to turn it into
                // the number 1000.
                gzip.write("{\"nextRequestWaitMillis\":\"1000\"}".getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // The declared length is the compressed size, since the compressed bytes are what gets
            // written.
            exchange.sendResponseHeaders(200, body.size());
            try (OutputStream out = exchange.getResponseBody()) {
                body.writeTo(out);
            }
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", base + "/ok");
            // A length of -1 sends no body. The 302 is expected to be reported, not followed,
            // since moved.code stays 302.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        int closedPort;
        // Binding a socket and closing it at once yields a port with no listener, so connecting
        // there fails and drives the error path.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        // The JSON encoder turns the map payload into the body text checked in received.
        ChildrenObserver backend = new ChildrenObserver(new CctBackend(10000, new JsonDataEncoderBuilder().build()), 0);
        Object payload = Collections.singletonMap("k", "v");
        try {
            CctBackend.Response ok = (CctBackend.Response) backend.send(new CctBackend.Request(new URL(base + "/ok"), payload, "key"));
            assertEquals(200, ok.code);
            assertNull(ok.redirectUrl);
            assertEquals(1000, ok.nextRequestMillis);
            assertEquals("{\"k\":\"v\"}", received[0]);

            CctBackend.Response moved = (CctBackend.Response) backend.send(new CctBackend.Request(new URL(base + "/moved"), payload, null));
            assertEquals(302, moved.code);
            assertEquals(new URL(base + "/ok"), moved.redirectUrl);

            assertEquals(404, ((CctBackend.Response) backend.send(new CctBackend.Request(new URL(base + "/missing"), payload, null))).code);
            // A refused connection comes back as a response with code 500 rather than an
            // exception.
            assertEquals(500, ((CctBackend.Response) backend.send(new CctBackend.Request(new URL("http://127.0.0.1:" + closedPort + "/"), payload, null))).code);
        } finally {
            // The server stops even when an assertion fails, so its port and threads do not
            // outlive the test.
            server.stop(0);
        }
    }
}
