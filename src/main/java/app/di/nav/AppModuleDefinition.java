package app.di.nav;

import app.quiz.AppLinks;
import app.quiz.ArticleService;
import app.quiz.CatalogRepository;
import app.quiz.ContextHolder;
import app.quiz.DeviceLocale;
import app.quiz.FirebaseLogger;
import app.quiz.QuizGenerator;
import app.quiz.SettingsStore;
import app.quiz.SoundPlayer;
import app.quiz.SpeechManager;
import app.quiz.TestEnvironment;

/**
 * Application Dependency Injection definition.
 */
public final class AppModuleDefinition extends kf.f_2 implements jf.l_2 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    /**
     * Registers eleven definitions into the given module. Each is keyed by the class its factory
     * returns and shares one root scope qualifier.
     */
    @Override
    public final Object a(Object receiver) {
        kg.a_2 module = (kg.a_2) receiver;
        h4.g_2.i(module, "$this$module");

        AnimalRepositoryDefinition animalRepositoryDefinition = AnimalRepositoryDefinition.INSTANCE;
        // This single qualifier instance is reused for every registration below, so all eleven
        // share the same scope.
        mg.b_2 rootScopeQualifier = ng.a_2.f;
        // The key class must stay in step with the object the definition builds. Here that is
        // FirebaseLogger, even though the definition is named for animals.
        gg.a_2 definition = new gg.a_2<>(rootScopeQualifier, kf.j_2.a(FirebaseLogger.class), animalRepositoryDefinition);
        ig.b_2 factory = new ig.b_2<>(definition);
        module.a(factory);
        // The factory is added to c only when the module's a flag is set. Every registration below
        // repeats this check.
        if (module.a) {
            module.c.add(factory);
        }

        // Each following block repeats the same steps: build a definition keyed by class, wrap it,
        // add it, then add it to c when the flag is set.
        EmptyServiceDefinition emptyServiceDefinition = EmptyServiceDefinition.INSTANCE;
        gg.a_2 definition2 = new gg.a_2<>(rootScopeQualifier, kf.j_2.a(TestEnvironment.class), emptyServiceDefinition);
        ig.b_2 factory2 = new ig.b_2<>(definition2);
        module.a(factory2);
        if (module.a) {
            module.c.add(factory2);
        }

        CatalogRepositoryDefinition catalogRepositoryDefinition = CatalogRepositoryDefinition.INSTANCE;
        gg.a_2 definition3 = new gg.a_2<>(rootScopeQualifier, kf.j_2.a(CatalogRepository.class), catalogRepositoryDefinition);
        ig.b_2 factory3 = new ig.b_2<>(definition3);
        module.a(factory3);
        if (module.a) {
            module.c.add(factory3);
        }

        ArticleRepositoryDefinition articleRepositoryDefinition = ArticleRepositoryDefinition.INSTANCE;
        gg.a_2 definition4 = new gg.a_2<>(rootScopeQualifier, kf.j_2.a(DeviceLocale.class), articleRepositoryDefinition);
        ig.b_2 factory4 = new ig.b_2<>(definition4);
        module.a(factory4);
        if (module.a) {
            module.c.add(factory4);
        }

        SyncServiceDefinition syncServiceDefinition = SyncServiceDefinition.INSTANCE;
        gg.a_2 definition5 = new gg.a_2<>(rootScopeQualifier, kf.j_2.a(ArticleService.class), syncServiceDefinition);
        ig.b_2 factory5 = new ig.b_2<>(definition5);
        module.a(factory5);
        if (module.a) {
            module.c.add(factory5);
        }

        LocationRepositoryDefinition locationRepositoryDefinition = LocationRepositoryDefinition.INSTANCE;
        gg.a_2 definition6 = new gg.a_2<>(rootScopeQualifier, kf.j_2.a(ContextHolder.class), locationRepositoryDefinition);
        ig.b_2 factory6 = new ig.b_2<>(definition6);
        module.a(factory6);
        if (module.a) {
            module.c.add(factory6);
        }

        TimescaleRepositoryDefinition timescaleRepositoryDefinition = TimescaleRepositoryDefinition.INSTANCE;
        gg.a_2 definition7 = new gg.a_2<>(rootScopeQualifier, kf.j_2.a(AppLinks.class), timescaleRepositoryDefinition);
        ig.b_2 factory7 = new ig.b_2<>(definition7);
        module.a(factory7);
        if (module.a) {
            module.c.add(factory7);
        }

        ImageRepositoryDefinition imageRepositoryDefinition = ImageRepositoryDefinition.INSTANCE;
        gg.a_2 definition8 = new gg.a_2<>(rootScopeQualifier, kf.j_2.a(QuizGenerator.class), imageRepositoryDefinition);
        ig.b_2 factory8 = new ig.b_2<>(definition8);
        module.a(factory8);
        if (module.a) {
            module.c.add(factory8);
        }

        MapRepositoryDefinition mapRepositoryDefinition = MapRepositoryDefinition.INSTANCE;
        gg.a_2 definition9 = new gg.a_2<>(rootScopeQualifier, kf.j_2.a(SoundPlayer.class), mapRepositoryDefinition);
        ig.b_2 factory9 = new ig.b_2<>(definition9);
        module.a(factory9);
        if (module.a) {
            module.c.add(factory9);
        }

        LocalDataSourceDefinition localDataSourceDefinition = LocalDataSourceDefinition.INSTANCE;
        gg.a_2 definition10 = new gg.a_2<>(rootScopeQualifier, kf.j_2.a(SettingsStore.class), localDataSourceDefinition);
        ig.b_2 factory10 = new ig.b_2<>(definition10);
        module.a(factory10);
        if (module.a) {
            module.c.add(factory10);
        }

        ShellRepositoryDefinition shellRepositoryDefinition = ShellRepositoryDefinition.INSTANCE;
        gg.a_2 definition11 = new gg.a_2<>(rootScopeQualifier, kf.j_2.a(SpeechManager.class), shellRepositoryDefinition);
        ig.b_2 factory11 = new ig.b_2<>(definition11);
        module.a(factory11);
        if (module.a) {
            module.c.add(factory11);
        }

        return bf.k_2.a;
    }
}
