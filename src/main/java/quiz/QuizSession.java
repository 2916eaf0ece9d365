/*
 * Tracks one quiz run: its type and the questions asked so far. It scores them by counting the
 * questions whose chosen index matches the correct one.
 */
package quiz;

import checks.Preconditions;

import eu.zalvario.dinosaurs.dto.quiz.QuizType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.math.MathKt;

public final class QuizSession implements Serializable {
    public final QuizType quizType;
    public final ArrayList<QuizQuestion> questions;

    public QuizSession(QuizType quizType) {
        ArrayList<QuizQuestion> list = new ArrayList<>();
        Preconditions.checkNotNullParameter(quizType, "quizType");
        this.quizType = quizType;
        questions = list;
    }

    public final int countCorrect() {
        Collection<QuizQuestion> correct = new ArrayList<>();
        for (QuizQuestion question : questions) {
            if (question.isCorrect()) {
                correct.add(question);
            }
        }
        return correct.size();
    }

    public final int scorePercent() {
        // An empty session scores 0 instead of dividing by zero. Otherwise the float share is
        // rounded; for example, 2 correct out of 3 gives 66.67, which becomes 67.
        return questions.size() == 0 ? 0 : MathKt.roundToInt((float) countCorrect() / questions.size() * 100);
    }
}
