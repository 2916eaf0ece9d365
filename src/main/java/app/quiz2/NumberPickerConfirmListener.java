/*
 * Saves the NumberPicker's current value as the QUIZ_NUMBER_QUESTIONS setting when a dialog button
 * is clicked, using QuizQuestionCountDialog's preferences cast to SettingsStore.
 */
package app.quiz2;

import app.quiz.SettingsStore;

import android.content.DialogInterface;
import android.widget.NumberPicker;

public final class NumberPickerConfirmListener implements DialogInterface.OnClickListener {

    public final QuizQuestionCountDialog questionCountDialog;

    public final NumberPicker numberPicker;

    public NumberPickerConfirmListener(QuizQuestionCountDialog quizQuestionCountDialog, NumberPicker numberPicker) {
        this.questionCountDialog = quizQuestionCountDialog;
        this.numberPicker = numberPicker;
    }

    /**
     * Both arguments are ignored; the picker value is read at click time, not when the listener is
     * built.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((SettingsStore) this.questionCountDialog.getPreferences())
                .putSetting("QUIZ_NUMBER_QUESTIONS", this.numberPicker.getValue());
    }
}
