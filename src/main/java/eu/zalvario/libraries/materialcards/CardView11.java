/*
 * Builds a card whose content is inflated from the card_view_11 layout: a constraint layout
 * holding one image and three image buttons. The constructor first looks up those children, then
 * resets every button, then applies the image source, image tint and button drawables from the XML
 * attributes. Public getters and setters expose the child views and the image's drawable and tint,
 * and each one does nothing or returns null when its child field is null. The private button
 * drawable setters are called only from the constructor.
 */
package eu.zalvario.libraries.materialcards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;

import eu.zalvario.dinosaurs.R;

import androidx.core.widget.ImageViewCompat;

public final class CardView11 extends CardView {
    
    public ConstraintLayout constraintLayout;
    public ImageView image;
    public ImageButton actionButton1;
    public ImageButton actionButton2;
    public ImageButton actionButton3;
    
    public CardView11(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        
        // Inflating with this card as root attaches the layout's children to it, so the
        // findViewById lookups below only find anything after this call.
        View.inflate(context, R.layout.card_view_11, this);
        
        constraintLayout = findViewById(R.id.constraint_layout);
        image = findViewById(R.id.image);
        actionButton1 = findViewById(R.id.action_button_1);
        actionButton2 = findViewById(R.id.action_button_2);
        actionButton3 = findViewById(R.id.action_button_3);
        
        // Each button starts from 0. Integer 0 is non-null and its string "0" is not blank, so
        // each button is made VISIBLE and given resource id 0 before any XML attribute replaces
        // it.
        setActionButton1Drawable(0);
        setActionButton2Drawable(0);
        setActionButton3Drawable(0);
        
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardView11);
        
        // getIndexCount covers only the attributes actually present, so a button or image with no
        // attribute keeps the state set above.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            
            // styleable indices: 0-2 action button drawables, 3 image source, 4 image tint
            if (attr == 3) {
                // The given default is returned only when the attribute's value is not a resource
                // reference.
                setImageSrc(a.getResourceId(attr, R.drawable.background_image));
            } else if (attr == 4) {
                ImageViewCompat.setImageTintList(image, a.getColorStateList(attr));
            } else if (attr == 0) {
                setActionButton1Drawable(a.getResourceId(attr, R.drawable.ic_star_outline));
            } else if (attr == 1) {
                setActionButton2Drawable(a.getResourceId(attr, R.drawable.ic_star_outline));
            } else if (attr == 2) {
                setActionButton3Drawable(a.getResourceId(attr, R.drawable.ic_star_outline));
            }
        }
        
        // The TypedArray goes back to the framework's pool here and must not be read after this.
        a.recycle();
    }
    
    /**
     * The button is hidden only for null, because String.valueOf of a non-null Integer is a digit
     * string and never blank. A null argument also leaves the previous image in place.
     */
    private void setActionButton1Drawable(@Nullable final Integer actionButton1Drawable) {
        if (actionButton1 != null)
            actionButton1.setVisibility(actionButton1Drawable == null ||
                    StringsKt.isBlank(String.valueOf(actionButton1Drawable)) ? View.GONE : View.VISIBLE);
        if (actionButton1Drawable != null) {
            int im1 = actionButton1Drawable;
            if (actionButton1 != null)
                actionButton1.setImageResource(im1);
        }
    }
    
    private void setActionButton2Drawable(@Nullable final Integer actionButton2Drawable) {
        if (actionButton2 != null)
            actionButton2.setVisibility(actionButton2Drawable == null ||
                    StringsKt.isBlank(String.valueOf(actionButton2Drawable)) ? View.GONE : View.VISIBLE);
        if (actionButton2Drawable != null) {
            final int im2 = actionButton2Drawable;
            if (actionButton2 != null)
                actionButton2.setImageResource(im2);
        }
    }
    
    private void setActionButton3Drawable(@Nullable final Integer actionButton3Drawable) {
        if (actionButton3 != null)
            actionButton3.setVisibility(actionButton3Drawable == null ||
                    StringsKt.isBlank(String.valueOf(actionButton3Drawable)) ? View.GONE : View.VISIBLE);
        if (actionButton3Drawable != null) {
            final int im3 = actionButton3Drawable;
            if (actionButton3 != null)
                actionButton3.setImageResource(im3);
        }
    }
    
    @Nullable
    public final ImageButton getActionButton1() {
        return actionButton1;
    }
    
    /**
     * This swaps only the field and not the view in the layout, so the drawable getters afterwards
     * read the button passed in.
     */
    public final void setActionButton1(@Nullable final ImageButton actionButton1) {
        this.actionButton1 = actionButton1;
    }
    
    /**
     * Gives null when no button is held, otherwise whatever drawable the button shows now.
     */
    @Nullable
    public final android.graphics.drawable.Drawable getActionButton1Drawable() {
       ImageView btn = actionButton1;
       if (btn != null)
           return btn.getDrawable();
       return null;
    }
    
    @Nullable
    public final ImageButton getActionButton2() {
        return actionButton2;
    }
    
    public final void setActionButton2(@Nullable final ImageButton actionButton2) {
        this.actionButton2 = actionButton2;
    }
    
    @Nullable
    public final android.graphics.drawable.Drawable getActionButton2Drawable() {
        ImageView btn = actionButton2;
        if (btn != null)
            return btn.getDrawable();
        return null;
    }
    
    @Nullable
    public final ImageButton getActionButton3() {
        return actionButton3;
    }
    
    public final void setActionButton3(@Nullable final ImageButton actionButton3) {
        this.actionButton3 = actionButton3;
    }
    
    @Nullable
    public final android.graphics.drawable.Drawable getActionButton3Drawable() {
        ImageView btn = actionButton3;
        if (btn != null)
            return btn.getDrawable();
        return null;
    }
    
    @Nullable
    public final ConstraintLayout getConstraintLayout() {
        return constraintLayout;
    }
    
    public final void setConstraintLayout(@Nullable final ConstraintLayout constraintLayout) {
        this.constraintLayout = constraintLayout;
    }
    
    @Nullable
    public final ImageView getImage() {
        return image;
    }
    
    public final void setImage(@Nullable final ImageView image) {
        this.image = image;
    }
    
    @Nullable
    public final Drawable getImageSrc() {
        ImageView view = image;
        if (view != null)
            return view.getDrawable();
        return null;
    }
    
    /**
     * Does nothing while image is null; imageSrc is a drawable resource id.
     */
    public final void setImageSrc(@DrawableRes int imageSrc) {
        if (image != null)
            image.setImageResource(imageSrc);
    }
    
    @Nullable
    public final ColorStateList getImageSrcTint() {
        ImageView view = image;
        if (view != null)
            return view.getImageTintList();
        return null;
    }
    
    /**
     * The argument is a color resource id. It is resolved against this card's context and wrapped
     * as a single-color list, so the tint is the same in every view state. Null, or a missing
     * image view, leaves the current tint unchanged.
     */
    public final void setImageSrcTint(@Nullable final Integer imageSrcTint) {
        if (imageSrcTint != null) {
            final int imTn = imageSrcTint;
            if (image != null)
                ImageViewCompat.setImageTintList(image, ColorStateList.valueOf((ContextCompat.getColor(getContext(), imTn))));
        }
    }
}
