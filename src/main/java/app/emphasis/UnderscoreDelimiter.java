package app.emphasis;

public final class UnderscoreDelimiter extends EmphasisDelimiter {

    public UnderscoreDelimiter(boolean singleUse) {
      super('_', singleUse);
    }

    /**
     * A run that is both left- and right-flanking opens or closes only when after is true.
     */
    @Override
    public final boolean canOpen(String before, boolean leftFlanking, boolean rightFlanking, boolean after) {
      return leftFlanking && (!rightFlanking || after);
    }

    @Override
    public final boolean canClose(String before, boolean leftFlanking, boolean rightFlanking, boolean after) {
      return rightFlanking && (!leftFlanking || after);
    }
  }
