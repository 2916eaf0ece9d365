/*
 * Builds four-choice quiz questions from a list of animals. generateQuestion draws a random usable
 * animal through filterUsable, then asks pickQuestionType for a triple it can support: prompt
 * field, answer field and string resource. It then calls pickOptions three times for distractors
 * whose answer values differ from each other and from the correct one. The correct animal is
 * inserted at a random index, and each option's answer value becomes a choice. trackQuizStart logs
 * a start event through the lazily resolved FirebaseLogger.
 */
package app.quiz;

import android.content.Context;
import android.os.Bundle;

import checks.Preconditions;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import eu.zalvario.dinosaurs.dto.quiz.QuizType;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import quiz.AnimalField;
import quiz.QuizQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public final class QuizGenerator implements KoinComponent {

  public final Context context;
  /**
   * Number of distinct distractor values pickQuestionType demands; three matches the option slots
   * besides the correct answer.
   */
  public final int minimumDistractors;
  public final Lazy analytics;

  public final Random random;
  public final Lazy soundPlayer;

  public QuizGenerator(Context context) {
    Preconditions.checkNotNullParameter(context, "context");
    this.context = context;
    // Both lazies defer their Koin lookups until the first getValue, so building this class
    // resolves nothing yet.
    this.soundPlayer = LazyKt.lazy(new SoundPlayerProvider(this));
    this.analytics = LazyKt.lazy(new AnalyticsProvider(this));
    this.random = new Random();
    this.minimumDistractors = 3;
  }

  public final QuizQuestion generateQuestion(List<? extends Object> allAnimals, QuizType quizType,
      List<? extends AnimalField> availableFields) {
    Object usableData;
    Triple<AnimalField, AnimalField, Integer> pickedQuestion;

    // Each pass draws a new random animal, so an animal that fits no question type is retried with
    // another.
    // Each animal is tried once; when none is left, no question can be made and null is returned.
    List<Object> tried = new ArrayList<>();
    do {
      // Removing the tried animals from the pool makes the loop end. Each pass either returns null
      // or adds a new animal, so at most allAnimals.size passes run.
      usableData = this.filterUsable(quizType, CollectionsKt.minus(allAnimals, tried), availableFields);
      if (usableData == null) {
        return null;
      }
      tried.add(usableData);
      pickedQuestion = this.pickQuestionType(quizType, usableData, allAnimals, availableFields);
    } while (pickedQuestion == null);

    // Media reference for the prompt. It is the prompt field's value when that field is an image
    // or its enum name contains "audio", and null otherwise, which gives a text-only question.
    String questionType = pickedQuestion.getFirst().isImage() ? pickedQuestion.getFirst().extractor.invoke(usableData)
        : (pickedQuestion.getFirst().name().toLowerCase(Locale.ROOT).contains("audio"))
            ? pickedQuestion.getFirst().extractor.invoke(usableData)
            : null;

    // The third triple element is a string resource, formatted with the correct animal's prompt
    // value to give the question text.
    QuizQuestion question = new QuizQuestion(pickedQuestion,
        this.context.getString(pickedQuestion.getThird(), pickedQuestion.getFirst().extractor.invoke(usableData)),
        questionType);
    // Chosen first so the three distractors fill the other slots.
    question.correctIndex = random.nextInt(4); // 0-3

    // Each call bans the earlier picks, and OptionFilter also excludes their answer values, so the
    // three distractors show distinct values. pickQuestionType ensured at least three distinct
    // candidate values, so after two are banned at least one remains and random never gets an
    // empty list.
    Object option1 = pickOptions(pickedQuestion, usableData, allAnimals, EmptyList.INSTANCE);
    Object option2 = pickOptions(pickedQuestion, usableData, allAnimals, CollectionsKt.listOf(option1));
    Object option3 = pickOptions(pickedQuestion, usableData, allAnimals,
        CollectionsKt.listOf(option1, option2));

    Integer num = question.correctIndex;
    Preconditions.checkNotNull(num);
    List<Object> options = CollectionsKt.mutableListOf(option1, option2, option3);
    // Inserting at correctIndex shifts later options right. For example, correctIndex 2 turns [o1,
    // o2, o3] into [o1, o2, answer, o3], so choice 2 is correct.
    options.add(num, usableData);
    question.setChoice(0, pickedQuestion.getSecond().extractor.invoke(options.get(0)));
    question.setChoice(1, pickedQuestion.getSecond().extractor.invoke(options.get(1)));
    question.setChoice(2, pickedQuestion.getSecond().extractor.invoke(options.get(2)));
    question.setChoice(3, pickedQuestion.getSecond().extractor.invoke(options.get(3)));

    return question;
  }

  /**
   * Keeps animals with a non-empty value in at least one available field, then returns one at
   * random. Quiz types with fewer than two features keep no animal.
   * Returns null when none is kept.
   */
  public final Object filterUsable(QuizType quizType, List<? extends Object> allAnimals,
      List<? extends AnimalField> availableFields) {
    ArrayList<Object> list = new ArrayList<>();
    for (Object animal : allAnimals) {
      boolean keep = false;
      if (quizType.toQuizFeatures().size() >= 2) {
        // kept when at least one available field has a non-empty value
        for (AnimalField field : availableFields) {
          boolean hasValue = false;
          // An extractor that throws ClassCastException for this animal counts as no value for
          // that field instead of aborting the scan.
          try {
            CharSequence chars = field.extractor.invoke(animal);
            hasValue = chars != null && chars.length() != 0;
          } catch (ClassCastException ignored) {
          }
          if (hasValue) {
            keep = true;
            break;
          }
        }
      }
      if (keep)
        list.add(animal);
    }
    // Draws with Kotlin's default Random and returns null for an empty list; generateQuestion
    // turns that into a null question.
    return CollectionsKt.randomOrNull(list, kotlin.random.Random.Default);
  }

  /**
   * Returns a random question type whose two fields both have real values for the correct animal,
   * and whose answer field gives at least minimumDistractors distinct usable distractor values
   * (OptionFilter) among the other animals. Returns null when none qualify.
   */
  public final Triple<AnimalField, AnimalField, Integer> pickQuestionType(QuizType quizType, Object correctAnswer,
      List<? extends Object> animalList, List<? extends AnimalField> availableFields) {
    Iterable<?> questionTypes = quizType.getQuestionTypes();
    ArrayList<Object> list = new ArrayList<>();
    for (Object element : questionTypes) {
      Triple<AnimalField, AnimalField, Integer> candidate = (Triple<AnimalField, AnimalField, Integer>) element;
      boolean keep = false;
      // Only the answer field must be among the available fields; the prompt field is checked just
      // for a non-blank value.
      if (availableFields.contains(candidate.getSecond())) {
        CharSequence firstValue = candidate.getFirst().extractor.invoke(correctAnswer);
        if (firstValue != null && !StringsKt.isBlank(firstValue)
            && !Objects.equals(candidate.getFirst().extractor.invoke(correctAnswer), "null - null")) {
          CharSequence secondValue = candidate.getSecond().extractor.invoke(correctAnswer);
          if (secondValue != null && !StringsKt.isBlank(secondValue)
              && !Objects.equals(candidate.getSecond().extractor.invoke(correctAnswer), "null - null")) {
            // minus drops every element equal to the correct animal, and the filter also rejects
            // any other animal whose answer value equals the correct one, so only real
            // alternatives are counted.
            List<?> others = CollectionsKt.minus(animalList, correctAnswer);
            OptionFilter filter = new OptionFilter(candidate.getSecond().extractor, correctAnswer, EmptyList.INSTANCE);
            // A set counts distinct values, so five animals sharing two values give a size of two
            // and the type is rejected.
            HashSet<String> distractorValues = new HashSet<>();
            for (Object other : others) {
              if ((Boolean) filter.invoke(other))
                distractorValues.add(candidate.getSecond().extractor.invoke(other));
            }

            if (distractorValues.size() >= this.minimumDistractors) {
              keep = true;
            }
          }
        }
      }
      if (keep)
        list.add(element);
    }
    List shuffled = CollectionsKt.toMutableList(list);
    Collections.shuffle(shuffled);
    // Empty means no type fits this animal, and generateQuestion then tries another animal.
    if (shuffled.isEmpty()) {
      return null;
    }
    return (Triple<AnimalField, AnimalField, Integer>) CollectionsKt.random(shuffled, kotlin.random.Random.Default);
  }

  public final Object pickOptions(Triple<? extends AnimalField, ? extends AnimalField, Integer> pickedQuestion,
      Object correctAnswer, List<? extends Object> allAnimalList, List<? extends Object> bannedPicks) {
    Function1<Object, String> extractor = pickedQuestion.getSecond().extractor;
    Sequence animals = CollectionsKt.asSequence(allAnimalList);
    Sequence withoutAnswer = SequencesKt.minus(animals, correctAnswer);
    Preconditions.checkNotNullParameter(bannedPicks, "elements");
    Sequence withoutBanned = SequencesKt.minus(withoutAnswer, (Iterable) bannedPicks);
    OptionFilter filter = new OptionFilter(extractor, correctAnswer, bannedPicks);
    List candidates = CollectionsKt.optimizeReadOnlyList(
        SequencesKt.toList(SequencesKt.filter(withoutBanned, filter)));
    return CollectionsKt.random(candidates, kotlin.random.Random.Default);
  }

  public final void trackQuizStart(int questionCount) {
    Bundle bundle = new Bundle();
    // The logged quiz_type is always the ALL type's name in lower case, whatever quiz was started.
    String quizTypeName = QuizType.ALL.toString().toLowerCase(Locale.ROOT);
    bundle.putString("quiz_type", quizTypeName);
    bundle.putInt("quiz_nb_questions", questionCount);
    FirebaseLogger firebaseLogger = (FirebaseLogger) this.analytics.getValue();
    firebaseLogger.logEvent("quiz_start", bundle);
  }

  @Override
  public final Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }
}
