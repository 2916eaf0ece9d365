/*
 * Holds the navigation arguments for the location details screen, a map with one required key,
 * locationId, that carries a UUID. fromBundle validates and copies that key out of a Bundle.
 * equals, hashCode and toString all read it through getLocationId.
 */
package app.ui.details2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

import androidx.navigation.NavArgs;

public final class LocationDetailsArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public final UUID getLocationId() {
        // Returns null when the map has no locationId entry, as on an instance not built through
        // fromBundle.
        return (UUID)(this.arguments.get("locationId"));
    }

    @Override
    public final String toString() {
        return new StringBuilder("LocationDetailsFragmentArgs{locationId=").append(this.getLocationId())
                .append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        } else {
            LocationDetailsArgs other = (LocationDetailsArgs)o;
            // Key presence is compared first, so an instance with no entry never equals one whose
            // entry exists.
            if (this.arguments.containsKey("locationId") != other.arguments.containsKey("locationId")) {
                return false;
            } else {
                return this.getLocationId() != null ? this.getLocationId().equals(other.getLocationId()) : other.getLocationId() == null;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With the seed 1, a missing id gives 31 and any other id gives 31 plus its hash.
        return 31 * result + (this.getLocationId() != null ? this.getLocationId().hashCode() : 0);
    }

    public static LocationDetailsArgs fromBundle(Bundle bundle) {
        LocationDetailsArgs argsObj = new LocationDetailsArgs();
        // The bundle's class loader is set before any read so that stored Parcelable or
        // Serializable values are unmarshalled with the app's classes.
        bundle.setClassLoader(LocationDetailsArgs.class.getClassLoader());
        if (!bundle.containsKey("locationId")) {
            throw new IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue");
        } else {
            // UUID implements Serializable, so this test passes and the unsupported-type branch is
            // not taken.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID locationId = (UUID)bundle.get("locationId");
                // A key that is present but mapped to null is rejected separately from a missing
                // key.
                if (locationId == null) {
                    throw new IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.");
                }

                argsObj.arguments.put("locationId", locationId);
                return argsObj;
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
    }
}
