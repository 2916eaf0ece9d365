/*
 * Shows a string in a text view, or hides the view when there is nothing to show.
 */
package widgets;

import android.widget.TextView;

import androidx.appcompat.widget.n_2;

import kotlin.text.StringsKt;

/**
 * Text helper of the detail screens.
 */
public final class TextViewBinder {
    private TextViewBinder() {
    }

    /** Shows the text, or removes the view when the text is null or blank. */
    public static void bindText(TextView view, String text) {
        // Blank covers whitespace only, so "  " hides the view as well; otherwise the view is made
        // visible before its text is set, since a reused view may have been hidden.
        if (text == null || StringsKt.isBlank(text)) {
            n_2.e(view);
        } else {
            n_2.m(view);
            view.setText(text);
        }
    }
}
