/*
 * Checks the timescale: TimescaleViewModel builds the tree of geochronological units from the root
 * down to the ages. TimescaleDetailsViewModel reads a unit's neighbours, parent, children and
 * animals by id. CollapseListener toggles an explanation text and records the state through
 * DismissedPrefs. TreeNode links children to parents and builds its renderer's view only once. The
 * child helper walks the loaded tree by name, so the details test takes real ids from it rather
 * than fixed constants.
 */
package eu.zalvario.dinosaurs.ui.fragments.timescale;

import static eu.zalvario.dinosaurs.data.Catalogue.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jonathanfinerty.once.Once;
import com.unnamed.b.atv.view.TreeNodeWrapperView;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.data.Catalogue;
import eu.zalvario.dinosaurs.ui.fragments.timescale.details.TimescaleDetailsViewModel;

import ixlerix.GeochronologicalUnit;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.animal.Animal;
import prefs.DismissedPrefs;
import te.CollapseListener;
import te.TimescaleViewModel;
import ui.tree.TreeNode;

@RunWith(RobolectricTestRunner.class)
public class TimescaleModelTest {
    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    @Test
    public void theTreeIsBuiltFromTheRootUnitDownToTheAges() throws Exception {
        // Reads the root unit that the view model's LiveData publishes once the catalogue query
        // has run.
        GeochronologicalUnit root = value(new TimescaleViewModel(RuntimeEnvironment.getApplication()).liveData);

        assertEquals("Q43521", root.code);
        // List equality depends on order, so the children must arrive in this exact order.
        assertEquals(List.of("Phanerozoic", "Precambrian"), names(root.children));
        GeochronologicalUnit unit = root;
        // Walks down one level per name; child throws as soon as a name is missing, and the
        // message names the level.
        for (String name : List.of("Phanerozoic", "Cenozoic", "Quaternary", "Holocene")) {
            unit = child(unit, name);
        }
        // The expected ages are in alphabetical order, not in order of age, so children come
        // sorted by name.
        assertEquals(List.of("Greenlandian", "Meghalayan", "Northgrippian"), names(unit.children));
    }

    @Test
    public void aUnitsDetailsReadItsNeighboursParentChildrenAndAnimals() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        GeochronologicalUnit root = value(new TimescaleViewModel(application).liveData);
        GeochronologicalUnit cretaceous = child(child(child(root, "Phanerozoic"), "Mesozoic"), "Cretaceous");

        // The id comes from the tree built above, so both view models must agree on unit ids.
        TimescaleDetailsViewModel details = new TimescaleDetailsViewModel(application, cretaceous.id);

        assertEquals("Cretaceous", value(details.getCurrentGeochronologicalUnit()).name);
        // Previous resolves to the older neighbouring period and next to the younger one: Jurassic
        // before Cretaceous, Paleogene after.
        assertEquals("Jurassic", value(details.getPreviousGeochronologicalUnit()).name);
        assertEquals("Paleogene", value(details.getNextGeochronologicalUnit()).name);
        assertEquals("Mesozoic", value(details.getParent()).name);
        assertEquals(List.of("Early Cretaceous", "Late Cretaceous"), names(value(details.getChildren())));
        List<String> animals = new ArrayList<>();
        for (Animal animal : value(details.getAnimals())) {
            animals.add(animal.name);
        }
        assertTrue(animals.toString(), animals.contains("Tyrannosaurus"));
    }

    @Test
    public void theExplanationCardOpensAndClosesAndIsRememberedAsLeft() {
        Application application = RuntimeEnvironment.getApplication();
        // Once is set up with the application before any click reaches the listener.
        Once.initialise(application);
        TextView text = new TextView(application);
        // The text starts hidden, so the first click must expand it.
        text.setVisibility(View.GONE);
        ImageView button = new ImageView(application);
        button.setOnClickListener(new CollapseListener(text, button));

        button.performClick();
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(R.drawable.ic_expand_less, Shadows.shadowOf(button.getDrawable()).getCreatedFromResId());
        // Expanding records "WELCOME_NOTICE_COLLAPSED_ONCE" as dismissed, and collapsing below
        // clears it again.
        assertTrue(DismissedPrefs.isDismissed("WELCOME_NOTICE_COLLAPSED_ONCE"));

        button.performClick();
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(R.drawable.ic_expand_more, Shadows.shadowOf(button.getDrawable()).getCreatedFromResId());
        assertFalse(DismissedPrefs.isDismissed("WELCOME_NOTICE_COLLAPSED_ONCE"));
    }

    @Test
    public void treeNodesLinkParentsAndRenderersAndBuildTheirViewOnce() {
        TreeNode root = new TreeNode(null);
        TreeNode a = new TreeNode("a");
        TreeNode b = new TreeNode("b");
        // addChildren returns the parent for chaining and keeps duplicates, so a is added twice
        // and the list has three entries.
        assertSame(root, root.addChildren(a, b, a));
        assertSame(root, a.parent);
        assertEquals(List.of(a, b, a), root.getChildren());
        // getChildren must return a view that cannot be changed. Adding to it should throw
        // UnsupportedOperationException, and if the add succeeds the test fails.
        try {
            root.getChildren().add(b);
            throw new AssertionError("the children list can be changed");
        } catch (UnsupportedOperationException expected) {
        }

        Application application = RuntimeEnvironment.getApplication();
        TreeNode.NodeRenderer<String> renderer = new TreeNode.NodeRenderer<String>(application) {
            @Override
            public View createView(TreeNode node, String value) {
                TextView view = new TextView(context);
                view.setText(value);
                return view;
            }
        };
        // setRenderer returns the node and also sets the renderer's node field back to it.
        assertSame(b, b.setRenderer(renderer));
        assertSame(b, renderer.node);
        // getView wraps what createView returns in a TreeNodeWrapperView. The second call returns
        // the same instance, so the view is built once.
        View view = renderer.getView();
        assertTrue(view instanceof TreeNodeWrapperView);
        assertSame(view, renderer.getView());
        // The node container's first child is the TextView made by createView, showing the node's
        // value.
        assertEquals("b", ((TextView) ((TreeNodeWrapperView) view).getNodeContainer().getChildAt(0)).getText().toString());
        assertEquals(R.id.node_items, renderer.getChildContainer().getId());
        // The child container, with id node_items, is a separate view from the node container that
        // holds this node's own view.
        assertNotSame(((TreeNodeWrapperView) view).getNodeContainer(), renderer.getChildContainer());
    }

    /**
     * Finds a direct child by exact name. Throws AssertionError naming both units when the child
     * is missing.
     */
    private static GeochronologicalUnit child(GeochronologicalUnit parent, String name) {
        for (GeochronologicalUnit unit : parent.children) {
            if (name.equals(unit.name)) {
                return unit;
            }
        }
        throw new AssertionError(name + " is not a child of " + parent.name);
    }

    /**
     * Maps units to their names, keeping the order so that order-sensitive list comparisons work.
     */
    private static List<String> names(List<GeochronologicalUnit> units) {
        List<String> names = new ArrayList<>();
        for (GeochronologicalUnit unit : units) {
            names.add(unit.name);
        }
        return names;
    }
}
