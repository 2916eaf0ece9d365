/*
 * Navigation action for the AndroidX Navigation library that carries one required UUID, under the
 * key animalId, to the action R.id.to_animal_details_fragment. The constructor stores the id in a
 * map, getArguments copies it into a Bundle when navigating, and equals, hashCode and toString
 * read it back through getAnimalId.
 */
package app.di.nav;

import android.os.Bundle;
import android.os.Parcelable;

import eu.zalvario.dinosaurs.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public final class ToAnimalDetailsFragmentArgs implements NavDirections {
  /**
   * Raw map from argument name to value; it is public, so a caller can remove or replace the entry
   * after construction.
   */
  public final HashMap arguments = new HashMap();

  public ToAnimalDetailsFragmentArgs(UUID animalId) {
    // A null id throws here, so a newly built action always holds a value.
    if (animalId == null) {
      throw new IllegalArgumentException("Argument \"animalId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("animalId", animalId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("animalId")) {
      UUID animalId = (UUID) arguments.get("animalId");
      // UUID is Serializable and not Parcelable, so a non-null id skips this branch and is written
      // with putSerializable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || animalId == null) {
        __result.putParcelable("animalId", Parcelable.class.cast(animalId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("animalId", Serializable.class.cast(animalId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UUID getAnimalId() {
    return (UUID) arguments.get("animalId");
  }

  @Override
  public int getActionId() {
    return R.id.to_animal_details_fragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToAnimalDetailsFragmentArgs that = (ToAnimalDetailsFragmentArgs) object;
    // Two actions differ when only one still has the key, before their values are compared.
    if (arguments.containsKey("animalId") != that.arguments.containsKey("animalId")) {
      return false;
    }
    if (getAnimalId() != null ? !getAnimalId().equals(that.getAnimalId()) : that.getAnimalId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a null id this step gives 31*1+0 = 31, and the next step gives 961 plus the
    // constant.
    result = 31 * result + (getAnimalId() != null ? getAnimalId().hashCode() : 0);
    result = 31 * result + 2131362606;
    return result;
  }

  @Override
  public String toString() {
    return "ToAnimalDetailsFragment(actionId=" + R.id.to_animal_details_fragment + "){"
        + "animalId=" + getAnimalId()
        + "}";
  }
}
