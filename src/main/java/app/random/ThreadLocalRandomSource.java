package app.random;

import checks.Preconditions;

import randomness.PlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends PlatformRandom {
	@Override
	public final Random createRandom() {
		// The instance belongs to the calling thread and should not be handed to other threads.
		ThreadLocalRandom random = ThreadLocalRandom.current();
		Preconditions.checkNotNullExpressionValue(random, "current()");
		return random;
	}
}
