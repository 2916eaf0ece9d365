/*
 * Shows a multi-choice dialog of one quiz type's features, with checked states loaded from the
 * settings store. The saved array, or an all-true default, sits in a shared reference that the
 * change listener and the confirm listener both receive, and cancel goes to a separate listener.
 * Create the dialog through newInstance so the quiz type is in its arguments.
 */
package app.quiz2

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.dto.quiz.QuizType
import app.quiz.SettingsStore as AppPreferences
import kotlin.jvm.internal.Ref.ObjectRef as ObjectReference
import org.koin.android.ext.android.getKoin

class QuizFeaturesDialog :
    DialogFragment() {

    // The type comes through the arguments, so a dialog recreated by the system keeps it.
    val quizType: QuizType get() = requireArguments().getSerializable(QUIZ_TYPE) as QuizType

    /**
     * Looked up from Koin on first access and reused afterwards.
     */
    val preferences: AppPreferences by lazy {
        getKoin().get(AppPreferences::class, null, null) as AppPreferences
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val activity = requireActivity()
        val size = quizType.toQuizFeatures().size
        val items = ObjectReference<BooleanArray>()
        items.element =
            preferences.getSetting(preferences.getQuizFeaturesKey(quizType), BooleanArray(size)
            {
                true
            }) as BooleanArray

        //initialize the correct size here...
        if (items.element?.size != quizType.toQuizFeatures().size) {
            // A missing array, or one of another length (for example 3 entries when the type now
            // has 4 features), is replaced by all-true values of the current size.
            items.element = BooleanArray(size) { true }
        }

        // Labels follow toQuizFeatures order, so index i in the labels and in the checked array
        // refer to the same feature.
        val dialogItems: Array<String> = quizType
            .toQuizFeatures()
            .map { getString(it.labelRes).toString() }
            .toTypedArray()

        val builder = AlertDialog.Builder(activity)
        builder
            .setTitle(R.string.quiz_options_features_label)
            .setMultiChoiceItems(
                dialogItems,
                items.element, SelectedItemsChangeListener(items)
            )
            .setPositiveButton(
                android.R.string.ok,
                SelectedOptionsConfirmListener(items, this)
            )
            .setNegativeButton(
                android.R.string.cancel, QuizOptionsNoOpListener.INSTANCE
            )
        return builder.create()
    }

    companion object {
        @JvmField
        val DEFAULT_SELECTION = 0
        private const val QUIZ_TYPE = "quiz_type"

        fun newInstance(quizType: QuizType) = QuizFeaturesDialog().apply {
            arguments = Bundle().apply { putSerializable(QUIZ_TYPE, quizType) }
        }
    }
}
