/*
 * Declares a reader that exposes its current item, classifies characters and advances.
 */
package app.pipeline;

public interface TextScanner {
    Object current();

    boolean isWhitespace(char ch);

    boolean isDigit(char ch);

    void advance();
}
