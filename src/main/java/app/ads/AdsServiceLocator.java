/*
 * Builds an ad-serving object graph by hand. The constructor creates each dependency in order from
 * an AppComponent, a HelperModule, NonEmptyValues, a NetworkModule and a LoggerModule, and stores
 * each one in a public final field. Many factories are wrapped with CachingProviders.of and held
 * as ValueProvider, so consumers receive providers rather than built objects. Some objects are
 * single instances passed to many consumers: scopeHolder, configHolder, dataStore, contextProvider
 * and SharedProviders.BACKGROUND. Thirty-four components are gathered into allComponents, which
 * feeds eventSource, then rootFactory and finally rootProvider, and getRoot is the class's only
 * method.
 */
package app.ads;

import builders.ProviderSetBuilder;
import common.SignalsFactory;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import logging.LoggerModule;
import modules.AppFactory;
import modules.FactoryHolder;
import modules.HelperModule;
import modules.RenderFactory;
import modules.RootProviderFactory;
import modules.SchedulerFactory;
import modules.ViewBinder;
import params.NonEmptyValues;

public final class AdsServiceLocator {
    /**
     * Supplies the context module, service module, data-store provider and the many source
     * providers read throughout the constructor, so most of the graph traces back to this one
     * component.
     */
    public final AppComponent appComponent;

    /**
     * Built from appComponent.contextModule and passed to many consumers, including
     * providerFactory, contextProvider, timeProvider, pingHelper, analyticsHelper, cookieHolder,
     * parserHolder, gatewayHolder, viewHolder and logHolder.
     */
    public final ScopeHolder scopeHolder;

    public final ProviderFactory providerFactory;

    public final ValueProvider cacheProvider;

    public final ValueProvider clockProvider;

    public final ValueProvider bridgeProvider;

    public final ValueProvider signalsProvider;

    public final ValueProvider rendererProvider;

    public final ProviderMap providerMap;

    public final ProviderRegistry registry;

    public final ValueProvider loaderProvider;

    /**
     * The same holder goes to networkProvider, sessionProvider, timeProvider and pageController.
     * eventHolder, impressionController, urlHolder and viewHolder instead take
     * appComponent.dataStoreProvider directly.
     */
    public final DataStoreHolder dataStore;

    /**
     * One instance built from networkModule. The same object is passed to networkProvider,
     * sessionProvider, bannerController, impressionController, trackerHolder, pageController,
     * webHolder, thingHolder, displayHolder, ringHolder and stateHolder.
     */
    public final ConfigHolder configHolder;

    public final ValueProvider timerProvider;

    public final ValueProvider networkProvider;

    public final ProviderSet handlerList;

    public final ValueProvider adLoaderProvider;

    public final ProviderSet interceptorList;

    public final ValueProvider executorProvider;

    public final ValueProvider factoryProvider;

    public final ValueProvider mediatorProvider;

    public final ValueProvider storageProvider;

    public final CompositeFactory mediaHolder;

    public final ValueProvider adRequestProvider;

    public final WrapperHolder wrapperHolder;

    public final ValueProvider loggerProvider;

    public final ProviderSet serviceList;

    public final ServiceCatalog serviceRegistry;

    public final ValueProvider adsProvider;

    public final AdSessionManager sessionManager;

    public final AdRequestManager adsManager;

    public final Coordinator coordinator;

    public final FactoryHolder factoryHolder;

    public final ValueProvider contextProvider;

    public final MemoryHolder memoryHolder;

    public final ValueProvider pollerProvider;

    public final ValueProvider fetcherProvider;

    public final EventHolder eventHolder;

    public final ValueProvider sessionProvider;

    public final ValueProvider viewProvider;

    public final ViewBinder viewBinder;

    public final ValueProvider timeProvider;

    public final BannerController bannerController;

    public final ImpressionController impressionController;

    public final TrackerFactory trackerHolder;

    public final ValueProvider schedulerProvider;

    public final PingHelper pingHelper;

    public final VideoSetup videoController;

    public final RewardController rewardController;

    public final UserController userController;

    public final LocaleHolder localeHolder;

    public final DispatcherFactory dispatcher;

    public final AnalyticsHelper analyticsHelper;

    public final TrackerFactory eventTracker;

