// Stands in for flexmark-ext-superscript's SuperscriptDelimiterProcessor (the module that
// SettingsNavigationModule registers): "^text^" becomes the repo's superscript node, model.triple.Triplet.
package links;

import com.vladsch.flexmark.ext.superscript.internal.SuperscriptDelimiterProcessor;
import com.vladsch.flexmark.parser.core.delimiter.Delimiter;
import com.vladsch.flexmark.util.sequence.BasedSequence;

import model.triple.Triplet;

public final class PreferenceLinks {
  public static final class PreferenceLinkModule extends SuperscriptDelimiterProcessor {
    @Override
    public void process(Delimiter opener, Delimiter closer, int delimitersUsed) {
      opener.moveNodesBetweenDelimitersTo(new Triplet(opener.getTailChars(delimitersUsed), BasedSequence.NULL,
          closer.getLeadChars(delimitersUsed)), closer);
    }
  }
}
