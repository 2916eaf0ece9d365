/*
 * Emphasis processor for '_' runs, with stricter opener and closer rules than the base class.
 */
package app.emphasis;

public final class UnderscoreDelimiter extends EmphasisDelimiter {

    public UnderscoreDelimiter(boolean singleUse) {
      super('_', singleUse);
    }

    /**
     * A run that is only left-flanking can always open. A run that is both left- and
     * right-flanking opens only when after is true, and the closer rule mirrors this.
     */
    @Override
    public final boolean canBeOpener(String before, String afterText, boolean leftFlanking, boolean rightFlanking, boolean beforeIsPunctuation, boolean after, boolean beforeIsWhitespace, boolean afterIsWhitespace) {
      return leftFlanking && (!rightFlanking || after);
    }

    @Override
    public final boolean canBeCloser(String before, String afterText, boolean leftFlanking, boolean rightFlanking, boolean beforeIsPunctuation, boolean after, boolean beforeIsWhitespace, boolean afterIsWhitespace) {
      return rightFlanking && (!leftFlanking || after);
    }
  }
