package ui.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import at.blogc.android.views.ExpandableTextView;

public final class CollapseEndListener extends AnimatorListenerAdapter
{
    public final ExpandableTextView view;

    public CollapseEndListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.E = false;
        view.D = false;
        view.setMaxLines(view.B);

        // Wrap content replaces the last animated height, so the collapsed view sizes to its line
        // limit rather than staying fixed.
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(lp);
    }
}
