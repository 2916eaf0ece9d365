package quizresults;

import android.view.View;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.quiz2.QuizQuestionFragmentAction;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.dto.quiz.QuizType;
import eu.zalvario.dinosaurs.ui.fragments.quiz.results.QuizResultsFragment;

/**
 * Play again: a new quiz of the same type, in place of these results.
 */
public final class PlayAgainClickListener implements View.OnClickListener {
    public final QuizResultsFragment fragment;
    public final QuizType quizType;

    public PlayAgainClickListener(QuizResultsFragment fragment, QuizType quizType) {
        this.fragment = fragment;
        this.quizType = quizType;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.quiz_question_fragment,
                new QuizQuestionFragmentAction(quizType).getArguments(),
                new NavOptions.Builder().setPopUpTo(R.id.quiz_results_fragment, true).build());
    }
}
