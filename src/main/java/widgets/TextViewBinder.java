package widgets;

import android.view.View;
import android.widget.TextView;

/**
 * Shows a text, or removes the view when there is none.
 */
public final class TextViewBinder {
    private TextViewBinder() {
    }

    public static void bind(TextView textView, String text) {
        if (text == null || text.trim().isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }
}
