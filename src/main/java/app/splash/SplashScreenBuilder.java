/*
 * Builds an in-app splash screen view for an activity, styled from its theme. readThemeAttributes
 * fills the background, icon and icon-size fields from theme attributes, then switches the
 * activity to its post-splash theme. attachSplashScreen uses those fields to style the view and
 * registers a layout listener that later passes the exit listener on. If attachSplashScreen runs
 * without readThemeAttributes first, the background falls back to the window's own.
 */
package app.splash;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import checks.Preconditions;

import eu.zalvario.dinosaurs.R;

public class SplashScreenBuilder {
    public final Activity activity;
    public Drawable animatedIcon;
    //see R.attr.splashScreenIconSize
    public boolean iconHasBackground;
    public SplashScreen.KeepOnScreenCondition keepOnScreenCondition;
    public SplashScreen.OnExitAnimationListener exitListener;
    /**
     * Both background fields stay null until readThemeAttributes resolves the splash background
     * attribute.
     */
    public Integer themeBackgroundColor;
    public Integer themeBackgroundRes;

    public SplashScreenBuilder(Activity activity) {
        Preconditions.checkParameter(activity, "activity");
        this.activity = activity;
        // By default the condition never asks to keep the splash on screen.
        keepOnScreenCondition = () -> false;
    }

    public void attachSplashScreen(SplashScreen.OnExitAnimationListener listener) {
        // The listener is stored rather than called; SplashLayoutChangeListener takes it and
        // clears this field after layout.
        exitListener = listener;
        SplashScreenViewProvider viewProvider = new SplashScreenViewProvider(activity);
        Integer backgroundRes = themeBackgroundRes;
        Integer backgroundColor = themeBackgroundColor;

        View root = viewProvider.getView();
        // A resource id takes precedence over a raw colour. An id of 0 means the attribute was a
        // plain colour, so the colour branch runs.
        if (backgroundRes != null && backgroundRes != 0) {
            root.setBackgroundResource(backgroundRes);
        } else if (backgroundColor != null) {
            root.setBackgroundColor(backgroundColor);
        } else {
            // Fall back to the window's background
            root.setBackground(activity.getWindow().getDecorView().getBackground());
        }

        if (animatedIcon != null) {
            ImageView iconView = root.findViewById(R.id.splashscreen_icon_view);
            float iconSize;
            if (this.iconHasBackground) {
                Drawable bg = iconView.getContext().getDrawable(R.drawable.icon_background);
                // Scale the icon size down to two thirds
                iconSize = iconView.getResources().getDimension(R.dimen.splashscreen_icon_size_with_background) * 0.6666667f;
                // If the background drawable is missing, the icon is still set, only without a
                // circle behind it.
                if (bg != null) {
                    iconView.setBackground(new CircularIconDrawable(bg, iconSize));
                }
            } else {
                iconSize = iconView.getResources().getDimension(R.dimen.splashscreen_icon_size_no_background) * 0.6666667f;
            }
            // The icon itself is clipped to the same circle size as its background.
            iconView.setImageDrawable(new CircularIconDrawable(animatedIcon, iconSize));
        }

        // Finish once the view is attached and laid out
        root.addOnLayoutChangeListener(new SplashLayoutChangeListener(this, viewProvider));
    }

    public void readThemeAttributes() {
        final TypedValue typedValue = new TypedValue();
        final Resources.Theme theme = activity.getTheme();

        if (theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)) {
            // Both values are kept because resourceId is 0 for a direct colour; in that case
            // attachSplashScreen uses data as the colour.
            themeBackgroundRes = typedValue.resourceId;
            themeBackgroundColor = typedValue.data;
        }

        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            animatedIcon = theme.getDrawable(typedValue.resourceId);
        }

        if (theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)) {
            // The icon counts as having a background only when the size attribute resolves to
            // exactly the with-background dimension resource.
            iconHasBackground =
                (typedValue.resourceId == R.dimen.splashscreen_icon_size_with_background);
        }
        // The theme is switched only after all the splash attributes have been read from the
        // current theme.
        applyPostSplashTheme(theme, typedValue);
    }

    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        // The current theme is kept when the attribute is missing or resolves to resource id 0.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            final int postTheme = typedValue.resourceId;
            if (postTheme != 0) {
                activity.setTheme(postTheme);
            }
        }
    }
}
