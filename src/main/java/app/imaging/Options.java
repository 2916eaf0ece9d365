/*
 * Maps Option keys to explicitly set values and falls back to each Option's default in get. It
 * also serves as a Glide cache key: updateDiskCacheKey passes every set option's key bytes and
 * value to that option's updater.
 */
package app.imaging;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
	public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

	@SuppressWarnings("unchecked")
	public <T> T get(Option<T> option) {
		// Checking containsKey first keeps a stored null apart from an unset option, so an
		// explicit null returns null and not the default.
		return values.containsKey(option)
				? (T) values.getOrDefault(option, null)
				: option.defaultValue;
	}

	@Override
	public final void updateDiskCacheKey(MessageDigest digest) {
		for (int i = 0; i < values.size(); i++) {
			Option option = (Option) values.keyAt(i);
			Object value = this.values.valueAt(i);
			Option.CacheKeyUpdater updater = option.updater;
			// The key is encoded with Key.CHARSET once and cached in the Option's volatile field,
			// then reused on later digest updates.
			if (option.keyBytes == null) {
				option.keyBytes = option.key.getBytes(Key.CHARSET);
			}
			updater.update(option.keyBytes, value, digest);
		}
	}

	public void putAll(Options other) {
		// Entries from other overwrite entries here that have an equal Option key.
		values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
	}

	@Override
	public String toString() {
		return "Options{" + "values=" + values + '}';
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Options) {
			Options other = (Options) o;
			return values.equals(other.values);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}
}
