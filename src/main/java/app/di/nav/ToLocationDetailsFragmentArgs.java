/*
 * Navigation action that passes one required UUID, under the key locationId, to the action
 * R.id.to_location_details_fragment. Construction puts the id into the map, getArguments copies it
 * into the Bundle the navigation library hands to the destination, and equals, hashCode and
 * toString use getLocationId.
 */
package app.di.nav;

import android.os.Bundle;
import android.os.Parcelable;

import eu.zalvario.dinosaurs.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public final class ToLocationDetailsFragmentArgs implements NavDirections {
  /**
   * Holds the single locationId entry from construction; getArguments and the getter read only
   * this key.
   */
  public final HashMap arguments = new HashMap();

  public ToLocationDetailsFragmentArgs(UUID locationId) {
    if (locationId == null) {
      throw new IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("locationId", locationId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("locationId")) {
      UUID locationId = (UUID) arguments.get("locationId");
      // The null test on the right matters only if the entry was replaced with null; a constructed
      // action reaches putSerializable, since UUID is Serializable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || locationId == null) {
        __result.putParcelable("locationId", Parcelable.class.cast(locationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("locationId", Serializable.class.cast(locationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UUID getLocationId() {
    return (UUID) arguments.get("locationId");
  }

  @Override
  public int getActionId() {
    return R.id.to_location_details_fragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToLocationDetailsFragmentArgs that = (ToLocationDetailsFragmentArgs) object;
    // Key presence is compared first, so an action whose entry was removed never equals one that
    // still has it.
    if (arguments.containsKey("locationId") != that.arguments.containsKey("locationId")) {
      return false;
    }
    if (getLocationId() != null ? !getLocationId().equals(that.getLocationId()) : that.getLocationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Equal actions give equal hashes, because both steps use only the id's hash and a fixed
    // constant.
    result = 31 * result + (getLocationId() != null ? getLocationId().hashCode() : 0);
    result = 31 * result + 2131362611;
    return result;
  }

  @Override
  public String toString() {
    return "ToLocationDetailsFragment(actionId=" + R.id.to_location_details_fragment + "){"
        + "locationId=" + getLocationId()
        + "}";
  }
}
