package app.quiz2;

import android.content.DialogInterface;

public final class QuestionCountNoOpListener implements DialogInterface.OnClickListener {

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do; the button only closes the dialog.
    }

    /**
     * Stateless, so one shared instance serves every dialog that uses it.
     */
    public static final QuestionCountNoOpListener INSTANCE = new QuestionCountNoOpListener();
}
