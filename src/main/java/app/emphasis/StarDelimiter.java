/*
 * Emphasis processor for '*' runs, using the base flanking rules.
 */
package app.emphasis;

public final class StarDelimiter extends EmphasisDelimiter {

    public StarDelimiter(boolean singleUse) {
      super('*', singleUse);
    }
  }
