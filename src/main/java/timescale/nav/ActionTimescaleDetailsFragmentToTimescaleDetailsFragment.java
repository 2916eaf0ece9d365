/*
 * Describes the navigation action from one timescale details screen to another, carrying a
 * required geochronological unit id. The constructor stores the id in the arguments map.
 * getArguments copies it into a Bundle under the key "geochronologicalUnitId", the same key that
 * TimescaleDetailsFragmentArgs.fromBundle reads, so the string must stay identical in both places.
 * equals, hashCode and toString are derived from the id and the action id.
 */
package timescale.nav;

import android.os.Bundle;
import android.os.Parcelable;

import eu.zalvario.dinosaurs.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

import androidx.navigation.NavDirections;

public final class ActionTimescaleDetailsFragmentToTimescaleDetailsFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * A null id is rejected here with IllegalArgumentException, so an instance built through this
   * constructor starts with a non-null id.
   */
  public ActionTimescaleDetailsFragmentToTimescaleDetailsFragment(UUID geochronologicalUnitId) {
    if (geochronologicalUnitId == null) {
      throw new IllegalArgumentException("Argument \"geochronologicalUnitId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("geochronologicalUnitId", geochronologicalUnitId);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("geochronologicalUnitId")) {
      UUID geochronologicalUnitId = (UUID) arguments.get("geochronologicalUnitId");
      // UUID is Serializable but not Parcelable, so a non-null id goes through putSerializable.
      // Only a null value placed directly in the public map reaches putParcelable, where casting
      // null succeeds.
      if (Parcelable.class.isAssignableFrom(UUID.class) || geochronologicalUnitId == null) {
        __result.putParcelable("geochronologicalUnitId", (Parcelable) Parcelable.class.cast(geochronologicalUnitId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("geochronologicalUnitId", (Serializable) Serializable.class.cast(geochronologicalUnitId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_timescale_details_fragment_to_timescale_details_fragment;
  }

  @SuppressWarnings("unchecked")
  public UUID getGeochronologicalUnitId() {
    return (UUID) arguments.get("geochronologicalUnitId");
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
    ActionTimescaleDetailsFragmentToTimescaleDetailsFragment that = (ActionTimescaleDetailsFragmentToTimescaleDetailsFragment) object;
    // An instance whose map lacks the key differs from one holding the key with a null value, even
    // though both getters return null.
    if (arguments.containsKey("geochronologicalUnitId") != that.arguments.containsKey("geochronologicalUnitId")) {
      return false;
    }
    if (getGeochronologicalUnitId() != null ? !getGeochronologicalUnitId().equals(that.getGeochronologicalUnitId()) : that.getGeochronologicalUnitId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash mixes the id hash and the action id with multiplier 31, giving 31 * (31 + idHash) +
    // actionId, with a null id counting as 0.
    result = 31 * result + (getGeochronologicalUnitId() != null ? getGeochronologicalUnitId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ActionTimescaleDetailsFragmentToTimescaleDetailsFragment(actionId=" + getActionId() + "){"
        + "geochronologicalUnitId=" + getGeochronologicalUnitId()
        + "}";
  }
}
