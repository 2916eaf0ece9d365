package app.quiz2;

import android.content.DialogInterface;

import kf.i_2;

public final class SelectedItemsChangeListener implements DialogInterface.OnMultiChoiceClickListener {

    public final i_2 selectedItems;

    public SelectedItemsChangeListener(i_2 selectedItemsHolder) {
        this.selectedItems = selectedItemsHolder;
    }

    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        ((boolean[]) this.selectedItems.y)[i] = z;
    }
}
