/*
 * Shows the explanation text, turns the button to its collapse icon and hands the button to a new
 * ExpandListener, so taps alternate between the two listeners.
 */
package te;

import android.view.View;
import android.widget.ImageView;

import eu.zalvario.dinosaurs.R;

import prefs.DismissedPrefs;

/**
 * Opens the collapsed explanation card; the card stays open on the next visit (the flag is set).
 */
public final class CollapseListener implements View.OnClickListener {
    public final View text;
    public final ImageView button;

    public CollapseListener(View text, ImageView button) {
        this.text = text;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        text.setVisibility(View.VISIBLE);
        button.setImageResource(R.drawable.ic_expand_less);
        button.setOnClickListener(new ExpandListener(text, button));
        // Recording the flag as done here is what ExpandListener's clearDone undoes, so the key
        // must match there exactly.
        DismissedPrefs.markDismissed("WELCOME_NOTICE_COLLAPSED_ONCE");
    }
}
