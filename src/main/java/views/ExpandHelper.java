package views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import at.blogc.android.views.ExpandableTextView;

import eu.zalvario.dinosaurs.R;

/**
 * The read-more button of a description and the buttons that open a reference in the browser.
 */
public final class ExpandHelper {
    private ExpandHelper() {
    }

    /** A new text starts collapsed, so its button offers to read more. */
    public static void setupExpand(AppCompatButton button, ExpandableTextView textView) {
        button.setText(textView.isExpanded() ? R.string.read_less : R.string.read_more);
    }

    /**
     * Code 1 takes a Wikipedia link as it is, code 4 an Encyclopaedia Britannica online id. The
     * button is removed when there is no value.
     */
    public static void setupLink(AppCompatButton button, Context context, int code, String value) {
        if (value == null || value.trim().isEmpty()) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        String url = code == 4 ? "https://www.britannica.com/" + value : value;
        button.setOnClickListener(view -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }
}
