/*
 * Builds a card from card_view_7 in the same steps as CardView4: inflate, look up nine views,
 * reset each through its setter, then apply the attributes present in XML. The three supplemental
 * icon buttons share one private setter that shows a button only for a non-zero drawable id.
 * Because that setter is private, their icons can be set only from XML; the getters let callers
 * reach the buttons themselves.
 */
package eu.zalvario.libraries.materialcards;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import eu.zalvario.dinosaurs.R;

import kotlin.text.StringsKt;

/**
 * Card that inflates card_view_7 into itself: an image beside title and subtitle, supporting text,
 * one text action button and three supplemental icon buttons, each set from XML
 * (R.styleable.CardView7). An icon button without a drawable is gone.
 */
public final class CardView7 extends CardView {
   public ConstraintLayout constraintLayout;
   public TextView title;
   public TextView subtitle;
   public TextView supportingText;
   public ImageView image;
   public Button action1;
   public ImageButton supplementalAction1;
   public ImageButton supplementalAction2;
   public ImageButton supplementalAction3;

   public CardView7(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      View.inflate(context, R.layout.card_view_7, this);
      this.constraintLayout = (ConstraintLayout)this.findViewById(R.id.constraint_layout);
      this.title = (TextView)this.findViewById(R.id.title);
      this.subtitle = (TextView)this.findViewById(R.id.subtitle);
      this.supportingText = (TextView)this.findViewById(R.id.supporting_text);
      this.image = (ImageView)this.findViewById(R.id.image);
      this.action1 = (Button)this.findViewById(R.id.action_button_1);
      this.supplementalAction1 = (ImageButton)this.findViewById(R.id.supplemental_action_1);
      this.supplementalAction2 = (ImageButton)this.findViewById(R.id.supplemental_action_2);
      this.supplementalAction3 = (ImageButton)this.findViewById(R.id.supplemental_action_3);
      // As in CardView8: every view goes through its setter, so blank ones start out gone.
      this.setTitleText("");
      this.setSubtitleText("");
      this.setSupportingText("");
      this.setAction1Text("");
      // Resets each icon button with id 0, so any button that the XML leaves unset stays gone.
      this.setSupplementalActionDrawable(this.supplementalAction1, 0);
      this.setSupplementalActionDrawable(this.supplementalAction2, 0);
      this.setSupplementalActionDrawable(this.supplementalAction3, 0);
      // Only attributes actually set in XML show up in the index loop. Everything else keeps the
      // reset state above.
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CardView7);
      int indexCount = array.getIndexCount();

      for(int i = 0; i < indexCount; ++i) {
         int index = array.getIndex(i);
         if (index == R.styleable.CardView7_titleText) {
            this.setTitleText(array.getString(index));
         } else if (index == R.styleable.CardView7_subtitleText) {
            this.setSubtitleText(array.getString(index));
         } else if (index == R.styleable.CardView7_supportingText) {
            this.setSupportingText(array.getString(index));
         } else if (index == R.styleable.CardView7_image_src) {
            // background_image is used only when the attribute is present but holds no resource
            // id.
            this.setImageSrc(array.getResourceId(index, R.drawable.background_image));
         } else if (index == R.styleable.CardView7_action1Text) {
            this.setAction1Text(array.getString(index));
         } else if (index == R.styleable.CardView7_supplementalAction1Src) {
            // A present attribute without a resource reads as 0, which keeps that button gone. The
            // same holds for the two branches below.
            this.setSupplementalActionDrawable(this.supplementalAction1, array.getResourceId(index, 0));
         } else if (index == R.styleable.CardView7_supplementalAction2Src) {
            this.setSupplementalActionDrawable(this.supplementalAction2, array.getResourceId(index, 0));
         } else if (index == R.styleable.CardView7_supplementalAction3Src) {
            this.setSupplementalActionDrawable(this.supplementalAction3, array.getResourceId(index, 0));
         }
      }

      // Returns the TypedArray to the framework; array must not be read after this.
      array.recycle();
   }

   public final ImageView getImage() {
      return this.image;
   }

   public final Button getAction1() {
      return this.action1;
   }

   public final ImageButton getSupplementalAction1() {
      return this.supplementalAction1;
   }

   public final ImageButton getSupplementalAction2() {
      return this.supplementalAction2;
   }

   public final ImageButton getSupplementalAction3() {
      return this.supplementalAction3;
   }

   /**
    * A null or blank text hides the button as gone.
    */
   public final void setAction1Text(CharSequence sequence) {
      Button button = this.action1;
      if (button != null) {
         // isBlank also counts whitespace as blank, so "  " hides the button too. The text is
         // still set even when the button is gone.
         button.setVisibility(sequence == null || StringsKt.isBlank(sequence) ? View.GONE : View.VISIBLE);
         button.setText(sequence);
      }
   }

   /**
    * Drawable id 0 hides the button as gone.
    */
   private void setSupplementalActionDrawable(ImageButton button, int resId) {
      if (button != null) {
         // 0 is the only value that hides the button. Passing 0 to setImageResource also clears
         // any earlier icon, so a hidden button keeps none.
         button.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
         button.setImageResource(resId);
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
         // A null or blank subtitle becomes gone, but its text is still set, so showing it again
         // needs a new non-blank value.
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
         // Same rule as the subtitle: whitespace-only text also hides the view.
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
