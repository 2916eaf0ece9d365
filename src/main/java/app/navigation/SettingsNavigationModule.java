package app.navigation;

import host.NavigationHost;

import links.PreferenceLinks;

import scope.MutableScope;

public final class SettingsNavigationModule implements NavigationHost.NavigationHostCallback {

    @Override
    public final void configureRegistry(NavigationHost.NavigationRegistry navigationRegistry) {
        // Only the preference link module is registered; this module needs no scope setup, so
        // configureScope stays empty.
        navigationRegistry.register(new PreferenceLinks.PreferenceLinkModule());
    }

    @Override
    public final void configureScope(MutableScope mutableScope) {
    }
}
