/*
 * Builds one Koin module at class load by running AppModuleDefinition on a fresh module with eager
 * creation turned off.
 */
package app.di.nav;

import org.koin.core.module.Module;

public final class AppModule {
    public static final Module appModule;

    static {
        AppModuleDefinition definition = AppModuleDefinition.INSTANCE;
        Module module = new Module(false);
        definition.invoke(module);
        appModule = module;
    }
}
