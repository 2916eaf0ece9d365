/*
 * Drives two detail screens from LiveData and also posts one gzip-compressed request. With kind 1,
 * onChanged fills a location details fragment from a Location: the image through Glide, then the
 * name, coordinates, name meaning, description with its expand button, animal list title and
 * reference link. Any other kind shows or hides a time scale unit's children card and attaches a
 * fresh SimpleUnitAdapter. send opens an HTTP POST to the request URL and streams the encoded
 * payload through gzip. It turns the reply into a Response holding the status, an optional
 * redirect URL and a wait time read from the body.
 */
package app.ui2;

import app.timescale.SimpleUnitAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.n_2;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.google.firebase.encoders.EncodingException;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.fragments.map.details.LocationDetailsFragment;
import eu.zalvario.dinosaurs.ui.fragments.timescale.details.TimescaleDetailsFragment;

import helpers.ExpandHelper;

import com.google.android.datatransport.cct.internal.LogResponse;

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
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.google.android.datatransport.runtime.logging.Logging;

import xd.Location;

import kotlin.text.StringsKt;

import widgets.TextViewBinder;

/**
 * One observer type for two screens: kind decides how target and data are cast, and send treats
 * target as a CctBackend. A mismatched kind throws ClassCastException.
 */
public final class ChildrenObserver implements Observer
{
    // Selects which observer body runs: 1 for location details, anything else for timescale details
    public final int kind;
    public final Object target;

