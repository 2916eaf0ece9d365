/*
 * Restarts a quiz of the stored type from the results screen: it removes the results from the back
 * stack, forces that removal to finish, then navigates to the question screen with the type as its
 * arguments.
 */
package quizresults;

import android.view.View;

import androidx.navigation.NavController;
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

    /**
     * The results leave first: their view releases the quiz sounds as it goes, so the new question
     * screen loads its sounds only after that.
     */
    @Override
    public final void onClick(View view) {
        NavController navController = NavHostFragment.findNavController(fragment);
        // Popping rather than navigating on top of the results means Back from the new quiz does
        // not return to these results.
        navController.popBackStack();
        // Without this the pop stays queued and the old view still exists when the question screen
        // starts loading.
        fragment.getParentFragmentManager().executePendingTransactions();
        // The arguments bundle comes from the action class built with quizType.
        navController.navigate(R.id.quiz_question_fragment, new QuizQuestionFragmentAction(quizType).getArguments());
    }
}
