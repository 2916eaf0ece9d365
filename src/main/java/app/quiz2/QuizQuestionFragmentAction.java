/*
 * Navigation directions from the quiz screen to the quiz question screen, carrying one required
 * QuizType. The constructor stores the type in a map, and getArguments copies it into a Bundle for
 * the navigation library. equals, hashCode and toString all read the type back through
 * getQuizType.
 */
package app.quiz2;

import android.os.Bundle;
import android.os.Parcelable;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.dto.quiz.QuizType;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class QuizQuestionFragmentAction implements NavDirections {

    /**
     * Raw-typed map holding the "quiz_type" entry, so each read casts it back to QuizType.
     */
    public final HashMap arguments;

    public QuizQuestionFragmentAction(QuizType quizType) {
        this.arguments = new HashMap();
        // Null is rejected before storing, so the map holds a non-null type right after
        // construction.
        if (quizType == null) {
            throw new IllegalArgumentException("Argument \"quiz_type\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("quiz_type", quizType);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("quiz_type")) {
            QuizType quizType2 = (QuizType) this.arguments.get("quiz_type");
            // A new Bundle is built on each call. The Parcelable branch is taken when QuizType
            // implements Parcelable, or when the stored value is null; otherwise Serializable is
            // tried, and a type with neither throws.
            if (Parcelable.class.isAssignableFrom(QuizType.class) || quizType2 == null) {
                bundle.putParcelable("quiz_type", (Parcelable) Parcelable.class.cast(quizType2));
            } else {
                if (Serializable.class.isAssignableFrom(QuizType.class)) {
                    bundle.putSerializable("quiz_type", (Serializable) Serializable.class.cast(quizType2));
                } else {
                    throw new UnsupportedOperationException(QuizType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_quiz_fragment_to_quiz_question_fragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares presence of the key, then the QuizType values with null equal to null; the
        // constant action id is not compared.
        if (obj != null && QuizQuestionFragmentAction.class == obj.getClass()) {
            QuizQuestionFragmentAction quizQuestionFragmentAction = (QuizQuestionFragmentAction) obj;
            if (this.arguments.containsKey("quiz_type") != quizQuestionFragmentAction.arguments.containsKey("quiz_type")) {
                return false;
            }
            if (getQuizType() != null
                    ? !getQuizType().equals(quizQuestionFragmentAction.getQuizType())
                    : quizQuestionFragmentAction.getQuizType() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public QuizType getQuizType() {
        return (QuizType) this.arguments.get("quiz_type");
    }

    @Override
    public int hashCode() {
        // Example: a type with hashCode 5 gives (5 + 31) * 31 + actionId = 1116 + actionId, and a
        // null type gives 961 + actionId.
        return (((getQuizType() != null ? getQuizType().hashCode() : 0) + 31) * 31) + R.id.action_quiz_fragment_to_quiz_question_fragment;
    }

    @Override
    public String toString() {
        return "ActionQuizFragmentToQuizQuestionFragment(actionId=" + R.id.action_quiz_fragment_to_quiz_question_fragment + "){quizType=" + getQuizType() + "}";
    }
}
