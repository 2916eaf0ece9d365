/*
 * When an expand animation ends, removes the view's height bounds, returns its layout height to
 * WRAP_CONTENT, and marks it expanded and no longer animating.
 */
package ui.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import at.blogc.android.views.ExpandableTextView;
import at.blogc.android.views.ExpandableTextViewInternals;

public final class ExpandEndListener extends AnimatorListenerAdapter
{
    public final ExpandableTextView view;

    public ExpandEndListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // Clearing both bounds lets WRAP_CONTENT size the view to its full text instead of a fixed
        // pixel height.
        view.setMaxHeight(Integer.MAX_VALUE);
        view.setMinHeight(0);

        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(lp);

        ExpandableTextViewInternals.setExpanded(view, true);
        ExpandableTextViewInternals.setAnimating(view, false);
    }
}