    /**
     * Refers to the same object that is passed to dispatchHelper, so anything done through this
     * field acts on dispatchHelper's input as well.
     */
    public final DeferredProvider optionalProvider;

    public final HelperFactory dispatchHelper;

    public final PageController pageController;

    public final CookieHolder cookieHolder;

    public final ValueProvider backgroundProvider;

    public final MapperHolder mapperHolder;

    public final CachedHelper cachedHelper;

    public final ParserHolder parserHolder;

    public final HelperFactory redirectHelper;

    public final CompositeFactory gatewayHolder;

    public final EventBusFactory eventBus;

    public final LinkFactory linkHolder;

    public final StorageFactory urlHolder;

    public final ValueProvider appProvider;

    public final ValueProvider renderProvider;

    public final WebHolder webHolder;

    public final LinkFactory auxHolder;

    /**
     * Refers to the same object that is passed to maintenance. It is a separate instance from
     * optionalProvider, although both come from DeferredProvider.create(null).
     */
    public final DeferredProvider deferredProvider;

    public final ExecutorFactory maintenance;

    public final RecorderFactory mediaProvider;

    public final NetworkFactory thingHolder;

    public final TaskHolder taskHolder;

    public final DisplayHolder displayHolder;

    public final RingHolder ringHolder;

    public final ViewHolderFactory viewHolder;

    public final StateHolder stateHolder;

    public final LogHolder logHolder;

    /**
     * Holds the thirty-four components collected near the end of the constructor. It is read only
     * by eventSource.
     */
    public final ProviderSet allComponents;

    public final ValueProvider refreshProvider;

    public final EventSourceFactory eventSource;

    public final RootFactory rootFactory;

    public final ValueProvider rootProvider;

