/*
 * Holds the navigation argument for an animal-list screen. fromBundle reads the required
 * animalCategory entry from a Bundle into the arguments map, and getAnimalCategory reads it back
 * out. equals, hashCode and toString are all computed from that single entry, so two instances
 * holding equal categories compare equal and hash alike.
 */
package app.animals;

import android.os.Bundle;
import android.os.Parcelable;

import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class AnimalsFragmentArgs
        implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static AnimalsFragmentArgs fromBundle(Bundle bundle) {
        AnimalsFragmentArgs animalsFragmentArgs = new AnimalsFragmentArgs();
        // The class loader is set before reading, so that a Parcelable or Serializable value
        // stored in the bundle can be turned back into an AnimalCategory.
        bundle.setClassLoader(AnimalsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("animalCategory")) {
            // This test depends only on the type. If AnimalCategory implemented neither interface,
            // every call with the key present would throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(AnimalCategory.class) || Serializable.class.isAssignableFrom(AnimalCategory.class)) {
                AnimalCategory animalCategory = (AnimalCategory) bundle.get("animalCategory");
                if (animalCategory != null) {
                    animalsFragmentArgs.arguments.put("animalCategory", animalCategory);
                } else {
                    throw new IllegalArgumentException("Argument \"animalCategory\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(AnimalCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is an error, not a default, so fromBundle never returns an instance
            // without a non-null category.
            throw new IllegalArgumentException("Required argument \"animalCategory\" is missing and does not have an android:defaultValue");
        }
        return animalsFragmentArgs;
    }

    public final AnimalCategory getAnimalCategory() {
        // An instance from fromBundle always holds a non-null value here. One built any other way
        // may return null.
        return (AnimalCategory) this.arguments.get("animalCategory");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AnimalsFragmentArgs animalsFragmentArgs = (AnimalsFragmentArgs) object;
        if (this.arguments.containsKey("animalCategory") != animalsFragmentArgs.arguments.containsKey("animalCategory")) {
            return false;
        }
        return getAnimalCategory() == null ? animalsFragmentArgs.getAnimalCategory() == null : getAnimalCategory().equals(animalsFragmentArgs.getAnimalCategory());
    }

    @Override
    public final int hashCode() {
        // For example, with no category stored the hash is 31; otherwise it is 31 plus the
        // category's own hash.
        return 31 + (getAnimalCategory() != null ? getAnimalCategory().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AnimalsFragmentArgs{animalCategory=" + getAnimalCategory() + "}";
    }
}
