/*
 * Forwards a click to the fragment's app links, which send the feedback mail using the fragment's
 * context. requireContext throws if the fragment is detached when the click arrives.
 */
package feedback;

import android.view.View;

import eu.zalvario.dinosaurs.ui.fragments.feedback.FeedbackFragment;

/**
 * Feedback e-mail card: writes a mail to the app's feedback address.
 */
public final class EmailClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.getAppLinks().sendEmail(fragment.requireContext());
    }

    public EmailClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }
}
