/*
 * A click listener that navigates from the quiz screen to the question screen with the QuizType
 * the fragment assigns to the clicked view.
 */
package app.quiz2;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import eu.zalvario.dinosaurs.ui.fragments.quiz.QuizFragment;

public final class QuizTypeClickListener implements android.view.View.OnClickListener {

    public final QuizFragment fragment;

    /**
     * Holds no view, so one instance can be attached to several views.
     */
    public QuizTypeClickListener(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void onClick(View view) {
        // Opens the questions screen for the quiz type of the tapped view.
        NavHostFragment.findNavController(
                this.fragment).navigate(new QuizQuestionFragmentAction(this.fragment.getQuizTypeForView(view)));
    }
}
