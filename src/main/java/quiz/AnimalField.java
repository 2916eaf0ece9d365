/*
 * Lists the animal fields a quiz question can be built from. Each constant pairs an extractor,
 * which pulls that field out of an animal as text, with a string resource id for the field's
 * label. Each extractor is the shared INSTANCE of a one-argument getter class, so the constants
 * carry no per-constant state beyond these two values.
 */
package quiz;

import checks.Preconditions;

import eu.zalvario.dinosaurs.R;

import kotlin.jvm.functions.Function1;

import java.util.Locale;

import kotlin.text.StringsKt;

/** All animal fields that can be used to build a quiz question. */
public enum AnimalField {
    ANIMAL_NAME(NameGetter.INSTANCE, R.string.animal_name),
    ANIMAL_NAME_MEANING(MeaningGetter.INSTANCE, R.string.animal_name_meaning),
    ANIMAL_COUNTRIES_FOUND_IN(CountriesFoundInGetter.INSTANCE, R.string.animal_countries_found_in),
    ANIMAL_DISCOVERY_COUNTRY(DiscoveryCountryGetter.INSTANCE, R.string.animal_discovery_country),
    ANIMAL_DISCOVERY_DATE(DiscoveryDateGetter.INSTANCE, R.string.animal_discovery_date),
    ANIMAL_HEIGHT(HeightGetter.INSTANCE, R.string.animal_height),
    ANIMAL_WEIGHT(WeightGetter.INSTANCE, R.string.animal_weight),
    ANIMAL_DIET(DietGetter.INSTANCE, R.string.animal_diet),
    ANIMAL_IMAGE(ImageGetter.INSTANCE, R.string.animal_image),
    ANIMAL_SIZE_COMPARISON_IMAGE(SizeComparisonImageGetter.INSTANCE, R.string.animal_size_comparison_diagram),
    ANIMAL_PERIOD(PeriodGetter.INSTANCE, R.string.animal_period);

    public static final Companion Companion = new Companion();
    /**
     * Receives the animal as Object; the getters cast it to Animal, so any other type fails when
     * the extractor is called.
     */
    public final Function1<Object, String> extractor;
    public final int labelRes;

    AnimalField(Function1<Object, String> extractor, int labelRes) {
        this.extractor = extractor;
        this.labelRes = labelRes;
    }

    // Image fields are recognised by their constant name
    public final boolean isImage() {
        String lowerName = name().toLowerCase(Locale.ROOT);
        Preconditions.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Only ANIMAL_IMAGE and ANIMAL_SIZE_COMPARISON_IMAGE contain "image", so exactly those two
        // count as image fields. Locale.ROOT keeps the lowercasing independent of the device
        // language.
        return StringsKt.contains(lowerName, "image", false);
    }

    public static final class Companion {}
}
