/*
 * Static visibility switches: m and e set VISIBLE and GONE, n negates its flag and hands it to f,
 * and g derives the flag from its values before calling f.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's view visibility helpers.
 */
public final class n_2 {
    private n_2() {
    }

    /** Shows the view. */
    public static void m(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Removes the view from the layout. */
    public static void e(View view) {
        view.setVisibility(View.GONE);
    }

    /** Removes the view when gone is true, else shows it. */
    public static void f(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** Shows the view when visible is true, else removes it. */
    public static void n(View view, boolean visible) {
        f(view, !visible);
    }

    /** Removes the view when none of the values is there (null or blank text), else shows it. */
    public static void g(View view, Object... values) {
        boolean empty = true;
        for (Object value : values) {
            // A value counts only when its trimmed toString is non-empty; with no values passed at
            // all, empty stays true and the view ends up gone.
            if (value != null && !value.toString().trim().isEmpty()) {
                empty = false;
            }
        }
        f(view, empty);
    }

    /** Sets the height of a spacer view in dp. */
    public static void j(View view, int dp, Context context) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Example: 5 dp at density 1.5 gives 7.5, which Math.round turns into 8 px.
        params.height = Math.round(dp * context.getResources().getDisplayMetrics().density);
        // Reassigning the params is what requests a new layout; changing height on the object
        // alone does not.
        view.setLayoutParams(params);
    }
}
