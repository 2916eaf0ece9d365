/*
 * Sends the results screen back to the quiz menu by asking it to show the interstitial and then
 * navigate with no directions.
 */
package quizresults;

import android.view.View;

import eu.zalvario.dinosaurs.ui.fragments.quiz.results.QuizResultsFragment;

/**
 * Go to quiz menu: the same way back as the Back button (interstitial, then the menu).
 */
public final class GoToQuizMenuClickListener implements View.OnClickListener {
    public final QuizResultsFragment fragment;

    public GoToQuizMenuClickListener(QuizResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Passing null instead of directions is what picks the back path.
        fragment.showAdThenNavigate(null);
    }
}
