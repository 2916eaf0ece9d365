/*
 * Describes the navigation action from the timescale details screen to the animal details screen,
 * carrying one required animal id. The constructor stores the id in the arguments map, getAnimalId
 * reads it back, and getArguments copies it into a Bundle when navigation happens. equals,
 * hashCode and toString are all derived from that id and the action id.
 */
package timescale.nav;

import android.os.Bundle;
import android.os.Parcelable;

import eu.zalvario.dinosaurs.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

import androidx.navigation.NavDirections;

public final class ActionTimescaleDetailsFragmentToAnimalDetailsFragment implements NavDirections {
  /**
   * Keyed by argument name. The constructor always fills "animalId", so the key is absent only if
   * the public map is changed from outside.
   */
  public final HashMap arguments = new HashMap();

  public ActionTimescaleDetailsFragmentToAnimalDetailsFragment(UUID animalId) {
    if (animalId == null) {
      throw new IllegalArgumentException("Argument \"animalId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("animalId", animalId);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("animalId")) {
      UUID animalId = (UUID) arguments.get("animalId");
      // UUID is Serializable but not Parcelable, so a non-null id takes the putSerializable
      // branch. Only a null value put straight into the map reaches putParcelable, where casting
      // null succeeds.
      if (Parcelable.class.isAssignableFrom(UUID.class) || animalId == null) {
        __result.putParcelable("animalId", (Parcelable) Parcelable.class.cast(animalId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("animalId", (Serializable) Serializable.class.cast(animalId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_timescale_details_fragment_to_animal_details_fragment;
  }

  @SuppressWarnings("unchecked")
  public UUID getAnimalId() {
    return (UUID) arguments.get("animalId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionTimescaleDetailsFragmentToAnimalDetailsFragment that = (ActionTimescaleDetailsFragmentToAnimalDetailsFragment) object;
    // Key presence is compared first, so a map lacking the key differs from one holding the key
    // with a null value, even though both getters return null.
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
    // The hash mixes the id hash and the action id with multiplier 31, giving 31 * (31 + idHash) +
    // actionId, with a null id counting as 0.
    result = 31 * result + (getAnimalId() != null ? getAnimalId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ActionTimescaleDetailsFragmentToAnimalDetailsFragment(actionId=" + getActionId() + "){"
        + "animalId=" + getAnimalId()
        + "}";
  }
}
