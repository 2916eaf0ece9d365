/*
 * Both constructor values are fixed for the instance: z is cast to whatever the running callback
 * needs, and y only picks the onChanged branch. b logs at debug level and passes the provided
 * component to set on z's field b. onChanged binds either a time scale unit into the previous-unit
 * row or a map location's name and animals. invoke passes the state's g field to both loading
 * callbacks of a player listener.
 */
package d5;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import app.animal.Animal;
import app.animal.DiscoveryLocationWithAnimals;
import eu.zalvario.dinosaurs.databinding.TimescaleDetailsBinding;
import xd.Location;
import app.timescale.AnimalAdapter;
import eu.zalvario.dinosaurs.databinding.MapBinding;
import eu.zalvario.dinosaurs.ui.fragments.map.MapFragment;
import eu.zalvario.dinosaurs.ui.fragments.timescale.details.TimescaleDetailsFragment;
import ixlerix.GeochronologicalUnit;

import java.util.List;

/**
 * One class behind several callbacks: a Crashlytics deferred-component handler, an ExoPlayer
 * loading-changed event, and a LiveData observer that binds the map's location details (y is 2)
 * or the time scale's previous unit (any other y).
 */
public final class CallbackAdapter
 implements ListenerSet.Event,
kb.a_2.a_3,
Observer {
    // Selects which callback d(Object) runs.
    public final int y;
    /**
     * Its runtime type must match the callback in use. It is the crash proxy in b(), the fragment
     * in d() and the state in a().
     */
    public final Object z;

    @Override
    public final void b(kb.b_2 provider) {
        // Casting z first means a handler built with the wrong object fails before anything is
        // logged or stored.
        ra.c_2 proxy = (ra.c_2) this.z;
        // Level 3 is Log.DEBUG, so this message is only written when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        proxy.b.set((ra.a_2) provider.get());
    }

    @Override
    public final void onChanged(Object result) {
        switch (this.y) {
            // Every y other than 2 lands here and casts z to the details fragment.
            default: {
                TimescaleDetailsFragment timescaleDetailsFragment = (TimescaleDetailsFragment)this.z;
                GeochronologicalUnit geochronologicalUnit = (GeochronologicalUnit)result;
                TimescaleDetailsBinding binding = timescaleDetailsFragment.binding;
                LinearLayout factRow = binding.cardDetailsTimescalePosition.previousGeochronologicalUnitFactRow;
                RelativeLayout item = binding.cardDetailsTimescalePosition.previousGeochronologicalUnit.item;
                // The fact row and the item both come from the previous-unit part of one binding,
                // so bindItem fills only that row, with the unit exactly as received.
                timescaleDetailsFragment.bindItem(geochronologicalUnit, factRow, item);
                return;
            }
            case 2: {
                MapFragment mapFragment = (MapFragment)this.z;
                // A null result is not skipped here: reading its location field throws
                // NullPointerException.
                DiscoveryLocationWithAnimals discoveryLocationWithAnimals = (DiscoveryLocationWithAnimals)result;
                MapBinding binding = mapFragment.binding;
                TextView locationName = binding.locationName;
                Location location = discoveryLocationWithAnimals.location;
                // With no location the expression is null, and String.valueOf then shows the text
                // "null" rather than throwing.
                locationName.setText(String.valueOf(location != null ? location.name : null));
                AnimalAdapter adapter = mapFragment.adapter;
                List<Animal> animals = discoveryLocationWithAnimals.animals;
                // The adapter keeps this list as given. f() then runs after the list has been
                // swapped.
                adapter.items = animals;
                // notifyDataSetChanged rebinds every row, and a null animals list is stored as it
                // is.
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public CallbackAdapter(Object object, int n) {
        y = n;
        z = object;
    }

    @Override
    public final void invoke(Object object) {
        // z must be a t1_2 here and the event argument a Player.Listener; otherwise either cast
        // throws ClassCastException.
        t1_2 state = (t1_2)this.z;
        Player.Listener listener = (Player.Listener) object;
        boolean value = state.g;
        // f() runs before N(state.g), so the listener sees that order.
        listener.onLoadingChanged(value);
        // onLoadingChanged is ExoPlayer's older callback and onIsLoadingChanged its replacement;
        // calling both, older first, reaches listeners that override either one.
        listener.onIsLoadingChanged(state.g);
    }
}
