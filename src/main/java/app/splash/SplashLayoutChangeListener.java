/*
 * Waits for the splash view's first layout while it is attached to a window, then unregisters
 * itself and schedules the exit handoff for the next animation frame. It shares the builder's
 * exitListener field: the listener is read and cleared here, so any later pass finds null and
 * posts nothing.
 */
package app.splash;

import android.view.View;

import java.util.Objects;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import checks.Preconditions;

public final class SplashLayoutChangeListener implements View.OnLayoutChangeListener {
    public final SplashScreenBuilder splashHolder;
    public final SplashScreenViewProvider viewProvider;

    public SplashLayoutChangeListener(SplashScreenBuilder splashHolder, SplashScreenViewProvider viewProvider) {
        this.splashHolder = splashHolder;
        this.viewProvider = viewProvider;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Preconditions.checkParameter(view, "view");
        // Layouts that happen before the view is attached are ignored, and the listener stays
        // registered for the next one.
        if (!view.isAttachedToWindow()) {
            return;
        }
        view.removeOnLayoutChangeListener(this);
        // This throws NullPointerException if the keep-on-screen condition was set to null; the
        // condition itself is not evaluated here.
        Objects.requireNonNull(this.splashHolder.keepOnScreenCondition);
        SplashScreenBuilder splashHolder = this.splashHolder;
        SplashScreenViewProvider viewProvider = this.viewProvider;
        Objects.requireNonNull(splashHolder);
        Preconditions.checkParameter(viewProvider, "splashScreenViewProvider");
        SplashScreen.OnExitAnimationListener exitListener = splashHolder.exitListener;
        if (exitListener != null) {
            // Hand the listener over only once
            splashHolder.exitListener = null;
            // Posting on the animation timeline defers the handoff to the next frame instead of
            // running it inside the layout pass.
            viewProvider.getView().postOnAnimation(new SplashExitRunnable(viewProvider, exitListener));
        }
    }
}
