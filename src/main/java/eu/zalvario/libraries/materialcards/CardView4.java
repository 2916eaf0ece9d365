/*
 * Builds a card from card_view_4. The constructor inflates the layout into the card, looks up the
 * views, resets every text through its setter, and then applies whichever XML attributes are
 * present. Subtitle, supporting text and button share one rule: gone when the text is null or
 * blank. The title always stays shown, and the image only changes its resource. Every setter skips
 * a view the layout does not contain.
 */
package eu.zalvario.libraries.materialcards;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import eu.zalvario.dinosaurs.R;

import kotlin.text.StringsKt;

/**
 * Card that inflates card_view_4 into itself: a wide image on top, then title, subtitle,
 * supporting text and one action button, each text set from XML (R.styleable.CardView4).
 */
public final class CardView4 extends CardView {
   public ConstraintLayout constraintLayout;
   public TextView title;
   public TextView subtitle;
   public TextView supportingText;
   public ImageView image;
   public Button actionButton1;

   public CardView4(Context context, AttributeSet attrs) {
      super(context, attrs);
      // A null context or attribute set throws here, so this card cannot be built without an
      // attribute set.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      View.inflate(context, R.layout.card_view_4, this);
      this.constraintLayout = (ConstraintLayout)this.findViewById(R.id.constraint_layout);
      this.title = (TextView)this.findViewById(R.id.title);
      this.subtitle = (TextView)this.findViewById(R.id.subtitle);
      this.supportingText = (TextView)this.findViewById(R.id.supporting_text);
      this.image = (ImageView)this.findViewById(R.id.image);
      this.actionButton1 = (Button)this.findViewById(R.id.action_button_1);
      // As in CardView8: every text goes through its setter, so blank views start out gone.
      this.setTitleText("");
      this.setSubtitleText("");
      this.setSupportingText("");
      this.setAction1Text("");
      // Only attributes actually set in XML show up in the index loop. Anything absent keeps the
      // reset state from above: texts empty and gone, image as the layout has it.
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CardView4);
      int indexCount = array.getIndexCount();

      for(int i = 0; i < indexCount; ++i) {
         int index = array.getIndex(i);
         if (index == R.styleable.CardView4_titleText) {
            this.setTitleText(array.getString(index));
         } else if (index == R.styleable.CardView4_subtitleText) {
            this.setSubtitleText(array.getString(index));
         } else if (index == R.styleable.CardView4_supportingText) {
            this.setSupportingText(array.getString(index));
         } else if (index == R.styleable.CardView4_image_src) {
            // background_image is used only when the attribute is present but holds no resource
            // id.
            this.setImageSrc(array.getResourceId(index, R.drawable.background_image));
         } else if (index == R.styleable.CardView4_action1Text) {
            this.setAction1Text(array.getString(index));
         }
      }

      // Returns the TypedArray to the framework; array must not be read after this.
      array.recycle();
   }

   public final ImageView getImage() {
      return this.image;
   }

   public final TextView getSupportingText() {
      return this.supportingText;
   }

   public final Button getActionButton1() {
      return this.actionButton1;
   }

   /**
    * A null or blank text hides the button as gone.
    */
   public final void setAction1Text(CharSequence sequence) {
      Button button = this.actionButton1;
      if (button != null) {
         // isBlank also counts whitespace as blank, so a text of "  " hides the button too. The
         // text is still set, so a hidden button keeps it.
         button.setVisibility(sequence == null || StringsKt.isBlank(sequence) ? View.GONE : View.VISIBLE);
         button.setText(sequence);
      }
   }

   public final void setImageSrc(int resId) {
      ImageView view = this.image;
      if (view != null) {
         // Visibility is left unchanged here. An id of 0 clears the image instead of hiding the
         // view.
         view.setImageResource(resId);
      }
   }

   /**
    * A null or blank subtitle hides the view as gone.
    */
   public final void setSubtitleText(CharSequence sequence) {
      TextView view = this.subtitle;
      if (view != null) {
         // A null or blank subtitle takes the same path as the button: gone, but its text is still
         // set.
         view.setVisibility(sequence == null || StringsKt.isBlank(sequence) ? View.GONE : View.VISIBLE);
         view.setText(sequence);
      }
   }

   /**
    * A null or blank supporting text hides the view as gone.
    */
   public final void setSupportingText(CharSequence sequence) {
      TextView view = this.supportingText;
      if (view != null) {
         view.setVisibility(sequence == null || StringsKt.isBlank(sequence) ? View.GONE : View.VISIBLE);
         view.setText(sequence);
      }
   }

   /**
    * The title is never hidden, even when it is blank.
    */
   public final void setTitleText(CharSequence sequence) {
      TextView view = this.title;
      if (view != null) {
         // Visibility is never touched, so the title keeps the layout's setting whatever text
         // arrives.
         view.setText(sequence);
      }
   }
}
