/*
 * Wraps another drawable and draws it clipped to a circle whose diameter is the given icon size,
 * centred in the current bounds. Alpha, colour filter and opacity pass straight through to the
 * wrapped drawable, and each bounds change moves the circle to the new centre.
 */
package app.splash;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import checks.Preconditions;

public final class CircularIconDrawable extends Drawable {

    public final Drawable drawable;
    public final Path clipPath;
    /**
     * These hold the point the clip path is currently shifted to; both start at zero, which
     * matches a circle built around the origin.
     */
    private float centerX;
    private float centerY;

    public CircularIconDrawable(Drawable drawable, float iconSize) {
        this.drawable = drawable;
        clipPath = new Path();
        clipPath.addCircle(0f, 0f, iconSize / 2f, Path.Direction.CW);
    }

    @Override
    public final void draw(Canvas canvas) {
        Preconditions.checkParameter(canvas, "canvas");
        // The clip is applied before drawing, so anything the wrapped drawable paints outside the
        // circle is cut away.
        canvas.clipPath(clipPath);
        drawable.draw(canvas);
    }

    @Override
    public final void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        Preconditions.checkParameter(bounds, "bounds");
        super.onBoundsChange(bounds);
        drawable.setBounds(bounds);
        // Back to the origin first, so that repeated bounds changes do not add up.
        clipPath.offset(-centerX, -centerY);
        // Example: bounds 0,0,100,100 move the circle from the origin to 50,50; later bounds
        // 10,10,110,110 shift it by -50,-50 and then by +60,+60, so it lands at 60,60.
        clipPath.offset(bounds.exactCenterX(), bounds.exactCenterY());
        centerX = bounds.exactCenterX();
        centerY = bounds.exactCenterY();
    }
}
