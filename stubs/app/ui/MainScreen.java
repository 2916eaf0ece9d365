// Stands in for a no-argument ExoPlayer Player.Listener callback (which one cannot be told).
package app.ui;

public final class MainScreen {
    public interface NavigationListener {
        void onNavigation();
    }
}
