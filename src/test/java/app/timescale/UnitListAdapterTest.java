/*
 * Binds a real catalogue animal into a list adapter and checks both the shown name and the
 * navigation a tap triggers. The row is built through onCreateViewHolder and onBindViewHolder as a
 * RecyclerView would. A recording NavController attached to the item view then captures the
 * directions instead of changing screens.
 */
package app.timescale;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.animal.Animal;
import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.data.Catalogue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnitListAdapterTest {
    /**
     * Closing after each test keeps the next test from reaching a database opened for this test's
     * application.
     */
    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    /** A Home result or favourite row shows the card and a tap opens that card's details screen. */
    @Test
    public void tappedAnimalRowOpensItsDetails() throws Exception {
        Animal animal = Catalogue.value(Catalogue.open().animalDao().searchByName("Tyrannosaurus")).get(0);
        // The app theme is applied so the inflated row layout has its theme attributes to resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        UnitListAdapter adapter = new UnitListAdapter(context, R.layout.item_avatar_square_small);
        adapter.setItems(Collections.singletonList(animal));
        UnitListAdapter.UnitViewHolder holder = (UnitListAdapter.UnitViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        List<NavDirections> opened = new ArrayList<>();
        // The controller is set on the item view before the click, so a lookup from the tapped row
        // reaches this recorder. Its navigate only records the directions.
        Navigation.setViewNavController(holder.itemView, new NavController(context) {
            @Override
            public void navigate(NavDirections directions) {
                opened.add(directions);
            }
        });

        holder.itemLayout.performClick();

        assertEquals(animal.getName(), holder.nameView.getText().toString());
        assertEquals(R.id.to_animal_details_fragment, opened.get(0).getActionId());
        assertEquals(animal.getId(), opened.get(0).getArguments().getSerializable("animalId"));
    }
}
