/*
 * Handles the choice of an answer card in a quiz question. A tap locks every option and records on
 * the question which card was picked. It then plays a feedback sound through the quiz generator
 * taken from the adapter, colours the picked card as right or wrong and, when wrong, also marks
 * the correct card. Finally it schedules the move to the next question 1.5 seconds later on the
 * main thread.
 */
package app.timescale;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.quiz.QuizGenerator;
import app.quiz.SoundPlayer;

import eu.zalvario.dinosaurs.R;

import quiz.QuizQuestion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuizOptionClickListener implements View.OnClickListener {
    public final List<CardView> optionCards;
    public final QuizQuestion question;
    public final QuizQuestionAdapter quizFragment;
    public final Context context;

    public QuizOptionClickListener(List<CardView> optionCards, QuizQuestion question,
            QuizQuestionAdapter quizFragment, Context context) {
        this.optionCards = optionCards;
        this.question = question;
        this.quizFragment = quizFragment;
        this.context = context;
    }

    @Override
    public void onClick(View thisCard) {
        Intrinsics.checkNotNullParameter(optionCards, "$optionsCards");
        Intrinsics.checkNotNullParameter(question, "$question");
        Intrinsics.checkNotNullParameter(quizFragment, "this$0");
        View optionView = thisCard.findViewById(R.id.quiz_question_option_text);
        Intrinsics.checkNotNullExpressionValue(optionView, "thisCard.findViewById(R.\u2026uiz_question_option_text)");
        TextView optionText = (TextView) optionView;

        // Disable all options
        for (CardView option : optionCards) {
            // Removing every listener first makes only the first tap count, so a second tap during
            // the delay cannot change the answer or post a second advance.
            option.setOnClickListener(null);
        }

        // The chosen index is the clicked card's position in optionCards; a card not in that list
        // would give -1.
        question.chosenIndex = optionCards.indexOf(thisCard);
        QuizGenerator service = (QuizGenerator) quizFragment.serviceLazy.getValue();

        // Play appropriate sound and update UI
        SoundPlayer soundPlayer;
        int sound;
        // Sound code 1 is played for a correct answer and 2 for a wrong one.
        if (question.isCorrect()) {
            soundPlayer = (SoundPlayer) service.soundPlayer.getValue();
            sound = 1;
        } else {
            soundPlayer = (SoundPlayer) service.soundPlayer.getValue();
            sound = 2;
        }
        soundPlayer.playSound(sound);

        if (question.isCorrect()) {
            ((CardView) thisCard).setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.correct_answer_feedback));
            optionText.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            ((CardView) thisCard).setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.incorrect_answer_feedback));
            optionText.setTextColor(ContextCompat.getColor(context, R.color.black));

            // Highlight correct answer
            Intrinsics.checkNotNull(question.correctIndex);
            ((CardView) optionCards.get(question.correctIndex)).setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.correct_answer_feedback));
            Intrinsics.checkNotNull(question.correctIndex);
            View correctOptionView = optionCards.get(question.correctIndex).findViewById(R.id.quiz_question_option_text);
            Intrinsics.checkNotNullExpressionValue(correctOptionView, "optionsCards[question.co\u2026uiz_question_option_text)");
            TextView correctOptionText = (TextView) correctOptionView;
            correctOptionText.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        // Advance to next question after delay
        new Handler(Looper.getMainLooper()).postDelayed(
                new QuizAdvanceRunnable(quizFragment),
                1500);
    }
}
