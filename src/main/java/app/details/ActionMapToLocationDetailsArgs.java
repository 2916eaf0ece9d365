/*
 * Packages a single location UUID as a navigation action from the map screen to the location
 * details screen, giving the navigation library the action id and a Bundle of arguments. The
 * constructor stores the UUID in the arguments map under the key "locationId", and getArguments,
 * getLocationId, equals and hashCode all read it back from that map, so the key string must stay
 * identical in every one of them.
 */
package app.details;

import android.os.Bundle;
import android.os.Parcelable;

import eu.zalvario.dinosaurs.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public final class ActionMapToLocationDetailsArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionMapToLocationDetailsArgs(UUID locationId) {
        this.arguments.put("locationId", locationId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        String key = "locationId";
        UUID locationId;
        if (this.arguments.containsKey(key)) {
            locationId = (UUID) this.arguments.get(key);
            // UUID does not implement Parcelable, so a non-null id always takes the Serializable
            // branch; a null id takes this branch, and casting null yields null, so null is stored
            // under the key.
            if (Parcelable.class.isAssignableFrom(UUID.class) || locationId == null) {
                bundle.putParcelable(key, (Parcelable) Parcelable.class.cast(locationId));
            } else {
                if (!Serializable.class.isAssignableFrom(UUID.class)) {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable(key, (Serializable) Serializable.class.cast(locationId));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_map_fragment_to_location_details_fragment;
    }

    @SuppressWarnings({"unused", "unchecked"})
    public final UUID getLocationId() {
        return (UUID) this.arguments.get("locationId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null) {
                Class<?> objectClass = object.getClass();
                if (ActionMapToLocationDetailsArgs.class == objectClass) {
                    ActionMapToLocationDetailsArgs other = (ActionMapToLocationDetailsArgs) object;
                    String key = "locationId";
                    // Two actions are unequal when only one holds the key; after that the ids are
                    // compared, and two null ids count as equal.
                    if (this.arguments.containsKey(key) != other.arguments.containsKey(key)) {
                        return false;
                    }

                    if (this.getLocationId() != null) {
                        if (!this.getLocationId().equals(other.getLocationId())) {
                            return false;
                        }
                    } else if (other.getLocationId() != null) {
                        return false;
                    }

                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null id contributes 0, so the hash is 31 * (31 + idHash) + actionId, or 31 * 31 +
        // actionId when the id is null.
        int result = 31 + (this.getLocationId() != null ? this.getLocationId().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // Prints the numeric resource id of the action and the UUID's string form, or "null".
        return "ActionMapFragmentToLocationDetailsFragment(actionId=" + R.id.action_map_fragment_to_location_details_fragment + "){locationId=" + this.getLocationId() + "}";
    }
}
