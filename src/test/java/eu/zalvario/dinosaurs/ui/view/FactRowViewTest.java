/*
 * Checks FactRowView through the discovery-country row inflated from the discovery card layout. A
 * tap shows the hint set in the layout as a toast, and the row hides itself when there is no fact
 * text.
 */
package eu.zalvario.dinosaurs.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.databinding.CardDetailsDiscoveryBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FactRowViewTest {

    private FactRowView discoveryRow() {
        // Wrapping the application in AppTheme lets the layout's themed attributes resolve during
        // inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return CardDetailsDiscoveryBinding.inflate(LayoutInflater.from(context)).discoveryCountry;
    }

    @Test
    public void tappingARowShowsTheHintItWasGivenInTheLayout() {
        FactRowView row = discoveryRow();

        // The toast text must be the hint string given to this row in the layout.
        row.performClick();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hint_animal_discovery_country),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRowWithoutAFactIsRemovedAndComesBackWithOne() {
        FactRowView row = discoveryRow();

        // Whitespace-only text counts as no fact, so the row becomes GONE.
        row.setFactTextOrHide("  ");
        assertEquals(View.GONE, row.getVisibility());
        // Setting a real fact on a hidden row makes it visible again with that text.
        row.setFactTextOrHide("Egypt");
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("Egypt", row.getFactText().toString());
        // The flag removes the row even when there is text (namedAfter missing).
        row.setFactTextWithFlag("Someone", true);
        assertEquals(View.GONE, row.getVisibility());
    }
}
