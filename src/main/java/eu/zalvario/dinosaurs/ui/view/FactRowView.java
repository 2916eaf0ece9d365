/*
 * Builds a fact row from an inflated layout that holds an icon and a text view, filled from XML
 * attributes and from setters. The constructor inflates fact_row_view, finds both child views,
 * resets the text and icon, then reads the FactRowView styleable attributes into the text, the
 * hint and the icon. If a hint was found, a click listener built from the row and that hint is
 * attached, and setting the hint later attaches none. The two chainable setters call n_2.e or
 * n_2.m depending on the input.
 */
package eu.zalvario.dinosaurs.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.n_2;

import kotlin.text.StringsKt;

import eu.zalvario.dinosaurs.R;

import checks.Preconditions;

import xe.HintToastClickListener;

public final class FactRowView extends LinearLayout {
    public static final int UNSET = 0;
    public AppCompatImageView icon;
    public AppCompatTextView fact;
    public String hint;

    /**
     * A null or blank string calls n_2.e and leaves the old text in place. Anything else calls
     * n_2.m and writes the text: " " takes the first branch, and "Jurassic" is written to the fact
     * view.
     */
    public final FactRowView setFactTextOrHide(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            n_2.e(this);
        } else {
            n_2.m(this);
            TextView textView = this.fact;
            if (textView != null) {
                textView.setText(str);
            }
        }
        return this;
    }

    public final FactRowView setFactTextWithFlag(String str, Boolean boolValue) {
        // The text is written only when the flag is exactly false and the string is not blank:
        // ("Ocean", false) sets it, while ("Ocean", true) or ("Ocean", null) takes the n_2.e
        // branch.
        if (boolValue == null || boolValue || StringsKt.isBlank(str)) {
            n_2.e(this);
        } else {
            n_2.m(this);
            TextView textView = this.fact;
            if (textView != null) {
                textView.setText(str);
            }
        }
        return this;
    }

    public final AppCompatTextView getFact() {
        return this.fact;
    }

    /**
     * Returns null when the fact field holds no view.
     */
    public final CharSequence getFactText() {
        TextView textView = this.fact;
        if (textView != null) {
            return textView.getText();
        }
        return null;
    }

    public final String getHint() {
        return this.hint;
    }

    public final AppCompatImageView getIcon() {
        return this.icon;
    }

    public final Drawable getIconDrawable() {
        ImageView imageView = this.icon;
        if (imageView != null) {
            return imageView.getDrawable();
        }
        return null;
    }

    public final void setFact(AppCompatTextView appCompatTextView) {
        this.fact = appCompatTextView;
    }

    public final void setFactText(CharSequence charSequence) {
        TextView textView = this.fact;
        if (textView != null) {
            textView.setText(charSequence);
        }
    }

    public final void setHint(String str) {
        this.hint = str;
    }

    public final void setIcon(AppCompatImageView appCompatImageView) {
        this.icon = appCompatImageView;
    }

    /**
     * A null resource id, or a null icon field, leaves the image unchanged.
     */
    public final void setIconDrawable(Integer num) {
        if (num != null) {
            num.intValue();
            AppCompatImageView appCompatImageView = this.icon;
            if (appCompatImageView != null) {
                appCompatImageView.setImageResource(num.intValue());
            }
        }
    }

    public FactRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions.checkParameter(context, "context");
        Preconditions.checkParameter(attrs, "attrs");
        View.inflate(context, R.layout.fact_row_view, this);
        this.icon = (AppCompatImageView) findViewById(R.id.icon);
        this.fact = (AppCompatTextView) findViewById(R.id.fact);
        // These defaults are applied before the attributes are read, so any attribute set in XML
        // overrides them.
        setFactText("");
        setIconDrawable(0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FactRowView);
        Preconditions.checkValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026 R.styleable.FactRowView)");
        int indexCount = obtainStyledAttributes.getIndexCount();
        int i = 0;
        while (i < indexCount) {
            int index = obtainStyledAttributes.getIndex(i);
            // Attribute index 0 sets the fact text, 1 the hint and 2 the icon, and other indices
            // are skipped.
            if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        // If the icon attribute holds no resource id, ic_star_outline is used
                        // instead.
                        setIconDrawable(Integer.valueOf(obtainStyledAttributes.getResourceId(index, R.drawable.ic_star_outline)));
                    }
                } else {
                    this.hint = obtainStyledAttributes.getString(index);
                }
            } else {
                setFactText(obtainStyledAttributes.getString(index));
            }
            i++;
        }
        // Recycled only after every index has been read, because a TypedArray must not be used
        // after recycle.
        obtainStyledAttributes.recycle();
        String str = this.hint;
        if (str != null) {
            setOnClickListener(new HintToastClickListener(this, str));
        }
    }
}
