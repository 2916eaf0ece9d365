/*
 * A card widget that inflates a fixed layout into itself, keeps its child views in public fields
 * and fills them from XML attributes when it is built. The subtitle, the supporting text and the
 * three action buttons are hidden when given null or blank text. The title keeps its visibility
 * whatever its text. Image size, source and tint are applied through the ImageView and its layout
 * params. Every getter of a child's value returns null when that child field is null, and the
 * view-replacing setters can make a field null.
 */
package eu.zalvario.libraries.materialcards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import checks.Preconditions;

import androidx.core.content.ContextCompat;

import eu.zalvario.dinosaurs.R;

import kotlin.text.StringsKt;

import androidx.core.widget.ImageViewCompat;

public final class CardView8 extends CardView {
   public ConstraintLayout constraintLayout;
   public TextView title;
   public TextView subtitle;
   public TextView supportingText;
   public ImageView image;
   public Button actionButton1;
   public Button actionButton2;
   public Button actionButton3;

   public CardView8(Context context, AttributeSet attrs) {
      super(context, attrs);
      Preconditions.checkNotNullParameter(context, "context");
      Preconditions.checkNotNullParameter(attrs, "attrs");
      // Inflating with this as the root attaches the layout's children to the card itself, so
      // every findViewById call below must come after this line.
      View.inflate(context, R.layout.card_view_8, this);
      this.constraintLayout = (ConstraintLayout)this.findViewById(R.id.constraint_layout);
      this.title = (TextView)this.findViewById(R.id.title);
      this.subtitle = (TextView)this.findViewById(R.id.subtitle);
      this.supportingText = (TextView)this.findViewById(R.id.supporting_text);
      this.image = (ImageView)this.findViewById(R.id.image);
      this.actionButton1 = (Button)this.findViewById(R.id.action_button_1);
      this.actionButton2 = (Button)this.findViewById(R.id.action_button_2);
      this.actionButton3 = (Button)this.findViewById(R.id.action_button_3);
      // Blanking all texts first makes the subtitle, the supporting text and the three buttons
      // GONE. Only those that later get a non-blank attribute become visible. The title is also
      // emptied but stays visible.
      this.setTitleText("");
      this.setSubtitleText("");
      this.setSupportingText("");
      this.setAction1Text("");
      this.setAction2Text("");
      this.setAction3Text("");
      // The array must be recycled once the loop ends.
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CardView8);
      Preconditions.checkNotNullValue(array, "context.obtainStyledAttr\u2026s, R.styleable.CardView8)");
      // getIndexCount counts only the attributes actually set in XML, so an attribute left unset
      // never reaches a branch and keeps the value from the blanking step above.
      int indexCount = array.getIndexCount();

      for(int i = 0; i < indexCount; ++i) {
         // The literal numbers are positions within R.styleable.CardView8, so each branch depends
         // on the order of that styleable declaration.
         int index = array.getIndex(i);
         if (index == 9) {
            this.setTitleText(array.getString(index));
         } else if (index == 7) {
            this.setSubtitleText(array.getString(index));
         } else if (index == 8) {
            this.setSupportingText(array.getString(index));
         } else if (index == 5) {
            // R.drawable.background_image is the fallback if the attribute gives no resource id.
            this.setImageSrc(array.getResourceId(index, R.drawable.background_image));
         } else if (index == 6) {
            // The tint comes straight from the attribute's ColorStateList, whereas
            // setSrcDrawableTint takes a color resource id.
            ImageViewCompat.setImageTintList(this.image, array.getColorStateList(index));
         } else if (index == 3) {
            // The dimension is converted to whole pixels and falls back to the image_default_size
            // resource.
            this.setImageHeight(array.getDimensionPixelSize(index, this.getResources().getDimensionPixelSize(R.dimen.image_default_size)));
         } else if (index == 4) {
            this.setImageWidth(array.getDimensionPixelSize(index, this.getResources().getDimensionPixelSize(R.dimen.image_default_size)));
         } else if (index == 0) {
            this.setAction1Text(array.getString(index));
         } else if (index == 1) {
            this.setAction2Text(array.getString(index));
         } else if (index == 2) {
            this.setAction3Text(array.getString(index));
         }
      }

