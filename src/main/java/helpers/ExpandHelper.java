/*
 * Wires detail-screen buttons: one toggles an expandable text and relabels itself, the other opens
 * a reference page whose address is built from a kind code and a stored value.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import androidx.appcompat.widget.n_2;

import at.blogc.android.views.ExpandableTextView;

import eu.zalvario.dinosaurs.R;

/**
 * Button helpers of the detail screens: read more / read less, and reference links.
 */
public final class ExpandHelper {
    private ExpandHelper() {
    }

    /** The button expands or collapses the text and names the next step (read more / read less). */
    public static void bindExpandButton(Button button, ExpandableTextView text) {
        // The label is chosen from the state before toggle runs: an expanded text is about to
        // collapse, so the button then offers read more, and a collapsed one offers read less.
        button.setOnClickListener(view -> {
            button.setText(text.isExpanded() ? R.string.read_more : R.string.read_less);
            text.toggle();
        });
    }

    /**
     * The button opens the link in a browser, or is removed when there is no link. Kind 1 (Wikipedia)
     * is a full address; the other kinds are ids on their sites: 2 Wolfram Alpha, 3 EOL, 4
     * Britannica, 5 GBIF, 6 Fossilworks, 7 NCBI.
     */
    public static void bindLinkButton(Button button, Context context, int kind, String link) {
        n_2.g(button, link);
        // The address is built when the button is tapped, not when it is bound, and the page opens
        // through an ACTION_VIEW intent started from the given context.
        button.setOnClickListener(view ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address(kind, link)))));
    }

    /** The page address for a link of the given kind. */
    static String address(int kind, String link) {
        // Only kind 2 encodes its value, because it is a free-text query, so "T rex" becomes
        // "T%20rex"; the other ids are appended as stored. Kind 1 and any unknown kind fall to
        // default and use the value itself as the address.
        switch (kind) {
            case 2: return "https://www.wolframalpha.com/input/?i=" + Uri.encode(link);
            case 3: return "https://eol.org/pages/" + link;
            case 4: return "https://www.britannica.com/" + link;
            case 5: return "https://www.gbif.org/species/" + link;
            case 6: return "http://fossilworks.org/cgi-bin/bridge.pl?a=taxonInfo&taxon_no=" + link;
            case 7: return "https://www.ncbi.nlm.nih.gov/Taxonomy/Browser/wwwtax.cgi?id=" + link;
            default: return link;
        }
    }
}
