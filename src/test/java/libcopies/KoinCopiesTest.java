package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.di.params.ParametersHolder;
import app.injection.KoinRegistry;
import koin.MissingContextException;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.qualifier.StringQualifier;

public class KoinCopiesTest {
    @Test
    public void scopeRegistryRegistersTheRootScopeByQualifierAndId() {
        KoinRegistry registry = new KoinRegistry(new Koin());

        assertEquals("_root_", registry.rootScope.getId());
        assertTrue(registry.rootScope.isRoot());
        assertSame(registry.rootScope, registry.scopesById.get("_root_"));
        assertTrue(registry.scopes.contains(new StringQualifier("_root_")));
    }

    @Test
    public void parametersHolderListsItsValuesInOrder() {
        ParametersHolder holder = new ParametersHolder();
        holder.values.add(1);
        holder.values.add("b");

        assertEquals("DefinitionParameters[1, b]", holder.toString());
    }

    @Test
    public void missingContextErrorNamesAndroidContext() {
        assertTrue(new MissingContextException().getMessage().contains("androidContext()"));
    }
}
