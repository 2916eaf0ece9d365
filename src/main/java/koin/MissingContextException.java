/*
 * Thrown when no Context can be resolved; carries a fixed message with a configuration hint.
 */
package koin;

public final class MissingContextException extends Throwable {
    public MissingContextException() {
        super("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
    }
}
