/*
 * Loads every geochronological unit from the database and maps the list to its root unit, after
 * linking the whole list under it as children.
 */
package te;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import eu.zalvario.dinosaurs.data.DinosaursRoomDatabase;

import ixlerix.GeochronologicalUnit;

import java.util.List;

/**
 * All units of the catalogue, delivered as the root unit (wikidata id Q43521) with its subtree
 * built in memory.
 */
public final class TimescaleViewModel extends AndroidViewModel {
    public final LiveData<GeochronologicalUnit> liveData;

    public TimescaleViewModel(Application application) {
        super(application);
        LiveData<List<GeochronologicalUnit>> units =
                DinosaursRoomDatabase.companion.getInstance(application).quizDao().getAll();
        // The mapping runs on the main thread for each new list, so the tree is rebuilt on every
        // database change.
        liveData = Transformations.map(units, all -> {
            for (GeochronologicalUnit unit : all) {
                // The first unit with this code wins; if no unit has it, observers receive null.
                if ("Q43521".equals(unit.code)) {
                    // buildChildren is called on the very object the database emitted, so the tree
                    // lives in those unit objects.
                    unit.buildChildren(all);
                    return unit;
                }
            }
            return null;
        });
    }
}
