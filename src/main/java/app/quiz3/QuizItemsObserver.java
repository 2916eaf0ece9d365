/*
 * Rebuilds the quiz whenever the observed animal list changes. It reads the quiz type from the
 * fragment's arguments, loads that type's features and takes the generator from the fragment's
 * lazy holder. It then fills a new QuizSession and stores it in SessionHolder and in the
 * fragment's view model, in that order. Only after both hold the new session does it set up the
 * pager and update the progress. Each emission throws away the previous session's questions.
 */
package app.quiz3;

import app.animal.Animal;
import app.quiz.QuizGenerator;

import androidx.lifecycle.Observer;

import eu.zalvario.dinosaurs.dto.quiz.QuizType;
import eu.zalvario.dinosaurs.ui.fragments.quiz.question.QuizQuestionFragment;

import checks.Preconditions;

import java.util.List;
import java.util.Objects;

import quiz.AnimalField;
import quiz.QuizQuestion;
import quiz.QuizSession;

import session.SessionHolder;

public final class QuizItemsObserver implements Observer<List<Animal>> {
    public final QuizQuestionFragment fragment;

    /**
     * Upper bound on the questions generated per emission, also passed to trackQuizStart.
     */
    public final int count;

    public QuizItemsObserver(final QuizQuestionFragment fragment, final int count) {
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public void onChanged(final List<Animal> items) {
        Preconditions.checkNotNullParameter(fragment, "this$0");
        Preconditions.checkNotNullExpressionValue(items, "items");

        final QuizType args2;
        args2 = fragment.getArgs().getQuizType();
        Preconditions.checkNotNullExpressionValue(args2, "args.quizType");
        final List<AnimalField> args1;
        args1 = fragment.loadQuizFeatures(args2);
        final QuizType args;
        // The quiz type is read a second time for the session; args1 was built from the first
        // read.
        args = fragment.getArgs().getQuizType();
        Preconditions.checkNotNullExpressionValue(args, "args.quizType");
        final QuizGenerator generator;
        // The lazy holder yields Object, so the cast assumes it holds a QuizGenerator;
        // requireNonNull then rejects a null value.
        generator = (QuizGenerator) fragment.dataLazy.getValue();
        Objects.requireNonNull(generator);
        Preconditions.checkNotNullParameter(args1, "quizFeatures");
        // quiz_start is logged with the count before any question is generated.
        generator.trackQuizStart(count);
        final QuizSession quizSession;
        quizSession = new QuizSession(args);
        // Produces count questions from the same item list; a count of zero or less gives an empty
        // session. When the animals and topics allow no question, the session stays shorter.
        for (int i = 0; i < count; i++) {
            final QuizQuestion question = generator.generateQuestion(items, args, args1);
            if (question == null) {
                break;
            }
            quizSession.questions.add(question);
        }
        SessionHolder.currentSession = quizSession;
        final AnimalViewModel viewModel;
        viewModel = fragment.viewModel;
        // An unset viewModel goes to the uninitialized-property helper; if that call returns,
        // throw null raises a NullPointerException.
        if (viewModel == null) {
            Preconditions.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.currentQuiz = quizSession;
        fragment.setupPager();
        fragment.updateProgress();
    }
}
