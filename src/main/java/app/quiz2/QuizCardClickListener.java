/*
 * A click listener that opens the quiz question screen through the fragment's NavController,
 * taking the QuizType from a fixed card rather than from the view passed to onClick.
 */
package app.quiz2;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import eu.zalvario.dinosaurs.ui.fragments.quiz.QuizFragment;
import eu.zalvario.libraries.materialcards.CardView7;

public final class QuizCardClickListener implements android.view.View.OnClickListener {

    public final QuizFragment fragment;

    public final CardView7 card;

    /**
     * The fragment must sit in a navigation host when a click arrives, or findNavController
     * throws.
     */
    public QuizCardClickListener(QuizFragment quizFragment, CardView7 cardView7) {
        this.fragment = quizFragment;
        this.card = cardView7;
    }

    @Override
    public final void onClick(View view) {
        // Opens the questions screen for the quiz type of the card, whatever view was tapped.
        NavHostFragment.findNavController(
                this.fragment).navigate(new QuizQuestionFragmentAction(this.fragment.getQuizTypeForView(this.card)));
    }
}
