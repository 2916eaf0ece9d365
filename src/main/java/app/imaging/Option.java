package app.imaging;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * Identity is the key alone, so options with equal keys but different defaults or updaters are
 * equal and replace each other in Options.
 */
public final class Option<T> {

	/*
	 Updates the given digest with the key bytes and value of an Option.

	 @param <T> The type of the data represented by the Option.
	 */
	public interface CacheKeyUpdater<T> {
		void update(byte[] keyBytes, T value, MessageDigest digest);
	}

	/**
	 * Options built with of() leave the digest untouched and so never change a disk cache key.
	 */
	public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
		@Override public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
			// Do nothing.
		}
	};

	public final T defaultValue;

	public final String key;

	public final Option.CacheKeyUpdater<T> updater;

	/**
	 * Filled lazily by Options; concurrent first uses may each encode the key, producing equal
	 * bytes.
	 */
	public volatile byte[] keyBytes;

	/*
	 Returns a new Option that uses the given id to uniquely identify itself and provides
	 the given defaultValue when none is set. The resulting instance does not add anything
	 to the digest.

	 @param id The unique, and non-empty id for this Option.
	 @param defaultValue The value to return when none has been set, can be null.
	 @param <T> The type of the data to be associated with this option.
	 */
	@SuppressWarnings("unchecked")
	public static <T> Option<T> of(String id, T defaultValue) {
		return new Option<T>(id, defaultValue, (Option.CacheKeyUpdater<T>) EMPTY_UPDATER);
	}

	public Option(String key, T defaultValue, Option.CacheKeyUpdater<T> updater) {
		// Rejects both null and empty keys.
		if (TextUtils.isEmpty(key)) {
			throw new IllegalArgumentException("Must not be null or empty");
		}
		this.key = key;
		this.defaultValue = defaultValue;
		this.updater = updater;
	}

	@Override public boolean equals(Object o) {
		if (o instanceof Option) {
			Option<?> other = (Option<?>) o;
			return key.equals(other.key);
		}
		return false;
	}

	@Override public int hashCode() {
		return key.hashCode();
	}

	@Override public String toString() {
		return "Option{" + "key='" + key + '\'' + '}';
	}
}