      // After recycle the array goes back to the shared pool and must not be read again.
      array.recycle();
   }

   /**
    * Kotlin's isBlank treats empty and whitespace-only text as blank. For example, "  " makes the
    * button GONE even though the button still stores "  " as its text.
    */
   public final void setAction1Text(CharSequence sequence) {
      Button button = this.actionButton1;
      if (button != null) {
         button.setVisibility(sequence == null || StringsKt.isBlank(sequence) ? View.GONE : View.VISIBLE);
      }

      button = this.actionButton1;
      if (button != null) {
         button.setText(sequence);
      }

   }

   public final void setAction2Text(CharSequence sequence) {
      Button button = this.actionButton2;
      if (button != null) {
         button.setVisibility(sequence == null || StringsKt.isBlank(sequence) ? View.GONE : View.VISIBLE);
      }

      button = this.actionButton2;
      if (button != null) {
         button.setText(sequence);
      }

   }

   public final void setAction3Text(CharSequence sequence) {
      Button button = this.actionButton3;
      if (button != null) {
         button.setVisibility(sequence == null || StringsKt.isBlank(sequence) ? View.GONE : View.VISIBLE);
      }

      button = this.actionButton3;
      if (button != null) {
         button.setText(sequence);
      }

   }

   /**
    * After construction this is usually empty text rather than null. It is null only when the
    * button field is null.
    */
   public final CharSequence getAction1Text() {
      Button button = this.actionButton1;
      return button != null ? button.getText() : null;
   }

   public final CharSequence getAction2Text() {
      Button button = this.actionButton2;
      return button != null ? button.getText() : null;
   }

   public final CharSequence getAction3Text() {
      Button button = this.actionButton3;
      return button != null ? button.getText() : null;
   }

   public final Button getActionButton1() {
      return this.actionButton1;
   }

   public final Button getActionButton2() {
      return this.actionButton2;
   }

   public final Button getActionButton3() {
      return this.actionButton3;
   }

   public final ConstraintLayout getConstraintLayout() {
      return this.constraintLayout;
   }

   public final ImageView getImage() {
      return this.image;
   }

   /**
    * getHeight is the height from the last layout pass, not the layout-param value. For example,
    * calling setImageHeight(200) before the first layout and then this getter returns 0.
    */
   public final Integer getImageHeight() {
      Integer height;
      ImageView view;
      if ((view = this.image) != null) {
         height = view.getHeight();
      } else {
         height = null;
      }

      return height;
   }

   public final Drawable getImageSrc() {
      ImageView view = this.image;
      Drawable drawable;
      if (view != null) {
         drawable = view.getDrawable();
      } else {
         drawable = null;
      }

      return drawable;
   }

   public final Integer getImageWidth() {
      Integer width;
      ImageView view;
      if ((view = this.image) != null) {
         width = view.getWidth();
      } else {
         width = null;
      }

      return width;
   }

   /**
    * Returns the ImageView's own tint list, which is null when no tint was set, as well as when
    * the image field is null.
    */
   public final ColorStateList getSrcDrawableTint() {
      ColorStateList tint;
      ImageView view;
      if ((view = this.image) != null) {
         tint = view.getImageTintList();
      } else {
         tint = null;
      }

      return tint;
   }

   public final TextView getSubtitle() {
      return this.subtitle;
   }

   public final CharSequence getSubtitleText() {
      CharSequence text;
      TextView view;
      if ((view = this.subtitle) != null) {
         text = view.getText();
      } else {
         text = null;
      }

      return text;
   }

   public final TextView getSupportingText() {
      return this.supportingText;
   }

   /**
    * The doubled name exists because getSupportingText already returns the TextView itself.
    */
   public final CharSequence getSupportingTextText() {
      CharSequence text;
      TextView view;
      if ((view = this.supportingText) != null) {
         text = view.getText();
      } else {
         text = null;
      }

      return text;
   }

   public final TextView getTitle() {
      return this.title;
   }

   public final CharSequence getTitleText() {
      CharSequence text;
      TextView view;
      if ((view = this.title) != null) {
         text = view.getText();
      } else {
         text = null;
      }

      return text;
   }

   /**
    * This and the other view setters only swap the field. The passed view is not added to the
    * card, the inflated view stays in place, and later text setters act on the new reference.
    */
   public final void setActionButton1(Button button) {
      this.actionButton1 = button;
   }

   public final void setActionButton2(Button button) {
      this.actionButton2 = button;
   }

   public final void setActionButton3(Button button) {
      this.actionButton3 = button;
   }

   public final void setConstraintLayout(ConstraintLayout layout) {
      this.constraintLayout = layout;
   }

   public final void setImage(ImageView view) {
      this.image = view;
   }

   /**
    * The existing LayoutParams object is changed in place without requesting layout, so the new
    * height shows only at the next layout pass. When the image has no layout params, nothing
    * changes.
    */
   public final void setImageHeight(int height) {
      ViewGroup.LayoutParams layoutParams;
      ImageView view;
      if ((view = this.image) != null) {
         layoutParams = view.getLayoutParams();
      } else {
         layoutParams = null;
      }

      if (layoutParams != null) {
         layoutParams.height = height;
      }

   }

   public final void setImageSrc(int resId) {
      ImageView view = this.image;
      if (view != null) {
         view.setImageResource(resId);
      }

   }

   /**
    * Mirrors setImageHeight for the width. The new value also waits for the next layout pass.
    */
   public final void setImageWidth(int width) {
      ViewGroup.LayoutParams layoutParams;
      ImageView view;
      if ((view = this.image) != null) {
         layoutParams = view.getLayoutParams();
      } else {
         layoutParams = null;
      }

      if (layoutParams != null) {
         layoutParams.width = width;
      }

   }

   /**
    * Expects a color resource id, not a color value. The id is resolved with
    * ContextCompat.getColor against this view's context and wrapped into a single-color
    * ColorStateList. A null argument leaves the current tint unchanged.
    */
   public final void setSrcDrawableTint(Integer colorRes) {
      if (colorRes != null) {
         colorRes.intValue();
         ImageView view = this.image;
         if (view != null) {
            ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(this.getContext(), colorRes)));
         }
      }

   }

   public final void setSubtitle(TextView view) {
      this.subtitle = view;
   }

   /**
    * Sets visibility before text, the same way the action setters do. A null or blank subtitle is
    * hidden.
    */
   public final void setSubtitleText(CharSequence sequence) {
      TextView view = this.subtitle;
      if (view != null) {
         view.setVisibility(sequence == null || StringsKt.isBlank(sequence) ? View.GONE : View.VISIBLE);
      }

      view = this.subtitle;
      if (view != null) {
         view.setText(sequence);
      }

   }

   /**
    * This overload replaces the TextView reference. The CharSequence overload below sets its text.
    */
   public final void setSupportingText(TextView view) {
      this.supportingText = view;
   }

   public final void setSupportingText(CharSequence sequence) {
      TextView view = this.supportingText;
      if (view != null) {
         view.setVisibility(sequence == null || StringsKt.isBlank(sequence) ? View.GONE : View.VISIBLE);
      }

      view = this.supportingText;
      if (view != null) {
         view.setText(sequence);
      }

   }

   public final void setTitle(TextView view) {
      this.title = view;
   }

   /**
    * Unlike the other text setters, this one never changes visibility, so a null or blank title
    * leaves an empty but visible view.
    */
   public final void setTitleText(CharSequence sequence) {
      TextView view = this.title;
      if (view != null) {
         view.setText(sequence);
      }

   }
}
