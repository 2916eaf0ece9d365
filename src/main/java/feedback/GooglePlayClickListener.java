/*
 * Opens the store rating page for the package the running app was installed under, through the
 * fragment's app links helper, when the store card is tapped.
 */
package feedback;

import android.view.View;

import eu.zalvario.dinosaurs.ui.fragments.feedback.FeedbackFragment;

/**
 * Feedback store card: opens this app's store page.
 */
public final class GooglePlayClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    @Override
    public final void onClick(View v) {
        // Both require calls throw IllegalStateException while the fragment is not attached.
        fragment.getAppLinks().rateApp(fragment.requireActivity(), fragment.requireContext().getPackageName());
    }

    public GooglePlayClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }
}
