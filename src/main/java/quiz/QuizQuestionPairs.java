/*
 * Declares the fixed set of question and answer field pairs a quiz can draw from, each with a
 * string resource id for the question text. Nine pairs ask from the animal name to another field,
 * and seven ask back to the name. ANIMAL_DIET appears in none of them, and size comparison and
 * period are only asked from the name.
 */
package quiz;

import eu.zalvario.dinosaurs.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Triple;

/** Defines which (question, answer) AnimalField pairs the quiz can generate. */
public final class QuizQuestionPairs {
    public static final QuizQuestionPairs INSTANCE = null;
    /**
     * Each Triple holds the question field first, the answer field second and the question text
     * resource third, matching QuizQuestion.mapping.
     */
    public static final List<Triple<AnimalField, AnimalField, Integer>> pairs;
    public static final List<Triple<AnimalField, AnimalField, Integer>> allPairs;

    static {
        // To add a pair, add one Triple here with a matching string resource; both lists pick it
        // up.
        pairs = CollectionsKt.listOf(new Triple[]{
                new Triple<>(AnimalField.ANIMAL_NAME, AnimalField.ANIMAL_NAME_MEANING, R.string.quiz_animal_name_animal_name_meaning),
                new Triple<>(AnimalField.ANIMAL_NAME, AnimalField.ANIMAL_COUNTRIES_FOUND_IN, R.string.quiz_animal_name_animal_countries_found_in),
                new Triple<>(AnimalField.ANIMAL_NAME, AnimalField.ANIMAL_DISCOVERY_COUNTRY, R.string.quiz_animal_name_animal_discovery_country),
                new Triple<>(AnimalField.ANIMAL_NAME, AnimalField.ANIMAL_DISCOVERY_DATE, R.string.quiz_animal_name_animal_discovery_date),
                new Triple<>(AnimalField.ANIMAL_NAME, AnimalField.ANIMAL_HEIGHT, R.string.quiz_animal_name_animal_height),
                new Triple<>(AnimalField.ANIMAL_NAME, AnimalField.ANIMAL_WEIGHT, R.string.quiz_animal_name_animal_weight),
                new Triple<>(AnimalField.ANIMAL_NAME, AnimalField.ANIMAL_IMAGE, R.string.quiz_animal_name_animal_image),
                new Triple<>(AnimalField.ANIMAL_NAME, AnimalField.ANIMAL_SIZE_COMPARISON_IMAGE, R.string.quiz_animal_name_animal_size_comparison_diagram),
                new Triple<>(AnimalField.ANIMAL_NAME, AnimalField.ANIMAL_PERIOD, R.string.quiz_animal_name_animal_period),
                new Triple<>(AnimalField.ANIMAL_NAME_MEANING, AnimalField.ANIMAL_NAME, R.string.quiz_animal_name_meaning_animal_name),
                new Triple<>(AnimalField.ANIMAL_IMAGE, AnimalField.ANIMAL_NAME, R.string.quiz_animal_image_animal_name),
                new Triple<>(AnimalField.ANIMAL_COUNTRIES_FOUND_IN, AnimalField.ANIMAL_NAME, R.string.quiz_animal_countries_found_in_animal_name),
                new Triple<>(AnimalField.ANIMAL_DISCOVERY_COUNTRY, AnimalField.ANIMAL_NAME, R.string.quiz_animal_discovery_country_animal_name),
                new Triple<>(AnimalField.ANIMAL_DISCOVERY_DATE, AnimalField.ANIMAL_NAME, R.string.quiz_animal_discovery_date_animal_name),
                new Triple<>(AnimalField.ANIMAL_HEIGHT, AnimalField.ANIMAL_NAME, R.string.quiz_animal_height_animal_name),
                new Triple<>(AnimalField.ANIMAL_WEIGHT, AnimalField.ANIMAL_NAME, R.string.quiz_animal_weight_animal_name)
        });
        // allPairs points to the same list object as pairs, not a copy, so the two always have
        // identical contents.
        allPairs = pairs;
    }
}
