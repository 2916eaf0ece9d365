package app.injection;

import checks.Preconditions;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import core.KoinScope;

import qualifier.DefaultQualifier;
import qualifier.Qualifier;

import scope.Scope;

public final class KoinRegistry {
    public static final Marker sentinel = new Marker();
    public static final DefaultQualifier defaultQualifier = new DefaultQualifier();

    public final KoinScope koin;
    public final HashSet<Qualifier> scopes;
    public final ConcurrentHashMap scopesById;
    public final Scope rootScope;

    public KoinRegistry(KoinScope _koin) {
        Preconditions.checkNotNullParameter(_koin, "_koin");
        this.koin = _koin;
        this.scopes = new HashSet();
        this.scopesById = new ConcurrentHashMap();
        // The root scope is registered both by qualifier and by id, so lookups of either kind find
        // it from construction onward.
        this.rootScope = new Scope(defaultQualifier, _koin);
        this.scopes.add(this.rootScope.qualifier);
        this.scopesById.put(this.rootScope.id, this.rootScope);
    }

    public static final class Marker {
    }
}
