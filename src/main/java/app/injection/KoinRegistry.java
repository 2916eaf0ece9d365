/*
 * Holds a Koin instance and registries of scope qualifiers and scopes by id. The constructor seeds
 * both registries with one root scope that uses the "_root_" qualifier and id. Because the
 * qualifier goes into scopes and the scope goes into scopesById under its id, the root scope can
 * be found either way as soon as construction finishes.
 */
package app.injection;

import checks.Preconditions;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.Koin;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

public final class KoinRegistry {
    public static final Marker sentinel = new Marker();
    public static final StringQualifier defaultQualifier = new StringQualifier("_root_");

    public final Koin koin;
    public final HashSet<Qualifier> scopes;
    public final ConcurrentHashMap scopesById;
    public final Scope rootScope;

    public KoinRegistry(Koin _koin) {
        Preconditions.checkNotNullParameter(_koin, "_koin");
        this.koin = _koin;
        this.scopes = new HashSet();
        this.scopesById = new ConcurrentHashMap();
        this.rootScope = new Scope(defaultQualifier, "_root_", true, _koin);
        this.scopes.add(this.rootScope.getScopeQualifier());
        // A ConcurrentHashMap lets scopes be looked up by id from several threads, while the
        // qualifier set is a plain HashSet.
        this.scopesById.put(this.rootScope.getId(), this.rootScope);
    }

    public static final class Marker {
    }
}