    public ChildrenObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object data) {
        // kind is read on every change but never reassigned, so one instance always takes the same
        // branch.
        switch (kind) {
            case 1: {
                // Both casts run before any view is touched, so a mismatched target or data type
                // throws while the screen is still unchanged.
                final LocationDetailsFragment fragment = (LocationDetailsFragment) target;
                final Location location = (Location) data;

                // A null location leaves every view as it was.
                if (location != null) {
                    fragment.setItem(location);

                    // Glide ties this request to the fragment's lifecycle, so the request is
                    // paused and cleared along with the fragment; the landscape drawable shows
                    // both while loading and when the load fails.
                    RequestBuilder<Drawable> loader = Glide
                            .with(fragment)
                            .load(location.imageUrl)
                            .placeholder(R.drawable.waterfall_mountain_landscape)
                            .error(R.drawable.waterfall_mountain_landscape);

                    // into replaces any earlier request on the same ImageView, so a late result
                    // for a previous location is not shown over this one.
                    loader.into(fragment.binding.itemImage);

                    // TextView shows a null name as empty text rather than throwing.
                    fragment.binding.itemName.setText(location.name);

                    TextViewBinder.bindText(fragment.binding.cardDetailsFactsLocation.shortDescription, location.shortDescription);

                    // Facts
                    final Double lat = location.lat;
                    // A null latitude clears the value. Zero counts as north; only negative values
                    // get S.
                    fragment.binding.cardDetailsFactsLocation.latitude.setFactTextOrHide(lat == null ? null
                            : fragment.latLongFormat(lat.doubleValue()) + " " + (lat.doubleValue() >= 0.0 ? "N" : "S"));

                    // Example: lng -3.2 passes -3.2 itself to latLongFormat and appends " W"; the
                    // letter comes only from the sign test here.
                    final Double lng = location.lng;
                    // A null longitude clears the value. Zero counts as east; only negative values
                    // get W.
                    fragment.binding.cardDetailsFactsLocation.longitude.setFactTextOrHide(lng != null
                            ? fragment.latLongFormat(lng.doubleValue()) + " " + (lng.doubleValue() >= 0.0 ? "E" : "W")
                            : null);

                    // Strips a trailing ", " from the formatted text; the second argument is true
                    // only when namedAfter is null.
                    fragment.binding.cardDetailsFactsLocation.nameMeaning.setFactTextWithFlag(
                            Pattern
                                    .compile(", $")
                                    .matcher(fragment.getString(
                                            R.string.name_meaning_template,
                                            location.namedAfter,
                                            location.namedAfterShortDescription))
                                    .replaceAll(""),
                            location.namedAfter == null
                    );

                    // Description
                    n_2.f((CardView) fragment.binding.cardDetailsDescription.getRoot(),
                            location.description == null ||
                                    StringsKt.isBlank(location.description));

                    ((ExpandableTextView) fragment.binding.cardDetailsDescription.description).setText(location.description);

                    // Wired after setText, so ExpandHelper sees the description that was just set;
                    // a description card that was hidden above still gets a bound button.
                    ExpandHelper.bindExpandButton(
                            (AppCompatButton) fragment.binding.cardDetailsDescription.descriptionExpandButton,
                            (ExpandableTextView) fragment.binding.cardDetailsDescription.description
                    );

                    // List
                    fragment.binding.animalsSection.title.setText(
                            fragment.getString(
                                    R.string.location_list_of_animals_title,
                                    location.name));

                    // Refer
                    n_2.g(fragment.binding.cardDetailsReferencesLocation.getRoot(),
                            location.wikipediaLink);

                    // Called even when g has just hidden the references card for a null or blank
                    // link, so the button is bound to that same link value.
                    ExpandHelper.bindLinkButton(
                            fragment.binding.cardDetailsReferencesLocation.wikipediaButton,
                            fragment.requireContext(),
                            1,
                            location.wikipediaLink
                    );
                }
                break;
            }
            default: {
                // Every kind other than 1, including 0 and negative values, lands here.
                final TimescaleDetailsFragment fragment = (TimescaleDetailsFragment) target;
                final List list = (List) data;

                // Null and empty lists are treated alike. Otherwise a new adapter is built on
                // every update and stored on the fragment before it is attached.
                if (list == null || list.isEmpty()) {
                    // GONE rather than INVISIBLE, so the empty children card takes no space; any
                    // adapter attached earlier is left in place.
                    n_2.e(fragment.binding.cardDetailsChildren.getRoot());
                } else {
                    n_2.m(fragment.binding.cardDetailsChildren.getRoot());
                    Context context = fragment.requireContext();
                    SimpleUnitAdapter adapter = new SimpleUnitAdapter(context);
                    fragment.childrenAdapter = adapter;
                    // units takes the list by reference, and notifyDataSetChanged runs before the
                    // adapter is attached, so rows are first bound only after setAdapter.
                    adapter.units = list;
                    adapter.notifyDataSetChanged();
                    fragment.binding.cardDetailsChildren.childrenList.setAdapter(fragment.childrenAdapter);
                    RecyclerView childrenList = fragment.binding.cardDetailsChildren.childrenList;
                    // A RecyclerView lays out no rows until it has a layout manager; each
                    // non-empty update installs a new vertical LinearLayoutManager here.
                    childrenList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                }
                break;
            }
        }
    }

    // Sends the gzipped request; connection failures map to 500, encoding failures to 400
    public Object send(Object input) throws IOException {
        final CctBackend backend = (CctBackend) target;
        // input must be a CctBackend.Request; otherwise this cast throws ClassCastException before
        // any network work starts.
        final CctBackend.Request request = (CctBackend.Request) input;
        Logging.i("CctTransportBackend", "Making request to: %s", request.url);
        // openConnection does not connect yet; the connection is made when getOutputStream is
        // first called inside the try, which is where connect and host lookup failures surface.
        final HttpURLConnection c = (HttpURLConnection) request.url.openConnection();
        // Connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the backend.
        c.setConnectTimeout(30000);
        c.setReadTimeout(backend.readTimeout);
        c.setRequestMethod("POST");
        // Output must be enabled before getOutputStream is called, or that call throws
        // ProtocolException.
        c.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 are returned with their Location so
        // the caller decides whether to retry.
        c.setInstanceFollowRedirects(false);
        c.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.5"));
        // The body is written through GZIPOutputStream, so this header must stay in step with it.
        c.setRequestProperty("Content-Encoding", "gzip");
        c.setRequestProperty("Content-Type", "application/json");
        // This only asks for gzip; whether the reply is unpacked depends on the Content-Encoding
        // the server returns, which is checked further down.
        c.setRequestProperty("Accept-Encoding", "gzip");

        final String apiKey = request.apiKey;
        // With no API key the header is omitted rather than sent empty.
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
                    // The encoder writes text through a writer layered over the gzip stream, so
                    // the bytes are compressed on their way to the connection.
                    backend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(gzipOut)));
                }
            }
        }
        catch (final ConnectException | UnknownHostException e)
        {
            // ConnectException and UnknownHostException are IOException subclasses, so this catch
            // has to come before the broader one; the reverse order does not compile.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctBackend.Response(500, null, 0L);
        }
        catch (final EncodingException | IOException e)
        {
            // Any other IOException from connecting or writing, not only an encoding failure, also
            // ends here as 400.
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
            // The header is parsed as an absolute URL, so a missing or relative value makes new
            // URL throw MalformedURLException, an IOException that reaches the caller.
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
            // Example: a 200 reply whose LogResponse gives 60000 returns Response(200, null,
            // 60000).
            return new CctBackend.Response(responseCode, null, result);
        }
    }
}
