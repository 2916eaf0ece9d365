/*
 * Names each quiz kind with its title string and derives the features a player can switch off.
 * getQuestionTypes returns the shared QuizQuestionPairs.pairs for every constant, so all kinds
 * offer the same features in the same order.
 */
package eu.zalvario.dinosaurs.dto.quiz;

import java.util.ArrayList;
import java.util.List;

import eu.zalvario.dinosaurs.R;

import kotlin.Triple;

import quiz.AnimalField;
import quiz.QuizQuestionPairs;

/**
 * The kinds of quiz, each over one group of animals. A kind's features are the answer fields of its
 * question types (the pairs of QuizQuestionPairs); the player switches features off per kind.
 */
public enum QuizType {
    ALL(R.string.quiz_type_all),
    DINOSAURS(R.string.quiz_type_dinosaurs),
    PTEROSAURS(R.string.quiz_type_pterosaurs),
    CENOZOICS(R.string.quiz_type_cenozoics),
    AQUATICS(R.string.quiz_type_aquatics);

    public final int nameRes;

    QuizType(int nameRes) {
        this.nameRes = nameRes;
    }

    /**
     * Walks AnimalField.values() and keeps a field once if it is the second element of any pair,
     * so the list follows enum order with no duplicates. For example, pairs answering C, A, C give
     * [A, C] when A is declared before C.
     */
    public final List<AnimalField> toQuizFeatures() {
        List<AnimalField> features = new ArrayList<>();
        for (AnimalField field : AnimalField.values()) {
            for (Triple<AnimalField, AnimalField, Integer> questionType : getQuestionTypes()) {
                if (questionType.getSecond() == field) {
                    features.add(field);
                    break;
                }
            }
        }
        return features;
    }

    /** Keeps the features whose flag is set; flag i belongs to feature i of toQuizFeatures. */
    public final List<AnimalField> toQuizFeatures(boolean[] flags) {
        List<AnimalField> features = toQuizFeatures();
        List<AnimalField> chosen = new ArrayList<>();
        // Stops at the shorter input, so extra flags are ignored and features past the array's end
        // are dropped. An empty array gives an empty list.
        for (int i = 0; i < features.size() && i < flags.length; i++) {
            if (flags[i]) {
                chosen.add(features.get(i));
            }
        }
        return chosen;
    }

    public final Iterable<Triple<AnimalField, AnimalField, Integer>> getQuestionTypes() {
        return QuizQuestionPairs.pairs;
    }
}
