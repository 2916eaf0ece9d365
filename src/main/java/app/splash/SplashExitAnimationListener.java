package app.splash;

import android.window.SplashScreen;
import android.window.SplashScreenView;

import app.ui.SplashExitHandler;

/**
 * Forwards the platform's exit callback and its SplashScreenView to
 * SplashScreenAttacher.handleExit, always with SplashExitHandler.INSTANCE as the listener.
 */
public final class SplashExitAnimationListener implements SplashScreen.OnExitAnimationListener {
    public final SplashScreenAttacher owner;
    public final SplashExitListener finalListener;

    public SplashExitAnimationListener(SplashScreenAttacher owner) {
        this.owner = owner;
        this.finalListener = SplashExitHandler.INSTANCE;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        SplashScreenAttacher.handleExit(owner, finalListener, splashScreenView);
    }
}
