/*
 * Only stores the Context it is built with and exposes it as a public final field.
 */
package app.quiz;

import android.content.Context;

/**
 * Koin single that CatalogRepositoryDefinition builds from the application context.
 */
public final class CatalogRepository {
    public final Context context;

    public CatalogRepository(Context context) {
        this.context = context;
    }
}
