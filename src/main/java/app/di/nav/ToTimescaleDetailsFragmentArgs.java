/*
 * Navigation action that carries one required UUID, under the key geochronologicalUnitId, to the
 * action R.id.to_timescale_details_fragment. The id goes into a map at construction, getArguments
 * turns it into a Bundle entry with the same key, and equals, hashCode and toString read it
 * through getGeochronologicalUnitId.
 */
package app.di.nav;

import android.os.Bundle;
import android.os.Parcelable;

import eu.zalvario.dinosaurs.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public final class ToTimescaleDetailsFragmentArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ToTimescaleDetailsFragmentArgs(UUID geochronologicalUnitId) {
    // A null id is rejected up front, so the getter returns a non-null value for a freshly built
    // action.
    if (geochronologicalUnitId == null) {
      throw new IllegalArgumentException("Argument \"geochronologicalUnitId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("geochronologicalUnitId", geochronologicalUnitId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // An empty map gives an empty Bundle; otherwise exactly one entry is written under the same
    // key.
    if (arguments.containsKey("geochronologicalUnitId")) {
      UUID geochronologicalUnitId = (UUID) arguments.get("geochronologicalUnitId");
      // UUID is not Parcelable, so a non-null id falls through to the Serializable branch, which
      // UUID satisfies.
      if (Parcelable.class.isAssignableFrom(UUID.class) || geochronologicalUnitId == null) {
        __result.putParcelable("geochronologicalUnitId", Parcelable.class.cast(geochronologicalUnitId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("geochronologicalUnitId", Serializable.class.cast(geochronologicalUnitId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UUID getGeochronologicalUnitId() {
    return (UUID) arguments.get("geochronologicalUnitId");
  }

  @Override
  public int getActionId() {
    // The same resource id is also printed by toString, so log output shows which action was
    // taken.
    return R.id.to_timescale_details_fragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToTimescaleDetailsFragmentArgs that = (ToTimescaleDetailsFragmentArgs) object;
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
    // Example: for an id whose hash is 5, this step gives 31+5 = 36, and the next gives 36*31 =
    // 1116 plus the constant.
    result = 31 * result + (getGeochronologicalUnitId() != null ? getGeochronologicalUnitId().hashCode() : 0);
    result = 31 * result + 2131362612;
    return result;
  }

  @Override
  public String toString() {
    return "ToTimescaleDetailsFragment(actionId=" + R.id.to_timescale_details_fragment + "){"
        + "geochronologicalUnitId=" + getGeochronologicalUnitId()
        + "}";
  }
}
