package app.di.nav;

public final class AppModule {
    public static final kg.a_2 appModule;

    static {
        // Runs once at class initialization. appModule is assigned only after every definition has
        // been added.
        AppModuleDefinition definition = AppModuleDefinition.INSTANCE;
        kg.a_2 module = new kg.a_2(false);
        definition.a(module);
        appModule = module;
    }
}
