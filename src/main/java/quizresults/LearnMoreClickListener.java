/*
 * Sends the results screen on to the quiz's animals screen, showing the interstitial first and
 * then following the directions fixed when the listener was built.
 */
package quizresults;

import android.view.View;

import androidx.navigation.NavDirections;

import eu.zalvario.dinosaurs.ui.fragments.quiz.results.QuizResultsFragment;

/**
 * Learn more: the interstitial, then the screen of the quiz's animals.
 */
public final class LearnMoreClickListener implements View.OnClickListener {
    public final QuizResultsFragment fragment;
    public final NavDirections directions;

    public LearnMoreClickListener(QuizResultsFragment fragment, NavDirections directions) {
        this.fragment = fragment;
        this.directions = directions;
    }

    @Override
    public final void onClick(View view) {
        // The same directions object is reused on every tap, so repeated taps aim at the same
        // destination.
        fragment.showAdThenNavigate(directions);
    }
}
