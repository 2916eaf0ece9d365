/*
 * Predicate that decides whether an animal may serve as a distractor option. The animal's
 * extracted answer value must be non-blank and not the literal "null - null", must differ from the
 * question animal's value, and must not already appear among the values of the given earlier
 * options.
 */
package app.quiz;

import checks.Preconditions;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OptionFilter extends Lambda implements Function1 {
  public final List<Object> elements;
  public final Function1<Object, String> extractor;
  public final Object question;

  public OptionFilter(Function1<Object, String> extractor, Object question, List<? extends Object> elements) {
    super(1);
    this.extractor = extractor;
    this.question = question;
    this.elements = (List<Object>) elements;
  }

  @Override
  public final Object invoke(Object item) {
    Preconditions.checkNotNullParameter(item, "item");
    CharSequence value = extractor.invoke(item);
    boolean keep = true;
    // A value equal to the question's answer is rejected, so no distractor reads the same as the
    // correct choice.
    if (value != null && !StringsKt.isBlank(value) && !Objects
        .equals(extractor.invoke(item), "null - null") && !Objects.equals(this.extractor.invoke(item),
            this.extractor.invoke(this.question))) {
      // values already taken by the earlier options
      ArrayList<String> usedValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
      // With an empty elements list, as pickQuestionType passes, this step rejects nothing.
      for (Object element : elements) {
        usedValues.add(extractor.invoke(element));
      }

      if (usedValues.contains(extractor.invoke(item))) {
        keep = false;
      }
    } else {
      keep = false;
    }
    return keep;
  }
}
