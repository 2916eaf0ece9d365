/*
 * Backs Kotlin's platform Random with ThreadLocalRandom, fetched on each getImpl call so that each
 * thread uses its own generator.
 */
package app.random;

import checks.Preconditions;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
	@Override
	public final Random getImpl() {
		ThreadLocalRandom random = ThreadLocalRandom.current();
		Preconditions.checkNotNullExpressionValue(random, "current()");
		return random;
	}
}
