/*
 * Returns a fresh LiveData source for each query: either the whole category from the view model's
 * repository or a filtered search from its dao.
 */
package app.timescale2;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.animal.Animal;
import app.animals.CategoryViewModel;
import app.repository.AnimalRepository;

import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import java.util.List;

/**
 * Maps a search query to the animals of one category for CategoryViewModel: an empty query lists
 * the whole category, any other text the category's animals whose names match it (the category
 * twin of SearchQueryMapper).
 */
public final class IndexedFunction implements Function<String, LiveData<List<Animal>>> {
    public final CategoryViewModel viewModel;
    public final AnimalCategory category;
    public final int kind;

    public IndexedFunction(CategoryViewModel viewModel, AnimalCategory category, int kind) {
        this.viewModel = viewModel;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public final LiveData<List<Animal>> apply(String query) {
        // Only length zero selects the full listing; a query made of spaces is not trimmed and
        // goes to the name search. A null query throws NullPointerException.
        if (query.length() == 0) {
            // getRepository is cast to AnimalRepository, so any other repository type throws
            // ClassCastException.
            return ((AnimalRepository) viewModel.getRepository()).getByCategory(category);
        }
        return viewModel.dao.searchByNameAndCategory(query, category);
    }
}
