// Stands in for Material's package-private MaterialButton.setInternalBackground(Drawable), which
// ui.button.MaterialButtonHelper (a copy of the library's MaterialButtonHelper) calls.
package com.google.android.material.button;

import android.graphics.drawable.Drawable;

public final class MaterialButtonInternals {
    public static void setInternalBackground(MaterialButton button, Drawable background) {
        button.setInternalBackground(background);
    }
}
