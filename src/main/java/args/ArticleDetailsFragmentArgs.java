/*
 * Holds the article id in a raw HashMap and rebuilds it from a navigation Bundle; equality,
 * hashing and toString all read that one key through getArticleId.
 */
package args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Navigation arguments of the article details screen: a single UUID under "articleId". fromBundle
 * requires it to be present and non-null.
 */
public final class ArticleDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public final UUID getArticleId() {
        // An instance made with the constructor has no entry, so this returns null until something
        // puts the key.
        return (UUID) (this.arguments.get("articleId"));
    }

    @Override
    public final String toString() {
        return new StringBuilder("ArticleDetailsFragmentArgs{articleId=").append(this.getArticleId())
                .append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        } else {
            ArticleDetailsFragmentArgs other = (ArticleDetailsFragmentArgs) o;
            // Key presence is compared first, so an args object without the key never equals one
            // whose key maps to null; only after that are the values compared.
            if (this.arguments.containsKey("articleId") != other.arguments.containsKey("articleId")) {
                return false;
            } else {
                return this.getArticleId() != null ? this.getArticleId().equals(other.getArticleId()) : other.getArticleId() == null;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With result fixed at 1 this is 31 plus the id's hash, so an absent id hashes to 31.
        return 31 * result + (this.getArticleId() != null ? this.getArticleId().hashCode() : 0);
    }

    public static ArticleDetailsFragmentArgs fromBundle(Bundle bundle) {
        ArticleDetailsFragmentArgs argsObj = new ArticleDetailsFragmentArgs();
        // The class loader is set before reading, so the bundle can unmarshal the stored
        // Serializable UUID with this app's classes.
        bundle.setClassLoader(ArticleDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("articleId")) {
            throw new IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue");
        } else {
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID articleId = (UUID) bundle.get("articleId");
                // A key that is present but mapped to null is rejected here, after the missing-key
                // check, so both cases throw IllegalArgumentException with different messages.
                if (articleId == null) {
                    throw new IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.");
                }
                argsObj.arguments.put("articleId", articleId);
                return argsObj;
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
    }
}
