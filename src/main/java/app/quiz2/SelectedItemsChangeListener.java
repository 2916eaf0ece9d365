/*
 * Copies each checkbox toggle of a multi-choice dialog into a boolean array held in a shared
 * Ref.ObjectRef.
 */
package app.quiz2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class SelectedItemsChangeListener implements DialogInterface.OnMultiChoiceClickListener {

    public final Ref.ObjectRef selectedItems;

    public SelectedItemsChangeListener(Ref.ObjectRef selectedItemsHolder) {
        this.selectedItems = selectedItemsHolder;
    }

    /**
     * i indexes the array directly, so the array needs a slot for every dialog item.
     */
    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        ((boolean[]) this.selectedItems.element)[i] = z;
    }
}
