/*
 * Fills a Koin module with thirteen singleton definitions, each keyed by one type in the root
 * scope. Each block pairs a type with a factory function, eleven of them sibling definition
 * classes and two inline lambdas. It wraps the pair in a SingleInstanceFactory that builds the
 * object on first lookup and caches it, indexes the factory under its type, and queues it for
 * eager creation when the module asks for that. Every type appears once, so no block overrides
 * another. AppModule runs this once at class load.
 */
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
import config.QuizPrefs;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import services.StartupTracker;

/**
 * Application Dependency Injection definition.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * One shared instance is enough because invoke keeps no state between calls.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        // The receiver is the module being filled; a null module throws here before anything is
        // registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        AnimalRepositoryDefinition animalRepositoryDefinition = AnimalRepositoryDefinition.INSTANCE;
        // Every definition reuses the root scope qualifier, so each singleton lives as long as the
        // Koin application rather than a shorter child scope.
        StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Arguments are the scope qualifier, the type key, no name qualifier, the factory,
        // singleton kind and no secondary types, so the object is found only by asking for
        // FirebaseLogger itself.
        BeanDefinition definition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(FirebaseLogger.class), null, animalRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        // On the first request the factory calls AnimalRepositoryDefinition and keeps the result;
        // later requests get the same object.
        SingleInstanceFactory factory = new SingleInstanceFactory<>(definition);
        // Indexing is what makes the type resolvable; a definition that is built but not indexed
        // is never found by a lookup.
        module.indexPrimaryType(factory);
        // With AppModule's Module(false) the flag is off, so this branch is skipped and the logger
        // waits for first use.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory);
        }

        // This factory needs no Android context, unlike the other sibling classes.
        EmptyServiceDefinition emptyServiceDefinition = EmptyServiceDefinition.INSTANCE;
        BeanDefinition definition2 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(TestEnvironment.class), null, emptyServiceDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory2 = new SingleInstanceFactory<>(definition2);
        module.indexPrimaryType(factory2);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory2);
        }

        CatalogRepositoryDefinition catalogRepositoryDefinition = CatalogRepositoryDefinition.INSTANCE;
        // The type key must match what the lambda returns; CatalogRepositoryDefinition returns a
        // CatalogRepository.
        BeanDefinition definition3 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, catalogRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory3 = new SingleInstanceFactory<>(definition3);
        module.indexPrimaryType(factory3);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory3);
        }

        ArticleRepositoryDefinition articleRepositoryDefinition = ArticleRepositoryDefinition.INSTANCE;
        // ArticleRepositoryDefinition returns a DeviceLocale, so DeviceLocale is the key under
        // which it is found.
        BeanDefinition definition4 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(DeviceLocale.class), null, articleRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory4 = new SingleInstanceFactory<>(definition4);
        module.indexPrimaryType(factory4);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory4);
        }

        SyncServiceDefinition syncServiceDefinition = SyncServiceDefinition.INSTANCE;
        // SyncServiceDefinition returns an ArticleService, which is the key used here.
        BeanDefinition definition5 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ArticleService.class), null, syncServiceDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory5 = new SingleInstanceFactory<>(definition5);
        module.indexPrimaryType(factory5);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory5);
        }

        LocationRepositoryDefinition locationRepositoryDefinition = LocationRepositoryDefinition.INSTANCE;
        // LocationRepositoryDefinition returns a ContextHolder, so that type is the key.
        BeanDefinition definition6 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ContextHolder.class), null, locationRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory6 = new SingleInstanceFactory<>(definition6);
        module.indexPrimaryType(factory6);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory6);
        }

        TimescaleRepositoryDefinition timescaleRepositoryDefinition = TimescaleRepositoryDefinition.INSTANCE;
        // TimescaleRepositoryDefinition returns AppLinks, registered under that type.
        BeanDefinition definition7 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AppLinks.class), null, timescaleRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory7 = new SingleInstanceFactory<>(definition7);
        module.indexPrimaryType(factory7);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory7);
        }

        ImageRepositoryDefinition imageRepositoryDefinition = ImageRepositoryDefinition.INSTANCE;
        // ImageRepositoryDefinition returns a QuizGenerator.
        BeanDefinition definition8 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(QuizGenerator.class), null, imageRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory8 = new SingleInstanceFactory<>(definition8);
        module.indexPrimaryType(factory8);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory8);
        }

        MapRepositoryDefinition mapRepositoryDefinition = MapRepositoryDefinition.INSTANCE;
        // MapRepositoryDefinition returns a SoundPlayer, keyed by that type.
        BeanDefinition definition9 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, mapRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory9 = new SingleInstanceFactory<>(definition9);
        module.indexPrimaryType(factory9);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory9);
        }

        LocalDataSourceDefinition localDataSourceDefinition = LocalDataSourceDefinition.INSTANCE;
        // LocalDataSourceDefinition returns a SettingsStore.
        BeanDefinition definition10 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SettingsStore.class), null, localDataSourceDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory10 = new SingleInstanceFactory<>(definition10);
        module.indexPrimaryType(factory10);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory10);
        }

        ShellRepositoryDefinition shellRepositoryDefinition = ShellRepositoryDefinition.INSTANCE;
        // ShellRepositoryDefinition returns a SpeechManager; it is the last sibling-class factory,
        // and the next two blocks use inline lambdas.
        BeanDefinition definition11 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SpeechManager.class), null, shellRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory11 = new SingleInstanceFactory<>(definition11);
        module.indexPrimaryType(factory11);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory11);
        }

        // StartupTracker, looked up by HomeFragment, takes no constructor arguments.
        BeanDefinition definition12 = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(StartupTracker.class), null, (Function2<Scope, ParametersHolder, StartupTracker>) (scope, parameters) -> new StartupTracker(), Kind.Singleton, CollectionsKt.emptyList());
        // The inline lambda above has the same Function2 shape of scope and parameters as the
        // sibling classes and ignores both; it is cached here like the others.
        SingleInstanceFactory factory12 = new SingleInstanceFactory<>(definition12);
        module.indexPrimaryType(factory12);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory12);
        }

        // QuizPrefs, looked up by QuizFragment, takes no constructor arguments.
        BeanDefinition quizPrefsDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(QuizPrefs.class), null, (Function2<Scope, ParametersHolder, QuizPrefs>) (scope, parameters) -> new QuizPrefs(), Kind.Singleton, CollectionsKt.emptyList());
        // Same caching as above: QuizPrefs is built once, on its first lookup, and the same object
        // is returned afterwards.
        SingleInstanceFactory quizPrefsFactory = new SingleInstanceFactory<>(quizPrefsDefinition);
        module.indexPrimaryType(quizPrefsFactory);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(quizPrefsFactory);
        }

        // Function1 must return something; Unit.INSTANCE stands for no result, and AppModule
        // discards it.
        return Unit.INSTANCE;
    }
}
