/*
 * Shows the topics dialog for the quiz type of the tapped card, looking the type up from the card
 * through the fragment at tap time.
 */
package listeners;

import android.view.View;

import app.quiz2.QuizFeaturesDialog;

import eu.zalvario.dinosaurs.ui.fragments.quiz.QuizFragment;
import eu.zalvario.libraries.materialcards.CardView7;

/**
 * The topics button of a quiz card: opens the topics (features) dialog for the card's quiz type.
 */
public final class QuizTopicsClickListener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final CardView7 card;
    public final int kind;

    public QuizTopicsClickListener(QuizFragment fragment, CardView7 card, int kind) {
        this.fragment = fragment;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Each tap creates a new dialog instance and shows it on the parent fragment manager under
        // the tag "quiz_features".
        QuizFeaturesDialog.Companion.newInstance(fragment.getQuizTypeForView(card))
                .show(fragment.getParentFragmentManager(), "quiz_features");
    }
}
