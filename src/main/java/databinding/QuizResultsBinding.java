/*
 * Holds the eight views of the quiz results screen as final fields, filled once by the
 * constructor, so callers read them without any further view lookups.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The views of fragment_quiz_results, as QuizResultsFragment looks them up.
 */
public final class QuizResultsBinding {
    public final LinearLayout root;
    public final AppCompatTextView correctAnswers;
    public final AppCompatTextView encouragement;
    public final AppCompatButton goToQuizMenuButton;
    public final AppCompatImageView image;
    public final AppCompatButton learnMoreButton;
    public final AppCompatButton playAgainButton;
    public final AppCompatTextView score;

    /**
     * Takes the views in the same order as the fields, after root. Nothing is checked, so a null
     * argument stays null in its field.
     */
    public QuizResultsBinding(LinearLayout root, AppCompatTextView correctAnswers,
            AppCompatTextView encouragement, AppCompatButton goToQuizMenuButton,
            AppCompatImageView image, AppCompatButton learnMoreButton,
            AppCompatButton playAgainButton, AppCompatTextView score) {
        this.root = root;
        this.correctAnswers = correctAnswers;
        this.encouragement = encouragement;
        this.goToQuizMenuButton = goToQuizMenuButton;
        this.image = image;
        this.learnMoreButton = learnMoreButton;
        this.playAgainButton = playAgainButton;
        this.score = score;
    }
}
