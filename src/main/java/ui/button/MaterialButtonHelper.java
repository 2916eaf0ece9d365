/*
 * Builds and updates the background drawable stack of a MaterialButton from the values held here:
 * shape, tints, stroke, ripple color, insets and elevation. updateBackground makes a tinted fill
 * shape with the stroke, a transparent shape under it with an optional surface-colored stroke, and
 * a ripple, then installs the result on the button. getShapeDrawable and getStrokeShape reach back
 * into that stack by layer index, so updateStroke and setShapeAppearance depend on the layer order
 * that updateBackground builds.
 */
package ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.core.view.ViewCompat;
import com.google.android.material.button.MaterialButtonInternals;

import androidx.core.graphics.drawable.DrawableCompat;

import eu.zalvario.dinosaurs.R;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import com.google.android.material.color.MaterialColors;

/**
 * 对 MaterialButton 的辅助类，它知道按钮的绘制细节。
 */
public final class MaterialButtonHelper
{
    /**
     * When true, the lower shape draws its stroke in the theme's colorSurface instead of
     * transparent. It is read on every rebuild and every stroke update.
     */
    public boolean shouldDrawSurfaceColorStroke;

    /**
     * isLegacyApi is true on API 22 and below, where setShapeAppearance rebuilds the whole
     * background. useRippleDrawable is fixed to true, so updateBackground takes its RippleDrawable
     * branch.
     */
    static
    {
        useRippleDrawable = true;

        boolean legacy = false;

        if(Build.VERSION.SDK_INT <= 22)
        {
            legacy = true;
        }

        isLegacyApi = legacy;
    }

