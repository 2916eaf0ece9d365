/*
 * Navigation argument holder for one required value, the quiz type, kept in a map under the key
 * "quiz_type". fromBundle is the way to fill it: it rejects a missing key or a null value and
 * stores the QuizType. getQuizType casts it back. equals, hashCode and toString depend only on
 * that entry. An instance from the public no-argument constructor has an empty map, so getQuizType
 * returns null.
 */
package app.quiz3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import eu.zalvario.dinosaurs.dto.quiz.QuizType;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class QuizQuestionFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public QuizQuestionFragmentArgs() {
        arguments = new HashMap();
    }

    @NonNull
    public static QuizQuestionFragmentArgs fromBundle(@NonNull
                                                              Bundle bundle) {
        QuizQuestionFragmentArgs quizQuestionFragmentArgs = new QuizQuestionFragmentArgs();
        // Setting the class loader lets bundle.get unmarshal QuizType with the app's classes.
        bundle.setClassLoader(QuizQuestionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("quiz_type")) {
            // Guards that QuizType can travel in a Bundle; the check runs on every call, although
            // the type never changes.
            if (!Parcelable.class.isAssignableFrom(QuizType.class) && !Serializable.class.isAssignableFrom(QuizType.class)) {
                throw new UnsupportedOperationException((new StringBuilder(QuizType.class.getName())).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }
            // The cast throws ClassCastException if the key holds something other than a QuizType.
            QuizType quizType = (QuizType) bundle.get("quiz_type");
            if (quizType == null)
                throw new IllegalArgumentException("Argument \"quiz_type\" is marked as non-null but was passed a null value.");
            else {
                quizQuestionFragmentArgs.arguments.put("quiz_type", quizType);
                return quizQuestionFragmentArgs;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"quiz_type\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public QuizType getQuizType() {
        return (QuizType) arguments.get("quiz_type");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || QuizQuestionFragmentArgs.class != obj.getClass()) {
            return false;
        }
        QuizQuestionFragmentArgs quizQuestionFragmentArgs = (QuizQuestionFragmentArgs) obj;
        // Presence of the key is compared first, so an empty instance never equals a filled one.
        if (arguments.containsKey("quiz_type") != quizQuestionFragmentArgs.arguments.containsKey("quiz_type")) {
            return false;
        }
        // Null-safe comparison: two null quiz types count as equal, and null against non-null does
        // not.
        if (getQuizType() != null ? !getQuizType().equals(quizQuestionFragmentArgs.getQuizType()) : quizQuestionFragmentArgs.getQuizType() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: a null quiz type gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the
        // type's hash.
        int i = 1;
        int j;
        if (getQuizType() != null)
            j = getQuizType().hashCode();
        else
            j = 0;
        i = 31 * i + j;
        return i;
    }

    @NonNull
    public String toString() {
        return (new StringBuilder("QuizQuestionFragmentArgs{quizType=")).append(getQuizType()).append("}").toString();
    }

}
