/*
 * Dialog button handler that moves the given question fragment's navigation controller up one
 * level. It ignores which button was pressed and the dialog itself, so any button it is attached
 * to leaves the screen.
 */
package app.quiz3;

import androidx.navigation.fragment.NavHostFragment;

import android.content.DialogInterface;

import eu.zalvario.dinosaurs.ui.fragments.quiz.question.QuizQuestionFragment;

import checks.Preconditions;

public final class NavigateUpClickListener implements DialogInterface.OnClickListener {
    public final QuizQuestionFragment fragment;

    public NavigateUpClickListener(final QuizQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        Preconditions.checkNotNullParameter(fragment, "this$0");
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
