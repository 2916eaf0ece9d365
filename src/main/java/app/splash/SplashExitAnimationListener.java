package app.splash;

import android.window.SplashScreen;
import android.window.SplashScreenView;

/**
 * Forwards the platform's exit callback and its SplashScreenView to
 * SplashScreenAttacher.handleExit, with the listener it was built with.
 */
public final class SplashExitAnimationListener implements SplashScreen.OnExitAnimationListener {
    public final SplashScreenAttacher owner;
    public final androidx.core.splashscreen.SplashScreen.OnExitAnimationListener finalListener;

    public SplashExitAnimationListener(SplashScreenAttacher owner, androidx.core.splashscreen.SplashScreen.OnExitAnimationListener finalListener) {
        this.owner = owner;
        this.finalListener = finalListener;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        SplashScreenAttacher.handleExit(owner, finalListener, splashScreenView);
    }
}
