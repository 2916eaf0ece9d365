/*
 * Lists the animals of one category. onCreateView reads the category from the navigation
 * arguments, sets the title and attaches an empty adapter. onViewCreated then gets a
 * CategoryViewModel, observes that category's LiveData and sizes the fast scroller's popup. The
 * category field links the two methods, so onCreateView must run first. Each update replaces the
 * adapter's whole list and redraws it.
 */
package eu.zalvario.dinosaurs.ui.fragments.animals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animal.Animal;
import app.animals.AnimalsFragmentArgs;
import app.animals.CategoryViewModel;
import app.timescale.AnimalAdapter;
import app.ui.details.BaseSearchFragment;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.databinding.FragmentAnimalsBinding;
import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import java.util.List;

/**
 * The animals of the category given as the animalCategory argument, A to Z, with a fast scroller
 * and the toolbar search (the list modelled on ArticlesFragment).
 */
public final class AnimalsFragment extends BaseSearchFragment<Animal> {

    public FragmentAnimalsBinding binding;

    public AnimalAdapter adapter;

    /**
     * Set from the arguments in onCreateView. animalsOf and titleFor switch on it, so it must be
     * set before onViewCreated runs.
     */
    public AnimalCategory category;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupToolbar();
        binding = FragmentAnimalsBinding.inflate(inflater, container, false);
        ConstraintLayout view = binding.getRoot();
        enableOptionsMenu();
        category = AnimalsFragmentArgs.fromBundle(requireArguments()).getAnimalCategory();
        setTitleFromResource(titleFor(category));
        // The adapter tints the fast scroller's handle with the popup colour.
        adapter = new AnimalAdapter(view.getContext(), binding.fastScroller.getHandleDrawable());
        // PREVENT_WHEN_EMPTY holds back the restored scroll position until a non-empty list
        // arrives, because the adapter starts with no items.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CategoryViewModel categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        // Stores the model in the inherited viewModel field, so the base class works on the same
        // model this fragment observes.
        viewModel = categoryViewModel;
        // Observing with the view's lifecycle stops updates once the view is destroyed. Each
        // emission swaps in the whole list and redraws every row, with no diffing.
        animalsOf(categoryViewModel, category).observe(getViewLifecycleOwner(), animals -> {
            adapter.items = animals;
            adapter.notifyDataSetChanged();
        });
        View textView = binding.fastScroller.getPopupTextView();
        // Sets both width and height to fast_scroller_popup_size. The popup keeps its layout size
        // until requestLayout applies the changed params.
        textView.getLayoutParams().width = (int) textView.getResources().getDimension(R.dimen.fast_scroller_popup_size);
        textView.getLayoutParams().height = (int) textView.getResources().getDimension(R.dimen.fast_scroller_popup_size);
        textView.requestLayout();
    }

    /**
     * Every category without its own case, DINOSAUR included, falls to viewModel.dinosaurs. A new
     * AnimalCategory constant with no case here would therefore show the dinosaur list.
     */
    private static LiveData<List<Animal>> animalsOf(CategoryViewModel viewModel, AnimalCategory category) {
        switch (category) {
            case PTEROSAUR:
                return viewModel.pterosaurs;
            case CENOZOIC:
                return viewModel.cenozoic;
            case PLESIOSAUR:
                return viewModel.plesiosaurs;
            case MOSASAUR:
                return viewModel.mosasaurs;
            case ICHTHYOSAUR:
                return viewModel.ichthyosaurs;
            case PELYCOSAUR:
                return viewModel.pelycosaurs;
            case AQUATICS:
                return viewModel.aquatics;
            default:
                return viewModel.dinosaurs;
        }
    }

    /**
     * Matches animalsOf case for case. A category added to one switch must also be added to the
     * other, or the title and the list disagree.
     */
    private static int titleFor(AnimalCategory category) {
        switch (category) {
            case PTEROSAUR:
                return R.string.nav_pterosaurs;
            case CENOZOIC:
                return R.string.nav_cenozoics;
            case PLESIOSAUR:
                return R.string.nav_plesiosaurs;
            case MOSASAUR:
                return R.string.nav_mosasaurs;
            case ICHTHYOSAUR:
                return R.string.nav_ichthyosaurs;
            case PELYCOSAUR:
                return R.string.nav_pelycosaurs;
            case AQUATICS:
                return R.string.nav_aquatics;
            default:
                return R.string.nav_dinosaurs;
        }
    }
}
