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
        button.setOnClickListener(view -> {
            button.setText(text.isExpanded() ? R.string.read_more : R.string.read_less);
            text.toggle();
        });
    }

    /**
     * The button opens the link in a browser, or is removed when there is no link. Kind 1 (Wikipedia)
     * is a full address.
     */
    public static void bindLinkButton(Button button, Context context, int kind, String link) {
        n_2.g(button, link);
        button.setOnClickListener(view ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
    }
}
