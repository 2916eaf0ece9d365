/*
 * Pairs one Animal with a list of Image objects and gives the pair value semantics: equals and
 * hashCode combine the animal's and the list's own equality and hash.
 */
package app.animal;

import checks.Preconditions;

import xd.Image;

import java.util.List;

public final class AnimalWithImages {
    public final Animal animal;
    public final List<Image> images;

    public AnimalWithImages(Animal animal, List<Image> images) {
        // Only the animal is passed to checkNotNull; the images list is stored as given.
        Preconditions.checkNotNull(animal, "animal");
        this.animal = animal;
        this.images = images;
    }

    @Override
    public final String toString() {
        Animal animal = this.animal;
        List images = this.images;
        return "AnimalWithImages(animal=" + animal + ", images=" + images + ")";
    }

    @Override
    public final int hashCode() {
        // Example: an animal hash of 5 and an images hash of 7 give 5*31+7 = 162.
        int result = this.animal.hashCode() * 31;
        return result + this.images.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnimalWithImages)) {
            return false;
        } else {
            AnimalWithImages that = (AnimalWithImages)other;
            if (!Preconditions.areEqual(this.animal, that.animal)) {
                return false;
            } else {
                return Preconditions.areEqual(this.images, that.images);
            }
        }
    }

}