    /**
     * Each value handed to a constructor or factory is built on an earlier line. A line therefore
     * cannot move above the lines that produce its inputs, and new wiring must go below everything
     * it takes. Apart from the two map entries, no argument is checked for null here.
     */
    public AdsServiceLocator(AppComponent appComponent,
                                  HelperModule helperModule,
                                  NonEmptyValues values,
                                  NetworkModule networkModule,
                                  LoggerModule loggerModule) {
        this.appComponent = appComponent;
        this.scopeHolder = new ScopeHolder(appComponent.contextModule);
        this.providerFactory = new ProviderFactory(scopeHolder);
        // cacheProvider and clockProvider come before bridgeProvider because it takes both, along
        // with providerFactory. clockProvider is also reused later by executorProvider,
        // mediaProvider and rootFactory.
        this.cacheProvider = CachingProviders.of(new CacheFactory(helperModule, 3));
        this.clockProvider = CachingProviders.of(ClockFactory.INSTANCE);
        this.bridgeProvider = CachingProviders.of(new BridgeFactory(appComponent.contextModule, providerFactory, appComponent.serviceModule, cacheProvider, clockProvider));
        this.signalsProvider = CachingProviders.of(SignalsFactory.INSTANCE);
        this.rendererProvider = CachingProviders.of(SharedProviders.RENDERER);
        // The LinkedHashMap is sized with CollectionSizes.capacityFor(2) for its two entries and
        // keeps insertion order, so iteration yields SIGNALS then RENDERER. Each requireNonNull
        // throws NullPointerException with the message "provider" before the put if that provider
        // is null.
        AbstractMap providers = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
        Objects.requireNonNull(this.signalsProvider, "provider");
        providers.put(SignalKind.SIGNALS, this.signalsProvider);
        Objects.requireNonNull(this.rendererProvider, "provider");
        providers.put(SignalKind.RENDERER, this.rendererProvider);
        this.providerMap = new ProviderMap(providers);
        // registry joins bridgeProvider with the two-entry map. In this constructor,
        // loaderProvider is its only consumer.
        this.registry = new ProviderRegistry(bridgeProvider, this.providerMap);
        this.loaderProvider = CachingProviders.of(new LoaderFactory(SharedProviders.BACKGROUND, registry, 2));
        this.dataStore = new DataStoreHolder(appComponent.dataStoreProvider);
        this.configHolder = new ConfigHolder(networkModule);
        this.timerProvider = CachingProviders.of(DefaultProviders.TIMER);
        this.networkProvider = CachingProviders.of(new NetworkFactory(appComponent.networkSourceProvider, dataStore, configHolder, timerProvider, 0));
        // The handler set lists HandlerProviders.DEFAULT then DefaultProviders.HANDLER, with an
        // empty second list. adLoaderProvider combines it with networkProvider.
        List handlerItems = new ArrayList<>(2);
        Collections.addAll(handlerItems, HandlerProviders.DEFAULT, DefaultProviders.HANDLER);
        this.handlerList = new ProviderSet(handlerItems, Collections.emptyList());
        this.adLoaderProvider = CachingProviders.of(new AdLoaderFactory(this.networkProvider, this.handlerList, appComponent.sessionSourceProvider, 0));
        List interceptorItems = new ArrayList<>(1);
        Collections.addAll(interceptorItems, DefaultProviders.INTERCEPTOR);
        this.interceptorList = new ProviderSet(interceptorItems, Collections.emptyList());
        // Forms a chain: executorProvider wraps clockProvider, factoryProvider wraps
        // interceptorList and executorProvider, and mediatorProvider wraps adLoaderProvider and
        // factoryProvider. factoryProvider's DispatcherFactory is a separate object from the
        // dispatcher field built later.
        this.executorProvider = CachingProviders.of(new ExecutorFactory(clockProvider, 0));
        this.factoryProvider = CachingProviders.of(new DispatcherFactory(interceptorList, this.executorProvider, 3));
        this.mediatorProvider = CachingProviders.of(new MediatorFactory(this.adLoaderProvider, SharedProviders.BACKGROUND, this.factoryProvider, 2));
        this.storageProvider = CachingProviders.of(new StorageFactory(appComponent.storageSourceProvider, appComponent.storageDelegate, 0));
        this.mediaHolder = new CompositeFactory(values, this.storageProvider);
        this.adRequestProvider = CachingProviders.of(AdRequestProviders.INSTANCE);
        this.wrapperHolder = new WrapperHolder(this.adRequestProvider);
        this.loggerProvider = CachingProviders.of(new RecorderFactory(wrapperHolder, SharedProviders.BACKGROUND, 1));
        // The add calls alternate between the two lists, but each list's order is set per list.
        // serviceItems ends as [mediatorProvider, loggerProvider] and namedServiceItems as
        // [loaderProvider, mediaHolder].
        List serviceItems = new ArrayList<>(2);
        List namedServiceItems = new ArrayList<>(2);
        Collections.addAll(namedServiceItems, loaderProvider);
        Collections.addAll(serviceItems, mediatorProvider);
        Collections.addAll(namedServiceItems, mediaHolder);
        Collections.addAll(serviceItems, loggerProvider);
        this.serviceList = new ProviderSet(serviceItems, namedServiceItems);
        this.serviceRegistry = new ServiceCatalog(serviceList);
        // adsProvider reaches every service above through serviceRegistry. It is later shared by
        // fetcherProvider, rootFactory and rootProvider.
        this.adsProvider = CachingProviders.of(new AdsFactory(SharedProviders.BACKGROUND, appComponent.adsSourceProvider, serviceRegistry, 2));
        this.sessionManager = new AdSessionManager(appComponent.contextModule);
        this.adsManager = new AdRequestManager(appComponent.contextModule, appComponent.managerProvider, appComponent.managerQueueModule, appComponent.managerExtrasModule, appComponent.managerStateProvider, appComponent.refreshSourceProvider);
        // The coordinator joins sessionManager and adsManager, which are both built on the same
        // context module. Its only consumer is factoryHolder, which in turn is read only by
        // rootProvider.
        this.coordinator = new Coordinator(appComponent.adsSourceProvider, sessionManager, adsManager);
        this.factoryHolder = new FactoryHolder(coordinator);
        // contextProvider is shared by memoryHolder, pollerProvider, fetcherProvider,
        // rewardController, webHolder and displayHolder. memoryHolder must be built before
        // pollerProvider because the poller takes both.
        this.contextProvider = CachingProviders.of(new ContextFactory(networkModule, scopeHolder, 0));
        this.memoryHolder = new MemoryHolder(contextProvider);
        this.pollerProvider = CachingProviders.of(new PollerFactory(contextProvider, memoryHolder));
        this.fetcherProvider = CachingProviders.of(new FetcherFactory(adsProvider, contextProvider, 1));
        this.eventHolder = new EventHolder(appComponent.dataStoreProvider);
        // This is a second AdsFactory instance, built from the session source, dataStore and
        // configHolder, and it is separate from the one inside adsProvider. viewProvider is built
        // on top of it.
        this.sessionProvider = CachingProviders.of(new AdsFactory(appComponent.sessionSourceProvider, dataStore, configHolder, 0));
        this.viewProvider = CachingProviders.of(new ViewFactory(appComponent.sessionSourceProvider, sessionProvider, 0));
        this.viewBinder = new ViewBinder(viewProvider);
        this.timeProvider = CachingProviders.of(new ViewFactory(scopeHolder, dataStore, 2));
        // bannerController receives viewProvider both directly and wrapped in viewBinder, so both
        // paths reach the same provider.
        this.bannerController = new BannerController(viewBinder, appComponent.bannerSourceProvider, viewProvider, timeProvider, configHolder, 1);
        this.impressionController = new ImpressionController(appComponent.impressionSourceProvider, configHolder, scopeHolder, appComponent.dataStoreProvider, 1);
        this.trackerHolder = new TrackerFactory(appComponent.sessionSourceProvider, configHolder, 1);
        this.schedulerProvider = CachingProviders.of(new SchedulerFactory(helperModule, 0));
        this.pingHelper = new PingHelper(scopeHolder, schedulerProvider);
        this.videoController = new VideoSetup(SharedProviders.BACKGROUND, appComponent.videoSourceProvider, appComponent.videoConfigProvider, appComponent.videoExtrasProvider, 1);
        this.rewardController = new RewardController(contextProvider, SharedProviders.BACKGROUND, 3);
        this.userController = new UserController(schedulerProvider, 1);
        this.localeHolder = new LocaleHolder(networkModule);
        this.dispatcher = new DispatcherFactory(SharedProviders.BACKGROUND, localeHolder, 4);
        this.analyticsHelper = new AnalyticsHelper(scopeHolder, SharedProviders.BACKGROUND, 4);
        this.eventTracker = new TrackerFactory(memoryHolder, pollerProvider, 2);
        // The provider is created with null and cast to DeferredProvider. The cast result and the
        // BaseProvider variable refer to the same object.
        BaseProvider optional = DeferredProvider.create(null);
        this.optionalProvider = (DeferredProvider) optional;
        this.dispatchHelper = new HelperFactory(optional, 2);
        this.pageController = new PageController(SharedProviders.BACKGROUND, configHolder, appComponent.serviceModule, dataStore, 1);
        this.cookieHolder = new CookieHolder(scopeHolder);
        this.backgroundProvider = CachingProviders.of(new BackgroundFactory(appComponent.backgroundSourceProvider, scopeHolder, SharedProviders.BACKGROUND, 1));
        this.mapperHolder = new MapperHolder(backgroundProvider, 2);
        this.cachedHelper = new CachedHelper(SharedProviders.BACKGROUND, scopeHolder, appComponent.serviceModule, 2);
        this.parserHolder = new ParserHolder(SharedProviders.BACKGROUND, scopeHolder, 2);
        this.redirectHelper = new HelperFactory(SharedProviders.BACKGROUND, 1);
        this.gatewayHolder = new CompositeFactory(appComponent.gatewaySourceProvider, SharedProviders.BACKGROUND, scopeHolder, 2);
        this.eventBus = new EventBusFactory(SharedProviders.BACKGROUND, 4);
        this.linkHolder = new LinkFactory(SharedProviders.BACKGROUND, appComponent.linkSourceProvider, 1);
        this.urlHolder = new StorageFactory(SharedProviders.BACKGROUND, appComponent.dataStoreProvider, 1);
        this.appProvider = CachingProviders.of(new AppFactory(helperModule, 0));
        this.renderProvider = CachingProviders.of(new RenderFactory(appComponent.videoSourceProvider, 2));
        this.webHolder = new WebHolder(appComponent.adsSourceProvider, appProvider, appComponent.webSourceProvider, contextProvider, configHolder, renderProvider, appComponent.videoSourceProvider);
        this.auxHolder = new LinkFactory(SharedProviders.BACKGROUND, scopeHolder, 2);
        // This is a second deferred provider, created the same way but distinct from optional.
        // Only maintenance and the deferredProvider field hold it.
        BaseProvider deferred = DeferredProvider.create(null);
        this.deferredProvider = (DeferredProvider) deferred;
        this.maintenance = new ExecutorFactory(deferred, 1);
        this.mediaProvider = new RecorderFactory(clockProvider, timerProvider, 2);
        this.thingHolder = new NetworkFactory(SharedProviders.BACKGROUND, appComponent.thingSourceProvider, configHolder, appProvider, 1);
        this.taskHolder = new TaskHolder(appComponent.taskSourceProvider);
        this.displayHolder = new DisplayHolder(SharedProviders.BACKGROUND, appComponent.adsSourceProvider, appProvider, contextProvider, configHolder, appComponent.storageDelegate, 1);
        this.ringHolder = new RingHolder(SharedProviders.BACKGROUND, configHolder, 3);
        this.viewHolder = new ViewHolderFactory(scopeHolder, appComponent.dataStoreProvider, appComponent.adsSourceProvider, SharedProviders.BACKGROUND, 1);
        this.stateHolder = new StateHolder(configHolder, appComponent.stateSourceProvider);
        this.logHolder = new LogHolder(scopeHolder, 3);
        // The first argument, 34, equals the number of add calls that follow. Keep the two in step
        // when changing the list.
        ProviderSetBuilder componentList = new ProviderSetBuilder(34, 0);
        componentList.add(bannerController);
        componentList.add(impressionController);
        componentList.add(trackerHolder);
        componentList.add(pingHelper);
        componentList.add(videoController);
        componentList.add(rewardController);
        componentList.add(userController);
        componentList.add(dispatcher);
        componentList.add(analyticsHelper);
        componentList.add(eventTracker);
        componentList.add(dispatchHelper);
        componentList.add(pageController);
        componentList.add(cookieHolder);
        componentList.add(mapperHolder);
        componentList.add(cachedHelper);
        // Two entries come straight from appComponent rather than from this constructor:
        // impressionSourceProvider here and sharedComponent two lines down.
        componentList.add(appComponent.impressionSourceProvider);
        componentList.add(parserHolder);
        componentList.add(appComponent.sharedComponent);
        componentList.add(redirectHelper);
        componentList.add(gatewayHolder);
        componentList.add(eventBus);
        componentList.add(linkHolder);
        componentList.add(urlHolder);
        componentList.add(webHolder);
        componentList.add(auxHolder);
        componentList.add(maintenance);
        componentList.add(mediaProvider);
        componentList.add(thingHolder);
        componentList.add(taskHolder);
        componentList.add(displayHolder);
        componentList.add(ringHolder);
        componentList.add(viewHolder);
        componentList.add(stateHolder);
        componentList.add(logHolder);
        this.allComponents = componentList.build();
        this.refreshProvider = CachingProviders.of(new RefreshFactory(appComponent.refreshSourceProvider, 2));
        // eventSource must follow componentList.build(), because it takes the finished
        // allComponents set along with refreshProvider.
        this.eventSource = new EventSourceFactory(appComponent.contextModule, allComponents, refreshProvider, appComponent.eventSourceConfigProvider);
        // rootFactory gathers earlier outputs: adsProvider, providerFactory, memoryHolder,
        // pollerProvider, fetcherProvider, eventHolder, clockProvider and eventSource. For that
        // reason it is built near the end.
        this.rootFactory = new RootFactory(adsProvider, appComponent.serviceModule, memoryHolder, providerFactory, pollerProvider, fetcherProvider, eventHolder, clockProvider, eventSource);
        // Built last, because it needs adsProvider, factoryHolder and rootFactory, which together
        // close the chain.
        this.rootProvider = CachingProviders.of(new RootProviderFactory(adsProvider, factoryHolder, rootFactory));
    }

    /**
     * Returns the future produced by the root provider.
     */
    public final ResultFuture getRoot() {
        // Throws ClassCastException if the value from rootProvider is not a ResultFuture.
        return (ResultFuture) rootProvider.get();
    }
}
