package animals;

import app.animal.Animal;

import eu.zalvario.dinosaurs.R;

import xd.Card;

/**
 * The image a card shows when its own image cannot be loaded.
 */
public final class AnimalTextUtils {
    private AnimalTextUtils() {
    }

    public static int fallbackImageFor(Card card) {
        return card instanceof Animal ? R.drawable.ic_t_rex : R.drawable.background_image;
    }
}
