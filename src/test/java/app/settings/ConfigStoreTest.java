/*
 * Checks that assetOnlyUpdates reads false while the store is not initialized, even with true
 * stored, and reads the stored value once initialized is set.
 */
package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigStoreTest {

    @Test
    public void flagIsFalseUntilInitializedThenStored() {
        ConfigStore store = new ConfigStore();
        store.values.put("assetOnlyUpdates", true);

        assertFalse(store.isAssetOnlyUpdates());

        store.initialized.set(true);
        store.values.put("assetOnlyUpdates", true);
        assertTrue(store.isAssetOnlyUpdates());
    }
}
