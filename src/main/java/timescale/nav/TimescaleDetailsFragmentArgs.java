/*
 * Reads the geochronological unit id that a timescale details screen receives. fromBundle rebuilds
 * it from the navigation Bundle, and getGeochronologicalUnitId exposes it. A missing key or a null
 * value throws IllegalArgumentException, so an instance returned by fromBundle always holds a
 * non-null id.
 */
package timescale.nav;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

import androidx.navigation.NavArgs;

public final class TimescaleDetailsFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty, so the getter returns null, unlike instances built by fromBundle.
   */
  public TimescaleDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static TimescaleDetailsFragmentArgs fromBundle(Bundle bundle) {
    TimescaleDetailsFragmentArgs __result = new TimescaleDetailsFragmentArgs();
    // Setting this class's loader before reading lets the Bundle resolve the classes of stored
    // values when it unpacks them.
    bundle.setClassLoader(TimescaleDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("geochronologicalUnitId")) {
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        UUID geochronologicalUnitId = (UUID) bundle.get("geochronologicalUnitId");
        if (geochronologicalUnitId == null) {
          throw new IllegalArgumentException("Argument \"geochronologicalUnitId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("geochronologicalUnitId", geochronologicalUnitId);
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"geochronologicalUnitId\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    TimescaleDetailsFragmentArgs that = (TimescaleDetailsFragmentArgs) object;
    // Key presence is compared first, so an empty instance differs from one holding the key with a
    // null value, even though both getters return null.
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
    // Unlike the action classes, no action id enters the hash: it is 31 + idHash, or 31 for a null
    // id.
    result = 31 * result + (getGeochronologicalUnitId() != null ? getGeochronologicalUnitId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "TimescaleDetailsFragmentArgs{"
        + "geochronologicalUnitId=" + getGeochronologicalUnitId()
        + "}";
  }
}
