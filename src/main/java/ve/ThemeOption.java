/*
 * Names and stores the settings theme options, each option being the night mode int itself.
 */
package ve;

import androidx.appcompat.app.AppCompatDelegate;

import eu.zalvario.dinosaurs.R;

/**
 * The theme choices of the settings screen. Each option is the night mode it applies
 * (AppCompatDelegate.MODE_NIGHT_*), which is also the value the theme preference stores.
 */
public final class ThemeOption {
    private ThemeOption() {
    }

    public static int titleRes(int option) {
        // MODE_NIGHT_FOLLOW_SYSTEM and any other int fall to default and read as the system title.
        switch (option) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                return R.string.settings_theme_light;
            case AppCompatDelegate.MODE_NIGHT_YES:
                return R.string.settings_theme_dark;
            default:
                return R.string.settings_theme_system;
        }
    }

    /**
     * The stored value is the option unchanged, so MODE_NIGHT_YES is stored as MODE_NIGHT_YES.
     */
    public static int value(int option) {
        return option;
    }
}
