/*
 * Reads whether the theme asks for light status and navigation bars, then applies both flags to
 * the decor view's window insets controller in one call.
 */
package app.splash;

import android.util.TypedValue;
import android.view.View;

import checks.Preconditions;

public final class SystemBarAppearance {

    public static final void applyLightSystemBars(android.content.res.Resources.Theme theme, View decor) {
        Preconditions.checkParameter(theme, "theme");
        Preconditions.checkParameter(decor, "decor");
        // A fresh TypedValue is created for callers that have none to reuse.
        applySystemBarAppearance(theme, decor, new TypedValue());
    }

    public static final void applySystemBarAppearance(
        android.content.res.Resources.Theme theme,
        View decor,
        TypedValue typedValue) {
        Preconditions.checkParameter(theme, "theme");
        Preconditions.checkParameter(decor, "decor");
        Preconditions.checkParameter(typedValue, "tv");

        // The value starts with no light flags; only attributes that resolve to a non-zero value
        // add their flag.
        int appearance = 0;

        if (theme.resolveAttribute(android.R.attr.windowLightStatusBar, typedValue, true)) {
            if (typedValue.data != 0) {
                appearance |= android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            }
        }

        if (theme.resolveAttribute(android.R.attr.windowLightNavigationBar, typedValue, true)) {
            if (typedValue.data != 0) {
                appearance |= android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            }
        }

        android.view.WindowInsetsController controller = decor.getWindowInsetsController();
        Preconditions.checkNotNull(controller);

        // The mask covers both flags, so any flag missing from appearance is cleared. Example:
        // light status true and light navigation false turns light status bars on and light
        // navigation bars off.
        controller.setSystemBarsAppearance(
            appearance,
            android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
