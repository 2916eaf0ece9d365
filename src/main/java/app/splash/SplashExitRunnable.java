/*
 * Runs one animation frame after the splash view is laid out. It raises the splash view above its
 * siblings, then hands the view provider to the exit listener, which takes over from there.
 */
package app.splash;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import checks.Preconditions;

public final class SplashExitRunnable implements Runnable {
    public final SplashScreenViewProvider $splashScreenViewProvider;
    public final SplashScreen.OnExitAnimationListener $finalListener;

    public SplashExitRunnable(SplashScreenViewProvider splashScreenViewProvider, SplashScreen.OnExitAnimationListener finalListener) {
        this.$splashScreenViewProvider = splashScreenViewProvider;
        this.$finalListener = finalListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashScreenViewProvider viewProvider = this.$splashScreenViewProvider;
        SplashScreen.OnExitAnimationListener exitListener = this.$finalListener;
        Preconditions.checkParameter(viewProvider, "$splashScreenViewProvider");
        Preconditions.checkParameter(exitListener, "$finalListener");
        // The view is raised before the listener runs, so it is already on top of its siblings
        // when the exit starts.
        viewProvider.getView().bringToFront();
        exitListener.onSplashScreenExit(viewProvider);
    }
}
