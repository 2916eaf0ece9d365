/*
 * Null passes through as null; any other value goes to AnimalCategory.valueOf, which throws
 * IllegalArgumentException for a name matching no constant, including one in a different letter
 * case.
 */
package app.converter;

import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

/** Reads animal.animal_category, which holds an AnimalCategory constant name. */
public final class AnimalCategoryConverter {
    public AnimalCategory toAnimalCategory(String value) {
        return value == null ? null : AnimalCategory.valueOf(value);
    }

    /** The same mapping under the name the location DAO calls. */
    public AnimalCategory fromString(String value) {
        return toAnimalCategory(value);
    }
}
