// Stands in for core-splashscreen's private SplashScreen.Impl31 (API 31 and up): handleExit is the body of
// the platform exit-animation listener it installs, which applies the app's system bar appearance and hands
// the platform splash view to the app's exit listener.
package app.splash;

import android.app.Activity;
import android.util.TypedValue;
import android.window.SplashScreenView;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

public class SplashScreenAttacher {
    public final Activity activity;

    public SplashScreenAttacher(Activity activity) {
        this.activity = activity;
    }

    public static void handleExit(SplashScreenAttacher owner, SplashScreen.OnExitAnimationListener listener, SplashScreenView splashScreenView) {
        SystemBarAppearance.applySystemBarAppearance(owner.activity.getTheme(), owner.activity.getWindow().getDecorView(), new TypedValue());
        listener.onSplashScreenExit(new SplashScreenViewProvider(splashScreenView, owner.activity));
    }
}
