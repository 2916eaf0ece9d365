// Stands in for the Dagger set-factory builder of the Google Mobile Ads SDK (play-services-ads, not served).
package builders;

import app.ads.ProviderSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProviderSetBuilder {
    private final List<Object> items;

    /**
     * collectionSize is ignored, and build never passes any collection providers.
     */
    public ProviderSetBuilder(int individualSize, int collectionSize) {
        this.items = new ArrayList<>(individualSize);
    }

    public ProviderSetBuilder add(Object provider) {
        items.add(provider);
        return this;
    }

    public ProviderSet build() {
        return new ProviderSet(items, Collections.emptyList());
    }
}
