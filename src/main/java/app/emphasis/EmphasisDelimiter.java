/*
 * Turns matched runs of one symbol character into flexmark Emphasis nodes when one character is
 * used and StrongEmphasis nodes otherwise. Subclasses supply the symbol and may narrow the opener
 * and closer rules. getDelimiterUse decides how many characters a matched pair consumes, and
 * process then wraps the nodes between opener and closer in the resulting node.
 */
package app.emphasis;

import com.vladsch.flexmark.util.misc.Utils;

import com.vladsch.flexmark.ast.StrongEmphasis;
import com.vladsch.flexmark.ast.Emphasis;

import com.vladsch.flexmark.parser.delimiter.DelimiterRun;
import com.vladsch.flexmark.parser.core.delimiter.Delimiter;
import com.vladsch.flexmark.parser.InlineParser;
import com.vladsch.flexmark.util.ast.Node;

import com.vladsch.flexmark.parser.delimiter.DelimiterProcessor;

import com.vladsch.flexmark.util.sequence.BasedSequence;

/**
 * Emphasis delimiter processor.
 */
public abstract class EmphasisDelimiter implements DelimiterProcessor {

  /**
   * The single character this processor matches; it is reported as both the opening and the
   * closing character.
   */
  public final char symbol;

  /**
   * Number of delimiters used when both runs have at least three delimiters and the closing run's
   * length is odd: 1 if {@code singleUse} was set, otherwise 2.
   */
  public final int length;

  public EmphasisDelimiter(char symbol, boolean singleUse) {
    this.symbol = symbol;
    this.length = singleUse ? 1 : 2;
  }

  @Override
  public final char getOpeningCharacter() {
    return symbol;
  }

  @Override
  public final char getClosingCharacter() {
    return symbol;
  }

  /**
   * Base rule: a run can open whenever it is left-flanking and close whenever it is
   * right-flanking, ignoring the other flags; subclasses may override both rules.
   */
  @Override
  public boolean canBeOpener(String before, String afterText, boolean leftFlanking, boolean rightFlanking, boolean beforeIsPunctuation, boolean after, boolean beforeIsWhitespace, boolean afterIsWhitespace) {
    return leftFlanking;
  }

  @Override
  public boolean canBeCloser(String before, String afterText, boolean leftFlanking, boolean rightFlanking, boolean beforeIsPunctuation, boolean after, boolean beforeIsWhitespace, boolean afterIsWhitespace) {
    return rightFlanking;
  }

  @Override
  public final boolean skipNonOpenerCloser() {
    return false;
  }

  /**
   * Returns no node for a run that found no partner.
   */
  @Override
  public final Node unmatchedDelimiterNode(InlineParser inlineParser, DelimiterRun delimiter) { return null; }

  @Override
  public final int getMinLength() {
    return 1;
  }

  /**
   * Example with singleUse false: opener 2 and closer 1, neither able to act the other way, give
   * min = 1, an Emphasis. Opener 3 and closer 3 with opener.canClose() true sum to 6 and give 0.
   * With neither flag set, both runs are at least 3 and closer 3 is odd, so length is used; a
   * closer of 4 would give 2.
   */
  @Override
  public final int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
    // no match when either run may act the other way and the combined length is a multiple of three
    if ((opener.canClose() || closer.canOpen()) && (opener.length() + closer.length()) % 3 == 0) {
      return 0;
    } else if (opener.length() >= 3 && closer.length() >= 3) {
      return closer.length() % 2 != 0 ? length : 2;
    }
    return Utils.min(closer.length(), opener.length());
  }

  @Override
  public final void process(Delimiter opener, Delimiter closer, int length) {
    opener.moveNodesBetweenDelimitersTo((length == 1) ? new Emphasis(opener.getTailChars(length), BasedSequence.NULL, closer.getLeadChars(length))
        : new StrongEmphasis(opener.getTailChars(length), BasedSequence.NULL, closer.getLeadChars(length)), closer);
  }
}
