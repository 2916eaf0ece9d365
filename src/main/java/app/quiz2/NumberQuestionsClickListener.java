/*
 * Shows a new QuizQuestionCountDialog on each click, through the fragment's parent fragment
 * manager under the tag "number_questions".
 */
package app.quiz2;

import android.view.View;

import eu.zalvario.dinosaurs.ui.fragments.quiz.QuizFragment;

public final class NumberQuestionsClickListener implements android.view.View.OnClickListener {

    public final QuizFragment fragment;

    public NumberQuestionsClickListener(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    /**
     * The clicked view is ignored.
     */
    @Override
    public final void onClick(View view) {
        new QuizQuestionCountDialog()
                .show(this.fragment.getParentFragmentManager(), "number_questions");
    }
}
