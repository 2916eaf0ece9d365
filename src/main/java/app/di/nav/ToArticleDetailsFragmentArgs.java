/*
 * Navigation action carrying one required UUID, under the key articleId, to the action
 * R.id.to_article_details_fragment. The id is stored in a map at construction, turned into a
 * Bundle by getArguments, and read back by equals, hashCode and toString through getArticleId.
 */
package app.di.nav;

import android.os.Bundle;
import android.os.Parcelable;

import eu.zalvario.dinosaurs.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public final class ToArticleDetailsFragmentArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ToArticleDetailsFragmentArgs(UUID articleId) {
    // Null throws here, so every action made by this constructor starts with a non-null id.
    if (articleId == null) {
      throw new IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("articleId", articleId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("articleId")) {
      UUID articleId = (UUID) arguments.get("articleId");
      // A non-null UUID fails both tests here, since UUID does not implement Parcelable, and goes
      // to putSerializable below; the final else is not reached for UUID.
      if (Parcelable.class.isAssignableFrom(UUID.class) || articleId == null) {
        __result.putParcelable("articleId", Parcelable.class.cast(articleId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("articleId", Serializable.class.cast(articleId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UUID getArticleId() {
    // The cast matches what the constructor stored; this returns null only if the key is gone.
    return (UUID) arguments.get("articleId");
  }

  @Override
  public int getActionId() {
    return R.id.to_article_details_fragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToArticleDetailsFragmentArgs that = (ToArticleDetailsFragmentArgs) object;
    if (arguments.containsKey("articleId") != that.arguments.containsKey("articleId")) {
      return false;
    }
    // Null-aware comparison: two missing ids are equal, and one missing id is not equal to a
    // present one.
    if (getArticleId() != null ? !getArticleId().equals(that.getArticleId()) : that.getArticleId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getArticleId() != null ? getArticleId().hashCode() : 0);
    result = 31 * result + 2131362608;
    return result;
  }

  @Override
  public String toString() {
    return "ToArticleDetailsFragment(actionId=" + R.id.to_article_details_fragment + "){"
        + "articleId=" + getArticleId()
        + "}";
  }
}
