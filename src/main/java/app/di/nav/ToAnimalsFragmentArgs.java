/*
 * Navigation action that carries one required AnimalCategory, under the key animalCategory, to the
 * action R.id.to_animals_fragment. The value is kept in a map from construction on. getArguments
 * writes it into a Bundle at navigation time, and equals, hashCode and toString all read it
 * through getAnimalCategory.
 */
package app.di.nav;

import android.os.Bundle;
import android.os.Parcelable;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ToAnimalsFragmentArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ToAnimalsFragmentArgs(AnimalCategory animalCategory) {
    // Null is rejected, so for a constructed action the Bundle branch chosen below depends only on
    // the type, not on the value.
    if (animalCategory == null) {
      throw new IllegalArgumentException("Argument \"animalCategory\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("animalCategory", animalCategory);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("animalCategory")) {
      AnimalCategory animalCategory = (AnimalCategory) arguments.get("animalCategory");
      // The branch is picked by which interface AnimalCategory implements: Parcelable first, then
      // Serializable, otherwise an exception is thrown when navigating, not when constructing.
      if (Parcelable.class.isAssignableFrom(AnimalCategory.class) || animalCategory == null) {
        __result.putParcelable("animalCategory", Parcelable.class.cast(animalCategory));
      } else if (Serializable.class.isAssignableFrom(AnimalCategory.class)) {
        __result.putSerializable("animalCategory", Serializable.class.cast(animalCategory));
      } else {
        throw new UnsupportedOperationException(AnimalCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public AnimalCategory getAnimalCategory() {
    // Returns null if the entry was removed from the public map.
    return (AnimalCategory) arguments.get("animalCategory");
  }

  @Override
  public int getActionId() {
    return R.id.to_animals_fragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToAnimalsFragmentArgs that = (ToAnimalsFragmentArgs) object;
    if (arguments.containsKey("animalCategory") != that.arguments.containsKey("animalCategory")) {
      return false;
    }
    // Compares with the category's own equals; both values being null also counts as equal.
    if (getAnimalCategory() != null ? !getAnimalCategory().equals(that.getAnimalCategory()) : that.getAnimalCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: if the category's hash were 7, this step gives 31*1+7 = 38, and the result is 38*31
    // plus the constant.
    result = 31 * result + (getAnimalCategory() != null ? getAnimalCategory().hashCode() : 0);
    result = 31 * result + 2131362607;
    return result;
  }

  @Override
  public String toString() {
    return "ToAnimalsFragment(actionId=" + R.id.to_animals_fragment + "){"
        + "animalCategory=" + getAnimalCategory()
        + "}";
  }
}
