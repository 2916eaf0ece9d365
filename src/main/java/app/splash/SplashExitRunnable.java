package app.splash;

import app.ui.SplashExitHandler;

import checks.Preconditions;

public final class SplashExitRunnable implements Runnable {
    public final SplashScreenViewProvider $splashScreenViewProvider;
    public final SplashExitListener $finalListener;

    public SplashExitRunnable(SplashScreenViewProvider splashScreenViewProvider, SplashExitListener finalListener) {
        this.$splashScreenViewProvider = splashScreenViewProvider;
        this.$finalListener = finalListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashScreenViewProvider viewProvider = this.$splashScreenViewProvider;
        SplashExitListener exitListener = this.$finalListener;
        Preconditions.checkParameter(viewProvider, "$splashScreenViewProvider");
        Preconditions.checkParameter(exitListener, "$finalListener");
        // The splash view is raised above its siblings before being handed to the exit handler.
        viewProvider.getView().bringToFront();
        ((SplashExitHandler) exitListener).onSplashExit(viewProvider);
    }
}
