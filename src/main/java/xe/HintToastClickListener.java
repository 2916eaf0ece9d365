/*
 * Click handler that shows a fixed hint string as a long toast in the context of the given fact
 * row. It keeps one shared toast in a static holder, cancelling the previous one before replacing
 * it.
 */
package xe;

import aa.ToastHolder;

import android.view.View;
import android.widget.Toast;

import eu.zalvario.dinosaurs.ui.view.FactRowView;

import checks.Preconditions;

public final class HintToastClickListener implements View.OnClickListener
{
    public final FactRowView factRow;
    public final String hint;

    @Override
    public void onClick(View v)
    {
        View view = factRow;
        String toastMessage = hint;
        int index = FactRowView.UNSET;
        // Both checks run before any toast work, so a null row or hint fails the click
        // immediately.
        Preconditions.checkNotNull(view, "this$0");
        Preconditions.checkNotNull(toastMessage, "$hint");
        // only one hint toast is shown at a time
        Toast toast = ToastHolder.currentToast;
        if (toast != null) toast.cancel();
        Toast toast2 = Toast.makeText(view.getContext(), toastMessage, Toast.LENGTH_LONG);
        // The new toast is stored before it is shown, so the next click on any row can cancel it.
        ToastHolder.currentToast = toast2;
        if (toast2 != null) toast2.show();
    }

    public HintToastClickListener(FactRowView factRow, String hint)
    {
        this.factRow = factRow;
        this.hint = hint;
    }
}
