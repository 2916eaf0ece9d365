/*
 * Keeps no state of its own; reset only nulls the static SessionHolder.currentSession shared
 * across screens.
 */
package config;

import session.SessionHolder;

/**
 * Quiz state kept between the quiz screens; the quiz menu resets it each time it comes back.
 */
public final class QuizPrefs {

    /** Forgets the finished or abandoned quiz, so no later screen reads its session. */
    public final void reset() {
        SessionHolder.currentSession = null;
    }
}
