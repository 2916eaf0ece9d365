/*
 * Two static helpers and a switch table: fallbackImageFor picks a drawable by the card's runtime
 * type, formatText capitalizes one character, and WhenMappings numbers the categories for a
 * switch.
 */
package animals;

import app.animal.Animal;

import eu.zalvario.dinosaurs.R;

import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import java.util.Locale;

import xd.Card;

/**
 * The image a card shows when its own image cannot be loaded.
 */
public final class AnimalTextUtils {
    private AnimalTextUtils() {
    }

    public static int fallbackImageFor(Card card) {
        // Only Animal cards get the dinosaur icon; every other Card, and null, gets the background
        // image, since instanceof is false for null.
        return card instanceof Animal ? R.drawable.ic_t_rex : R.drawable.background_image;
    }

    /** The text with its first letter in upper case for the locale (the animal details header). */
    public static String formatText(String text, Locale locale) {
        // Only the first char is upper-cased with the locale, so "tyrannosaurus" becomes
        // "Tyrannosaurus"; an empty string is returned as is, because substring(0, 1) would throw
        // on it.
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase(locale) + text.substring(1);
    }

    /** Case numbers of the animal details background switch, by AnimalCategory ordinal. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$eu$zalvario$dinosaurs$model$animal$AnimalCategory =
                new int[AnimalCategory.values().length];

        static {
            int[] map = $SwitchMap$eu$zalvario$dinosaurs$model$animal$AnimalCategory;
            AnimalCategory[] order = {AnimalCategory.DINOSAUR, AnimalCategory.PTEROSAUR,
                    AnimalCategory.PLESIOSAUR, AnimalCategory.MOSASAUR, AnimalCategory.ICHTHYOSAUR,
                    AnimalCategory.PELYCOSAUR, AnimalCategory.CENOZOIC, AnimalCategory.AQUATICS};
            for (int i = 0; i < order.length; i++) {
                // Case numbers start at 1, so DINOSAUR maps to 1 and AQUATICS to 8; a category
                // missing from the order list keeps 0, which matches no case.
                map[order[i].ordinal()] = i + 1;
            }
        }
    }
}
