/*
 * Moves the quiz on after an answer: past the last question it opens the results screen, otherwise
 * it updates the progress and turns the pager one page.
 */
package app.timescale;

import android.os.Bundle;

import eu.zalvario.dinosaurs.R;

public final class QuizAdvanceRunnable implements Runnable {
    public final QuizQuestionAdapter fragment;

    public QuizAdvanceRunnable(QuizQuestionAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // With 10 questions, page 9 gives 10 >= 10 and shows the results, while page 8 moves to
        // page 9.
        if (fragment.pager.getCurrentItem() + 1 >= fragment.quizQuestions.size()) {
            // Show results if quiz is complete
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment.fragment).navigate(R.id.action_quiz_question_fragment_to_quiz_results_fragment, new Bundle(), null);
        } else {
            // Move to next question
            fragment.fragment.updateProgress();
            fragment.pager.setCurrentItem(fragment.pager.getCurrentItem() + 1);
        }
    }
}
