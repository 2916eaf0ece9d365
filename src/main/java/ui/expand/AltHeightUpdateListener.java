/*
 * Copies each frame's animated value, unboxed to int, into the ExpandableTextView's height; the
 * animator must yield Integer values or the cast throws ClassCastException.
 */
package ui.expand;

import android.animation.ValueAnimator;

import at.blogc.android.views.ExpandableTextView;

public final class AltHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final ExpandableTextView view;

    public AltHeightUpdateListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        view.setHeight(value);
    }
}
