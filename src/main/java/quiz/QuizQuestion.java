/*
 * Holds one quiz question: the field mapping it came from, its prompt and label, up to four answer
 * choices, and the chosen and correct answer indices. The choices start empty and are filled after
 * construction through setChoice. The answer is judged only by comparing the two indices.
 */
package quiz;

import checks.Preconditions;

import java.io.Serializable;

import kotlin.Triple;

public final class QuizQuestion implements Serializable {
    /**
     * Has the same shape as the entries in QuizQuestionPairs: question field, answer field, then a
     * string resource id.
     */
    public Triple<? extends AnimalField, ? extends AnimalField, Integer> mapping;
    public String prompt;
    public String label;
    public String choice0;
    public String choice1;
    public String choice2;
    public String choice3;
    public Integer chosenIndex;
    public Integer correctIndex;

    public QuizQuestion(Triple mapping, String prompt, String label) {
        this.mapping = mapping;
        this.prompt = prompt;
        this.label = label;
        choice0 = null;
        choice1 = null;
        choice2 = null;
        choice3 = null;
        chosenIndex = null;
        correctIndex = null;
    }

    /**
     * An index outside 0 to 3 returns null, the same as a slot that was never set.
     */
    public final String getChoice(int index) {
        switch (index) {
            case 0:
                return choice0;
            case 1:
                return choice1;
            case 2:
                return choice2;
            case 3:
                return choice3;
            default:
                return null;
        }
    }

    /**
     * Nothing here is stored, so chosenIndex and correctIndex must both be set before this result
     * means anything.
     */
    public final boolean isCorrect() {
        return Preconditions.areEqual(chosenIndex, correctIndex);
    }

    /**
     * Indices other than 0 to 3 are silently ignored. Returning this lets several setChoice calls
     * be chained.
     */
    public final QuizQuestion setChoice(int index, String value) {
        switch (index) {
            case 0:
                choice0 = value;
                break;
            case 1:
                choice1 = value;
                break;
            case 2:
                choice2 = value;
                break;
            case 3:
                choice3 = value;
                break;
            default:
                break;
        }
        return this;
    }
}
