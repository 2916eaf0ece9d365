/*
 * Keeps a single static Toast slot that any code may read or overwrite.
 */
package aa;

import android.widget.Toast;

/**
 * The one hint toast on screen, so that a new hint cancels the previous one.
 */
public final class ToastHolder {
    public static Toast currentToast;

    private ToastHolder() {
    }
}
