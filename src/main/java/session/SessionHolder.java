/*
 * Holds the current quiz session in one static field shared across the whole process.
 */
package session;

import quiz.QuizSession;

/**
 * The quiz being played: set when its questions are built, read by the question and results
 * screens, cleared by QuizPrefs.reset when the quiz menu comes back.
 */
public final class SessionHolder {
    /**
     * Null until a session is set and again after reset; a new process also starts with null.
     */
    public static QuizSession currentSession;

    private SessionHolder() {
    }
}
