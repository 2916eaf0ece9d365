/*
 * Fills the animals section of a location or timescale detail screen when its observed data
 * changes, with kind choosing which fragment type and payload shape apply. An empty list passes
 * the section root to n_2.e. Otherwise it builds an adapter holding at most five animals and
 * stores it on the fragment. It then wires the RecyclerView and the view-more button, which is
 * handed the full list for later toggling, and sets the bottom spacer. The binding is re-read and
 * null-checked before every access, so the fragment's view must still exist when onChanged runs.
 */
package app.ui.details2;

import app.timescale.AnimalAdapter2;
import app.timescale.ClickActionListener;
import app.timescale.UnitListAdapter;

import android.content.Context;

import androidx.appcompat.widget.n_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.math.MathKt;

import eu.zalvario.dinosaurs.databinding.TimescaleDetailsBinding;

import app.ui.details.DetailFragment;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.databinding.LocationDetailsBinding;
import eu.zalvario.dinosaurs.ui.fragments.map.details.LocationDetailsFragment;
import eu.zalvario.dinosaurs.ui.fragments.timescale.details.TimescaleDetailsFragment;

import java.util.List;

import app.animal.Animal;
import app.animal.DiscoveryLocationWithAnimals;

import checks.Preconditions;

public final class DetailsObserver implements Observer {
    /**
     * 0 selects the location branch; any other value selects the timescale branch.
     */
    public final int kind;
    /**
     * Must be a LocationDetailsFragment for kind 0 and a TimescaleDetailsFragment otherwise, or
     * the cast in onChanged throws ClassCastException.
     */
    public final DetailFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                LocationDetailsFragment locationDetailsFragment =
                        (LocationDetailsFragment) this.fragment;
                // For kind 0 the observed value is a single location whose animals list is read
                // directly, so a null value fails with a NullPointerException here.
                DiscoveryLocationWithAnimals locationData =
                        (DiscoveryLocationWithAnimals) value;
                Preconditions.checkNotNullParameter(locationDetailsFragment, "this$0");
                List<Animal> animals = locationData.animals;
                if (animals.isEmpty()) {
                    LocationDetailsBinding locationDetailsBinding =
                            locationDetailsFragment.binding;
                    Preconditions.checkNotNull(locationDetailsBinding);
                    n_2.e(locationDetailsBinding.animalsSection.getRoot());
                } else {
                    LocationDetailsBinding locationDetailsBinding =
                            locationDetailsFragment.binding;
                    Preconditions.checkNotNull(locationDetailsBinding);
                    n_2.m(locationDetailsBinding.animalsSection.getRoot());
                    Context context = locationDetailsFragment.requireContext();
                    // The adapter is stored on the fragment before it is attached, because the
                    // view-more listener later reads it back from mapHelper to swap its items.
                    UnitListAdapter adapter =
                            new UnitListAdapter(context, R.layout.item_avatar_square_small);
                    locationDetailsFragment.mapHelper = adapter;
                    // Caps the first display at five: 8 animals give subList(0, 5) and 3 give
                    // subList(0, 3); the result is a view backed by the original list.
                    List newItems = animals.subList(0, animals.size() <= 5 ? animals.size() : 5);
                    adapter.setItems(newItems);

                    LocationDetailsBinding locationDetailsBinding1 =
                            locationDetailsFragment.binding;
                    Preconditions.checkNotNull(locationDetailsBinding1);
                    RecyclerView recyclerView =
                            locationDetailsBinding1.animalsSection.animalsList;
                    UnitListAdapter adapter2 =
                            locationDetailsFragment.mapHelper;
                    // Reports the uninitialized property under the name animalsAdapter; the
                    // assignment just above means this branch is not reached in normal flow.
                    if (adapter2 == null) {
                        Preconditions.throwUninitializedProperty("animalsAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(adapter2);
                    LocationDetailsBinding locationDetailsBinding2 =
                            locationDetailsFragment.binding;
                    Preconditions.checkNotNull(locationDetailsBinding2);
                    RecyclerView recyclerView2 =
                            locationDetailsBinding2.animalsSection.animalsList;
                    recyclerView2.setLayoutManager(new LinearLayoutManager(locationDetailsFragment.requireContext()));

                    LocationDetailsBinding locationDetailsBinding3 =
                            locationDetailsFragment.binding;
                    Preconditions.checkNotNull(locationDetailsBinding3);
                    // Passes true when every animal already fits in the first five, the same
                    // condition that picks the spacer below.
                    n_2.f(locationDetailsBinding3.animalsSection.viewMoreButton, animals.size() <= 5);
                    LocationDetailsBinding locationDetailsBinding4 =
                            locationDetailsFragment.binding;
                    Preconditions.checkNotNull(locationDetailsBinding4);
                    // The listener receives the full list rather than the shortened view, so it
                    // can expand to all animals and collapse back to five.
                    locationDetailsBinding4.animalsSection
                            .viewMoreButton.setOnClickListener(new ToggleClickListener(
                                    locationDetailsFragment, animals, 0));
                    // big padding in dp when every item is shown, none otherwise
                    int moreSpacer = animals.size() <= 5 ? MathKt.roundToInt(locationDetailsFragment.getResources()
                            .getDimension(R.dimen.big_padding) / locationDetailsFragment.getResources()
                            .getDisplayMetrics().density) : 0;

                    LocationDetailsBinding locationDetailsBinding5 =
                            locationDetailsFragment.binding;
                    Preconditions.checkNotNull(locationDetailsBinding5);
                    n_2.j(locationDetailsBinding5.animalsSection.bottomSpace, moreSpacer,
                            locationDetailsFragment.requireContext());
                }
                break;
            }
            default: {
                TimescaleDetailsFragment timescaleDetailsFragment =
                        (TimescaleDetailsFragment) this.fragment;
                // For the timescale branch the value is a list that may be null; a null list is
                // handled the same as an empty one.
                List animals =
                        (List) value;
                int column3 = TimescaleDetailsFragment.ZERO;
                Preconditions.checkNotNullParameter(timescaleDetailsFragment, "this$0");
                boolean result = animals == null || animals.isEmpty();
                if (result) {
                    TimescaleDetailsBinding timescaleDetailsBinding =
                            timescaleDetailsFragment.binding;
                    Preconditions.checkNotNull(timescaleDetailsBinding);
                    n_2.e(timescaleDetailsBinding.animalsSection.getRoot());
                } else {
                    TimescaleDetailsBinding timescaleDetailsBinding2 =
                            timescaleDetailsFragment.binding;
                    Preconditions.checkNotNull(timescaleDetailsBinding2);
                    n_2.m(timescaleDetailsBinding2.animalsSection.getRoot());
                    Context context = timescaleDetailsFragment.requireContext();
                    // As in the location branch, the adapter is saved on the fragment first so
                    // that later click handling can reach it.
                    AnimalAdapter2 animalAdapter = new AnimalAdapter2(context);
                    timescaleDetailsFragment.animalsAdapter = animalAdapter;
                    // By this point the list is known to be non-null, because the empty-or-null
                    // case was handled above.
                    Preconditions.checkNotNullExpressionValue(animals, "animals");
                    List newItems =
                            animals.subList(0, animals.size() <= 5 ? animals.size() : 5);
                    animalAdapter.updateAnimals(newItems);
                    TimescaleDetailsBinding timescaleDetailsBinding3 =
                            timescaleDetailsFragment.binding;
                    Preconditions.checkNotNull(timescaleDetailsBinding3);
                    RecyclerView recyclerView =
                            timescaleDetailsBinding3.animalsSection.animalsList;
                    AnimalAdapter2 adapter =
                            timescaleDetailsFragment.animalsAdapter;
                    if (adapter == null) {
                        Preconditions.throwUninitializedProperty("animalsAdapter");
                        throw null;
                    } else {
                        recyclerView.setAdapter(adapter);
                        TimescaleDetailsBinding timescaleDetailsBinding4 =
                                timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding4);
                        RecyclerView recyclerView2 =
                                timescaleDetailsBinding4.animalsSection.animalsList;
                        // the context is read, but the layout manager is built from the orientation only
                        recyclerView2.setLayoutManager(new LinearLayoutManager(timescaleDetailsFragment.requireContext()));
                        TimescaleDetailsBinding timescaleDetailsBinding5 =
                                timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding5);
                        // True when no more than five animals exist, so the initial five-item
                        // slice already holds every animal.
                        boolean smaller = animals.size() <= 5 ? true : false;
                        n_2.f(timescaleDetailsBinding5.animalsSection.viewMoreButton, smaller);
                        TimescaleDetailsBinding timescaleDetailsBinding6 =
                                timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding6);
                        // Gets the fragment, the full animals list and the value 2.
                        timescaleDetailsBinding6.animalsSection.viewMoreButton.setOnClickListener(
                                new ClickActionListener(timescaleDetailsFragment, animals, 2));
                        // big padding in dp when every item is shown, none otherwise
                        int moreSpacer =
                                animals.size() <= 5 ? MathKt.roundToInt(timescaleDetailsFragment.getResources()
                                        .getDimension(R.dimen.big_padding) / timescaleDetailsFragment.getResources()
                                        .getDisplayMetrics().density) : 0;

                        TimescaleDetailsBinding timescaleDetailsBinding7 =
                                timescaleDetailsFragment.binding;
                        Preconditions.checkNotNull(timescaleDetailsBinding7);
                        n_2.j(timescaleDetailsBinding7.animalsSection.bottomSpace, moreSpacer,
                                timescaleDetailsFragment.requireContext());
                    }
                }
                break;
            }
        }
    }

    /**
     * Only stores its arguments; all work happens when LiveData delivers a value to onChanged.
     */
    public DetailsObserver(DetailFragment fragment
                           , int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
