/*
 * Opens the shipped catalogue database and checks, through repositories and DAOs, the counts,
 * orders, searches and links of animals, articles, time units and locations. Every query returns
 * LiveData and is read with Catalogue.value, which waits for the background query. The database
 * singleton is closed after each test. The helpers at the end find a unit by name and reduce any
 * list of cards to their names for comparison.
 */
package eu.zalvario.dinosaurs.data;

import static eu.zalvario.dinosaurs.data.Catalogue.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.animal.Animal;
import app.animal.AnimalWithImages;
import app.animal.DiscoveryLocationWithAnimals;
import app.dao.QuizDao;
import app.repository.AnimalRepository;
import app.repository.ArticleRepository;
import app.repository.ReptileRepository;
import app.repository.SeaReptileRepository;
import eu.zalvario.dinosaurs.model.animal.AnimalCategory;
import ixlerix.GeochronologicalUnit;
import ixlerix.GeologicTimeLevel;
import xd.Article;
import xd.Card;
import xd.Location;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DinosaursRoomDatabaseTest {
    /** Tyrannosaurus in src/main/catalogue/dinosaurs.sql, stored most significant byte first. */
    static final UUID TYRANNOSAURUS = UUID.fromString("1dbd5bdf-705b-5423-b76b-273d3f18b586");

    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    @Test
    public void animalsAreListedByCategorySearchedAndReadWithTheirImages() throws Exception {
        DinosaursRoomDatabase database = Catalogue.open();
        // A second getInstance call, even with null, must return the database already built by
        // open.
        assertSame(database, DinosaursRoomDatabase.companion.getInstance(null));
        AnimalRepository animals = new AnimalRepository(database.animalDao());

        List<Animal> all = value(animals.getAll());
        assertEquals(37, all.size());
        assertEquals("Andrewsarchus", all.get(0).name);
        assertEquals(8, value(animals.getByCategory(AnimalCategory.DINOSAUR)).size());
        // Three sea reptile categories together hold 8 animals; a list of categories matches a row
        // in any of them.
        assertEquals(8, value(database.animalDao().getByCategories(
                Arrays.asList(AnimalCategory.MOSASAUR, AnimalCategory.PLESIOSAUR, AnimalCategory.ICHTHYOSAUR))).size());
        // The common name is searched too; within a category only that category's rows match.
        assertEquals(Arrays.asList("Smilodon"), names(value(animals.search("sabre"))));
        assertEquals(Arrays.asList("Dimorphodon", "Eudimorphodon"),
                names(value(database.animalDao().searchByNameAndCategory("morph", AnimalCategory.PTEROSAUR))));

        AnimalWithImages tyrannosaurus = value(database.animalDao().getById(TYRANNOSAURUS));
        assertEquals("Tyrannosaurus", tyrannosaurus.animal.name);
        assertEquals(AnimalCategory.DINOSAUR, tyrannosaurus.animal.animalCategory);
        // startYear is a boxed Long, so the expected value is boxed too and compared as an object.
        // Years before present are negative.
        assertEquals(Long.valueOf(-68000000L), tyrannosaurus.animal.startYear);
        // The animal comes with its three images in one read.
        assertEquals(3, tyrannosaurus.images.size());
        // An unknown id gives null rather than an empty wrapper or an exception.
        assertNull(value(database.animalDao().getById(UUID.randomUUID())));
    }

    @Test
    public void articlesAreListedSearchedAndReadWithTheirMarkdown() throws Exception {
        DinosaursRoomDatabase database = Catalogue.open();
        ArticleRepository articles = new ArticleRepository(database.articleDao());

        List<Article> all = value(articles.getAll());
        // Titles are expected in alphabetical order.
        assertEquals(Arrays.asList("How fossils form", "Mary Anning", "Reading the geologic time scale",
                "The end of the dinosaurs", "What is a dinosaur?"), names(all));
        assertEquals(Arrays.asList("How fossils form"), names(value(articles.search("fossil"))));
        Article article = value(database.articleDao().getById(all.get(0).id));
        // The long description holds markdown starting with the title as a level-one heading.
        assertTrue(article.longDescription.startsWith("# How fossils form\n"));
    }

    @Test
    public void unitsFormATreeWithNeighboursAndAnimals() throws Exception {
        DinosaursRoomDatabase database = Catalogue.open();
        QuizDao units = database.geochronologicalUnitDao();

        // ReptileRepository over geochronologicalUnitDao gives the 36 units as a flat list, from
        // which the tree is built afterwards.
        List<GeochronologicalUnit> all = value(new ReptileRepository(units).getAll());
        assertEquals(36, all.size());
        GeochronologicalUnit root = null;
        for (GeochronologicalUnit unit : all) {
            // The root is found by its code, not its name.
            if ("Q43521".equals(unit.code)) {
                root = unit;
            }
        }
        // buildChildren fills the root's children from the flat list in memory, and getChildren on
        // the DAO must agree on the count.
        root.buildChildren(all);
        assertEquals(Arrays.asList("Phanerozoic", "Precambrian"), names(root.children));
        assertEquals(2, value(units.getChildren(root.id)).size());

        GeochronologicalUnit holocene = unit(all, "Holocene");
        // getByNextId returns the unit that follows the given one, and getByPreviousId the one
        // before it: Paleocene follows Late Cretaceous, and Pleistocene precedes Holocene.
        assertEquals("Paleocene", value(units.getByNextId(unit(all, "Late Cretaceous").id)).name);
        assertEquals("Pleistocene", value(units.getByPreviousId(holocene.id)).name);
        // A unit that lasts until today has no end year, so it has no next unit.
        assertNull(value(units.getByNextId(holocene.id)));
        GeochronologicalUnit meghalayan = unit(all, "Meghalayan");
        assertEquals(GeologicTimeLevel.AGE, meghalayan.level);
        // The comment column holds a six-character hex text for this unit, read back unchanged.
        assertEquals("FDEDEC", meghalayan.comment);
        assertEquals("Holocene", value(units.getParent(meghalayan.id)).name);

        // Animals are matched by the unit's id as their parent and are expected in this order.
        assertEquals(Arrays.asList("Woolly mammoth", "Smilodon"),
                names(value(database.animalDao().getByParentId(unit(all, "Quaternary").id))));
        List<String> tyrannosaurusUnits = names(value(units.getByAnimalId(TYRANNOSAURUS)));
        // Sorting removes any reliance on query order; Tyrannosaurus sits under every enclosing
        // unit from the whole scale down to Late Cretaceous.
        Collections.sort(tyrannosaurusUnits);
        assertEquals(Arrays.asList("Cretaceous", "Geologic time scale", "Late Cretaceous", "Mesozoic", "Phanerozoic"),
                tyrannosaurusUnits);
    }

    @Test
    public void locationsAreListedWithTheirAnimals() throws Exception {
        DinosaursRoomDatabase database = Catalogue.open();
        SeaReptileRepository locations = new SeaReptileRepository(database.locationDao());

        // SeaReptileRepository over locationDao lists 36 locations, and a search by part of a name
        // finds one.
        assertEquals(36, value(locations.getAll()).size());
        Location lymeRegis = value(locations.search("Lyme")).get(0);
        // A delta of 0.0 requires the stored latitude exactly.
        assertEquals(50.72, lymeRegis.lat, 0.0);
        // questionDao reads the same locations: by id it returns one equal to the location the
        // search found.
        assertEquals(lymeRegis, value(database.questionDao().getById(lymeRegis.id)));
        List<String> tyrannosaurusLocations = names(value(database.questionDao().getByAnimalId(TYRANNOSAURUS)));
        Collections.sort(tyrannosaurusLocations);
        assertEquals(Arrays.asList("Hell Creek Formation", "Lance Formation"), tyrannosaurusLocations);

        // getDetailsById on animalDao takes a location id and returns that location with its
        // animals.
        DiscoveryLocationWithAnimals lymeRegisAnimals = value(database.animalDao().getDetailsById(lymeRegis.id));
        List<String> animals = names(lymeRegisAnimals.animals);
        Collections.sort(animals);
        assertEquals(Arrays.asList("Dimorphodon", "Ichthyosaurus", "Plesiosaurus"), animals);
        List<DiscoveryLocationWithAnimals> summaries = value(database.questionDao().getAllSummaries());
        assertEquals(36, summaries.size());
        for (DiscoveryLocationWithAnimals summary : summaries) {
            // Every summary must list at least one animal; the location's name is the failure
            // message.
            assertTrue(summary.location.name, !summary.animals.isEmpty());
        }
    }

    @Test
    public void clearingEmptiesEveryTableDespiteTheLinks() throws Exception {
        DinosaursRoomDatabase database = Catalogue.open();
        // A one-element array lets the worker thread hand any failure back to the test thread,
        // where it is asserted after join.
        Throwable[] failure = new Throwable[1];
        // Room clears only off the main thread.
        Thread clearing = new Thread(() -> {
            try {
                database.clearAllTables();
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        clearing.start();
        // join waits for clearing to finish before the tables are read.
        clearing.join();

        assertNull(failure[0]);
        // Both animals and location summaries come back empty, so linked rows did not stop the
        // clearing.
        assertTrue(value(new AnimalRepository(database.animalDao()).getAll()).isEmpty());
        assertTrue(value(database.questionDao().getAllSummaries()).isEmpty());
    }

    /**
     * Linear search by exact name; an absent name fails the test with that name as the message.
     */
    static GeochronologicalUnit unit(List<GeochronologicalUnit> units, String name) {
        for (GeochronologicalUnit unit : units) {
            if (name.equals(unit.name)) {
                return unit;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Accepts any Card subtype, so animals, articles, units and locations are all compared by
     * name.
     */
    static List<String> names(List<? extends Card> cards) {
        List<String> names = new ArrayList<>();
        for (Card card : cards) {
            names.add(card.getName());
        }
        return names;
    }
}
