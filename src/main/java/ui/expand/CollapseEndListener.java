/*
 * When a collapse animation ends, marks the ExpandableTextView as not expanded and not animating,
 * and restores its stored line limit, which cuts the text back to its collapsed length.
 */
package ui.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import at.blogc.android.views.ExpandableTextView;
import at.blogc.android.views.ExpandableTextViewInternals;

public final class CollapseEndListener extends AnimatorListenerAdapter
{
    public final ExpandableTextView view;

    public CollapseEndListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ExpandableTextViewInternals.setExpanded(view, false);
        ExpandableTextViewInternals.setAnimating(view, false);
        view.setMaxLines(ExpandableTextViewInternals.getMaxLines(view));

        // Resetting the height to WRAP_CONTENT stops the view from keeping its last animated pixel
        // height.
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(lp);
    }
}
