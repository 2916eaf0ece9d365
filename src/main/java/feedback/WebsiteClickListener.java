/*
 * Opens the website whose address is the feedback_website string resource, through the fragment's
 * app links helper, when the website card is tapped.
 */
package feedback;

import android.view.View;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.fragments.feedback.FeedbackFragment;

/**
 * Feedback website card: opens the app's website.
 */
public final class WebsiteClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    @Override
    public final void onClick(View v) {
        // The address is read at tap time from the current resources, and requireContext throws
        // IllegalStateException while the fragment is not attached.
        fragment.getAppLinks().openWebsite(fragment.requireContext(), fragment.getString(R.string.feedback_website));
    }

    public WebsiteClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }
}
