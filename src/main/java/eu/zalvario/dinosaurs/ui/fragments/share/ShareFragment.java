/*
 * Shares a link to the app as soon as the fragment's view is requested, then leaves the screen.
 * onCreateView sets the title and resolves the AppLinks service through the lazy lookup. It calls
 * shareApp with the host activity, the "section_share" tag and the app's package name, and pops
 * the navigation back stack before returning the base class's view.
 */
package eu.zalvario.dinosaurs.ui.fragments.share;

import kotlin.LazyKt;

import app.quiz.AppLinks;
import app.ui.details.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import eu.zalvario.dinosaurs.R;

import kotlin.Lazy;

import checks.Preconditions;

public final class ShareFragment extends BaseFragment {
    /**
     * Resolved on the first getValue call inside onCreateView, through this fragment's dependency
     * scope.
     */
    public final Lazy appLinks = LazyKt.lazy(new ShareServiceLookup(this));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Preconditions.checkParameter(layoutInflater, "inflater");
        setTitleFromResource(R.string.nav_share);
        ((AppLinks) appLinks.getValue()).shareApp(requireActivity(), "section_share", requireContext().getPackageName());
        NavHostFragment.findNavController(this).popBackStack();
        // The fragment has no layout of its own, so the base class gives it no view.
        return super.onCreateView(layoutInflater, container, bundle);
    }
}
