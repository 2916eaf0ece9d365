/*
 * Hides the explanation text, turns the button to its expand icon and hands the button back to a
 * new CollapseListener on each tap.
 */
package te;

import android.view.View;
import android.widget.ImageView;

import eu.zalvario.dinosaurs.R;

import com.jonathanfinerty.once.Once;

/**
 * Collapses the open explanation card; the card stays collapsed on the next visit (the flag is
 * cleared).
 */
public final class ExpandListener implements View.OnClickListener {
    public final View text;
    public final ImageView button;

    public ExpandListener(View text, ImageView button) {
        this.text = text;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // GONE rather than INVISIBLE, so the hidden text takes no layout space.
        text.setVisibility(View.GONE);
        button.setImageResource(R.drawable.ic_expand_more);
        button.setOnClickListener(new CollapseListener(text, button));
        // Clears the same key CollapseListener sets, keeping the stored flag in step with what is
        // shown.
        Once.clearDone("WELCOME_NOTICE_COLLAPSED_ONCE");
    }
}
