/*
 * Checks that CardView11 reads its custom XML attributes: an image source, a tint given either as
 * a colour reference or as a literal colour, and action button drawables. It also checks that
 * CardView8 applies the same tint attribute to its image. Each view is built from a Robolectric
 * attribute set inside a bare activity that has the app theme.
 */
package eu.zalvario.libraries.materialcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import eu.zalvario.dinosaurs.R;

@RunWith(RobolectricTestRunner.class)
public class CardView11Test {
    @Test
    public void attributesSetTheImageTintAndButtonDrawables() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The theme is set before any view is built, so the cards' theme attributes resolve.
        activity.setTheme(R.style.AppTheme);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.action2Drawable, "@drawable/ic_star_outline")
                .addAttribute(R.attr.image_src, "@drawable/background_image")
                .addAttribute(R.attr.srcDrawableTint, "@color/secondaryColor")
                .build();

        CardView11 card = new CardView11(activity, attrs);

        assertNotNull(card.getImageSrc());
        // The colour reference resolves to the colour int of secondaryColor, which then becomes
        // the tint list's default colour.
        assertEquals(ContextCompat.getColor(activity, R.color.secondaryColor), card.getImageSrcTint().getDefaultColor());
        // The action2Drawable attribute gives the second button both a drawable and visible state.
        assertEquals(View.VISIBLE, card.actionButton2.getVisibility());
        assertNotNull(card.getActionButton2Drawable());
        // A button without its attribute keeps the id 0 set at start: shown, with no image.
        assertEquals(View.VISIBLE, card.actionButton1.getVisibility());
        assertNull(card.getActionButton1Drawable());
    }

    @Test
    public void aLiteralTintColourIsTakenAsGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.AppTheme);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.srcDrawableTint, "#ff00ff")
                .build();

        // A literal hex string is parsed straight to a colour; #ff00ff equals Color.MAGENTA.
        assertEquals(Color.MAGENTA, new CardView11(activity, attrs).getImageSrcTint().getDefaultColor());
        CardView8 card8 = new CardView8(activity, attrs);
        // CardView8 applies the same attribute as an image tint on its image view.
        assertEquals(Color.MAGENTA, ImageViewCompat.getImageTintList(card8.image).getDefaultColor());
    }
}
