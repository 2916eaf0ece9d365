/*
 * Shows a number picker for how many questions a quiz has, preset from the "QUIZ_NUMBER_QUESTIONS"
 * setting, with a fallback of 10 passed in. On OK, the dialog and the picker go to a confirm
 * listener.
 */
package app.quiz2

import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.koin.android.ext.android.getKoin
import eu.zalvario.dinosaurs.R
import app.quiz.SettingsStore as AppPreferences

class QuizQuestionCountDialog : DialogFragment() {

    val preferences: AppPreferences by lazy {
        getKoin().get(AppPreferences::class, null, null) as AppPreferences
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val activity = requireActivity()
        val picker = NumberPicker(getActivity())
        val selectionValue: Int =
            preferences.getSetting("QUIZ_NUMBER_QUESTIONS", 10) as Int
        picker.minValue = 1
        picker.maxValue = 50
        // Set only after the bounds, because the picker's initial range is 0 to 0 and an earlier
        // value would not hold. The picker offers 1 to 50.
        picker.value = selectionValue
        val builder = AlertDialog.Builder(activity)
        builder
            .setTitle(R.string.quiz_options_number_of_questions_label)
            .setView(picker)
            .setPositiveButton(
                android.R.string.ok,
                NumberPickerConfirmListener(this, picker)
            )
            .setNegativeButton(
                android.R.string.cancel,
                QuestionCountNoOpListener.INSTANCE
            )
        return builder.create()
    }

    companion object {
        @JvmField
        val DEFAULT_SELECTION = 0
    }
}
