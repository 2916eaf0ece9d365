package libcopies;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import ui.button.MaterialButtonHelper;
import ui.expand.CollapseEndListener;
import ui.expand.ExpandEndListener;
import ui.expand.HeightUpdateListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetCopiesTest {
    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
    }

    @Test
    public void buttonHelperLayersTheBackgroundAndShiftsPaddingByTheInsets() {
        MaterialButton button = new MaterialButton(themed());
        button.setPadding(0, 12, 0, 12);
        MaterialButtonHelper helper = new MaterialButtonHelper(button, ShapeAppearanceModel.builder().build());
        helper.insetTop = 4;
        helper.insetBottom = 4;

        helper.setInsets(10, 6);

        assertEquals(18, button.getPaddingTop());
        assertEquals(14, button.getPaddingBottom());
        RippleDrawable background = (RippleDrawable) button.getBackground();
        InsetDrawable inset = (InsetDrawable) background.getDrawable(0);
        LayerDrawable layers = (LayerDrawable) inset.getDrawable();
        assertSame(layers.getDrawable(1), helper.getShapeDrawable(false));
        assertSame(layers.getDrawable(0), helper.getShapeDrawable(true));
    }

    @Test
    public void expandableTextStepsItsHeightAndEndsExpandedThenCollapsed() {
        ExpandableTextView view = new ExpandableTextView(themed(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxLines, "3").build());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
        view.setMaxLines(Integer.MAX_VALUE);
        ValueAnimator animator = ValueAnimator.ofInt(0, 240);
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.5f);

        new HeightUpdateListener(view).onAnimationUpdate(animator);
        assertEquals(120, view.getMinHeight());
        assertEquals(120, view.getMaxHeight());

        new ExpandEndListener(view).onAnimationEnd(animator);
        assertTrue(view.isExpanded());
        assertEquals(Integer.MAX_VALUE, view.getMaxHeight());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, view.getLayoutParams().height);

        new CollapseEndListener(view).onAnimationEnd(animator);
        assertFalse(view.isExpanded());
        assertEquals(3, view.getMaxLines());
    }
}
