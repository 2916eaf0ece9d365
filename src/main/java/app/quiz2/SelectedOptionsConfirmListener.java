/*
 * Confirms a multi-choice feature dialog. It scans a boolean array held in a shared Ref.ObjectRef,
 * and if any entry is true it saves the whole array under the features key of the dialog's quiz
 * type. Otherwise it shows a validation toast.
 */
package app.quiz2;

import android.content.DialogInterface;
import android.widget.Toast;

import eu.zalvario.dinosaurs.R;

import kotlin.jvm.internal.Ref;

public final class SelectedOptionsConfirmListener implements DialogInterface.OnClickListener {

    public final Ref.ObjectRef selectedItems;

    public final QuizFeaturesDialog optionsDialog;

    public SelectedOptionsConfirmListener(Ref.ObjectRef selectedItems, QuizFeaturesDialog quizFeaturesDialog) {
        this.selectedItems = selectedItems;
        this.optionsDialog = quizFeaturesDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean[] selected = (boolean[]) this.selectedItems.element;
        int firstSelected = -1;
        // Example: [false, true, true] stops at index 1 and is saved, while [false, false, false]
        // leaves -1, so only the toast appears and the stored setting is left unchanged.
        for (int index = 0; index < selected.length; index++) {
            if (selected[index]) {
                firstSelected = index;
                break;
            }
        }
        // The selection is only saved when at least one feature is checked.
        if (firstSelected >= 0) {
            this.optionsDialog.getPreferences().putSetting(
                    this.optionsDialog.getPreferences().getQuizFeaturesKey(this.optionsDialog.getQuizType()), this.selectedItems.element);
        } else {
            Toast.makeText(this.optionsDialog.requireContext(), R.string.quiz_options_features_validation, Toast.LENGTH_SHORT).show();
        }
    }
}
