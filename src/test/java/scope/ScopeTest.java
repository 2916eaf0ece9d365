package scope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;

import org.junit.Test;

public class ScopeTest {
    @Test
    public void keyDefaultSetValueAndChainedFallback() {
        DataKey<Integer> size = new DataKey<>("size", 5);
        DataKey<String> name = new DataKey<>("name", "none");
        LazyScope parent = new LazyScope().bind(size, 7);
        LazyScope own = new LazyScope();
        own.put(name, "own");

        ChainedScope chained = new ChainedScope(own, parent);

        assertEquals(Integer.valueOf(5), size.get(null));
        assertEquals(Integer.valueOf(5), size.get(new BasicScope()));
        assertEquals(Integer.valueOf(7), size.get(parent));
        assertEquals(Integer.valueOf(7), chained.get(size));
        assertEquals("own", chained.get(name));
        assertEquals("none", name.get(new ChainedScope(new BasicScope(), parent)));
    }

    @Test
    public void lazyScopeCreatesAFactoryValueOnceAndKeepsIt() {
        DataKey<ArrayList<String>> list = new DataKey<>("list", scope -> scope == null ? null : new ArrayList<>());
        LazyScope scope = new LazyScope();

        assertNull(list.get(null));
        assertSame(list.get(scope), list.get(scope));
        assertEquals(1, scope.keySet().size());
    }
}
