/*
 * Re-parses a text view's current text as HTML in compact mode and makes its links clickable.
 * toString drops any existing spans first, and a null view is ignored.
 */
package extensions;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * Shows a text view's own text as HTML, with its links clickable.
 */
public final class TextFormatting {
    private TextFormatting() {
    }

    public static void format(TextView view) {
        if (view != null) {
            view.setText(HtmlCompat.fromHtml(view.getText().toString(), HtmlCompat.FROM_HTML_MODE_COMPACT));
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
