/*
 * Holds the one navigation argument, "animalId" (a UUID), for the animal details screen in a raw
 * map. fromBundle is the only code shown that fills the map. It fails fast when the key is missing
 * or holds null, so each instance it returns has a non-null id. equals, hashCode and toString all
 * read the value back through getAnimalId.
 */
package animaldetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public final class AnimalDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AnimalDetailsFragmentArgs that = (AnimalDetailsFragmentArgs) object;
        // Presence of the key is compared on its own, and then the two ids are compared
        // null-safely.
        if (arguments.containsKey("animalId") != that.arguments.containsKey("animalId")) {
            return false;
        }
        if (getAnimalId() != null ? !getAnimalId().equals(that.getAnimalId()) : that.getAnimalId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Only the id counts toward the hash: 31 * 1 plus the id's hash, or exactly 31 when the id
        // is null.
        result = 31 * result + (getAnimalId() != null ? getAnimalId().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "AnimalDetailsFragmentArgs{"
            + "animalId=" + getAnimalId()
            + "}";
    }

    public static AnimalDetailsFragmentArgs fromBundle(Bundle bundle) {
        AnimalDetailsFragmentArgs __result = new AnimalDetailsFragmentArgs();
        // The class loader is set before any read so that the bundle can unparcel the stored UUID
        // with this app's classes.
        bundle.setClassLoader(AnimalDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("animalId")) {
            // UUID implements Serializable, so the value is read and cast here; the
            // UnsupportedOperationException branch applies only to a type that is neither
            // Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID animalId = (UUID) bundle.get("animalId");
                // A key that is present but mapped to null is rejected rather than stored.
                if (animalId == null) {
                    throw new IllegalArgumentException("Argument \"animalId\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("animalId", animalId);
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is an error because this argument has no default value.
            throw new IllegalArgumentException("Required argument \"animalId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final UUID getAnimalId() {
        return (UUID) arguments.get("animalId");
    }
}