    public static final boolean isLegacyApi;
    public static final boolean useRippleDrawable;
    public final MaterialButton button;
    /**
     * Insets applied around the shapes by the InsetDrawable. setInsets also shifts the button
     * padding by the same change.
     */
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    /**
     * Root of the installed stack: the RippleDrawable itself in the ripple branch, or the
     * three-layer LayerDrawable otherwise.
     */
    public LayerDrawable layerDrawable;
    public ShapeAppearanceModel shapeAppearance;
    /**
     * When set, setInsets and the legacy path of setShapeAppearance skip rebuilding the
     * background.
     */
    public boolean suppressUpdate = false;
    public boolean pendingUpdate = false;
    public int cornerRadius;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList rippleColor;
    public int elevation;
    public Drawable rippleMask;
    public boolean dirty;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel)
    {
        shouldDrawSurfaceColorStroke = false;
        button = materialButton;
        shapeAppearance = shapeAppearanceModel;
    }

    public final void updateBackground()
    {
        MaterialButton theButton = button;

        // Layer 1 of the inner stack is the visible fill, tinted by backgroundTint and outlined
        // with the stroke color.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        materialShapeDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, backgroundTint);

        PorterDuff.Mode tintMode = backgroundTintMode;

        if(tintMode != null)
        {
            DrawableCompat.setTintMode(materialShapeDrawable, tintMode);
        }

        int materialShapeStrokeWidth = strokeWidth;
        ColorStateList stateListStrokeColor = strokeColor;
        materialShapeDrawable.setStroke(materialShapeStrokeWidth, stateListStrokeColor);

        // Layer 0 has a transparent fill (tint 0), so only its optional surface-colored stroke
        // shows under the main shape.
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(shapeAppearance);
        materialShapeDrawable2.setTint(0);

        int width = strokeWidth;
        int stroke = shouldDrawSurfaceColorStroke ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
        materialShapeDrawable2.setStroke(width, stroke);

        Drawable drawable;

        if(useRippleDrawable)
        {
            MaterialShapeDrawable materialShapeDrawable3 = new MaterialShapeDrawable(shapeAppearance);
            rippleMask = materialShapeDrawable3;
            // The mask is tinted opaque white (-1). A ripple mask uses only its alpha, so the
            // ripple is confined to the button's shape.
            DrawableCompat.setTint(materialShapeDrawable3, -1);

            ColorStateList sanitizedRippleColor = RippleUtils.sanitizeRippleDrawableColor(rippleColor);

            // The ripple content is Inset(Layer[surface stroke, fill]). getShapeDrawable unwraps
            // layer 0 of the ripple to reach this stack.
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]
                    {
                        materialShapeDrawable2, materialShapeDrawable
                    });

            InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);

            Drawable mask = rippleMask;

            RippleDrawable rippleDrawable = new RippleDrawable(sanitizedRippleColor, insetDrawable, mask);
            drawable = rippleDrawable;
            // RippleDrawable extends LayerDrawable, so it can be kept as the root that
            // getShapeDrawable and getStrokeShape read.
            this.layerDrawable = rippleDrawable;
        }
        else
        {
            // Without the platform ripple, the compat ripple becomes a third layer drawn above
            // both shapes, and the inset wraps the whole LayerDrawable.
            Drawable rippleShape = new RippleDrawableCompat(shapeAppearance);
            rippleMask = rippleShape;
            DrawableCompat.setTintList(rippleShape, RippleUtils.sanitizeRippleDrawableColor(rippleColor));

            Drawable[] drawableArray = new Drawable[3];
            drawableArray[0] = materialShapeDrawable2;

            drawableArray[1] = materialShapeDrawable;
            drawableArray[2] = rippleMask;

            LayerDrawable layerDrawable = new LayerDrawable(drawableArray);
            this.layerDrawable = layerDrawable;

            drawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        }

        MaterialButtonInternals.setInternalBackground(theButton, drawable);

        // Elevation goes on the fill shape, which can only be found after layerDrawable has been
        // assigned above.
        MaterialShapeDrawable materialShapeDrawable1 = getShapeDrawable(false);

        if(materialShapeDrawable1 != null)
        {
            int elevation = this.elevation;
            materialShapeDrawable1.setElevation(elevation);
        }
    }

    /**
     * Padding is captured before updateBackground and then shifted by the change in each inset.
     * With an old top inset of 6, a new top of 10 and top padding of 12, the padding becomes 16.
     */
    public final void setInsets(int top, int bottom)
    {
        MaterialButton materialButton = button;
        int startPadding = ViewCompat.getPaddingStart(materialButton);
        int topPadding = button.getPaddingTop();
        int endPadding = ViewCompat.getPaddingEnd(button);
        int bottomPadding = button.getPaddingBottom();

        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;

        if(!suppressUpdate)
        {
            updateBackground();
        }

        ViewCompat.setPaddingRelative(button, startPadding, topPadding + top - oldTop, endPadding, bottomPadding + bottom - oldBottom);
    }

    /**
     * Changes the strokes on the live drawables without rebuilding. It does nothing before the
     * first updateBackground, and touches the surface stroke only when the fill shape exists.
     */
    public final void updateStroke()
    {
        MaterialShapeDrawable strokeShape = getShapeDrawable(false);
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(true);

        if(strokeShape != null)
        {
            strokeShape.setStroke(strokeWidth, strokeColor);

            if(shapeDrawable != null)
            {
                int width = strokeWidth;
                int stroke = shouldDrawSurfaceColorStroke ? MaterialColors.getColor(button, R.attr.colorSurface) : 0;
                shapeDrawable.setStroke(width, stroke);
            }
        }
    }

    /**
     * Returns layer 0 (the surface-stroke shape) when surfaceStroke is true and layer 1 (the
     * tinted fill) otherwise. Returns null before any background has been built.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean surfaceStroke)
    {
        LayerDrawable layerDrawable = this.layerDrawable;

        if(layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0)
        {
            return null;
        }

        if(useRippleDrawable)
        {
            // the ripple wraps an inset around the layer with the shape drawables
            InsetDrawable insetDrawable = (InsetDrawable) this.layerDrawable.getDrawable(0);

            layerDrawable = (LayerDrawable) insetDrawable.getDrawable();
        }
        else
        {
            layerDrawable = this.layerDrawable;
        }

        MaterialShapeDrawable materialShapeDrawable;
        int layerIndex = surfaceStroke ? 0 : 1;
        materialShapeDrawable = (MaterialShapeDrawable) layerDrawable.getDrawable(layerIndex);

        return materialShapeDrawable;
    }

    /**
     * Chooses layer 2 when the root has more than two layers, which in the compat branch is the
     * ripple shape, and layer 1 otherwise. Returns null when the root has fewer than two layers.
     */
    public final Shapeable getStrokeShape()
    {
        LayerDrawable layerDrawable = this.layerDrawable;

        if(layerDrawable != null && layerDrawable.getNumberOfLayers() > 1)
        {
            return ((Shapeable) ((layerDrawable.getNumberOfLayers() > 2)
                    ? this.layerDrawable.getDrawable(2)
                    : this.layerDrawable.getDrawable(1)));
        }

        return null;
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel)
    {
        shapeAppearance = shapeAppearanceModel;

        // The background is rebuilt from the new model. Padding is saved first and set back
        // afterwards, so the rebuild leaves the content position unchanged.
        if(isLegacyApi && !suppressUpdate)
        {
            MaterialButton theButton = button;
            int startPadding = ViewCompat.getPaddingStart(theButton);
            int topPadding = button.getPaddingTop();
            int endPadding = ViewCompat.getPaddingEnd(button);
            int bottomPadding = button.getPaddingBottom();
            updateBackground();
            ViewCompat.setPaddingRelative(button, startPadding, topPadding, endPadding, bottomPadding);
            return;
        }

        // Otherwise the model is pushed into each drawable that already exists. Parts not yet
        // built are skipped and pick up shapeAppearance at the next rebuild.
        if(getShapeDrawable(false) != null)
        {
            MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
            shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }

        if(getShapeDrawable(true) != null)
        {
            MaterialShapeDrawable shapeDrawable2 = getShapeDrawable(true);
            shapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
        }

        if(getStrokeShape() != null)
        {
            Shapeable shadowShapeDrawable = getStrokeShape();
            shadowShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }
}
