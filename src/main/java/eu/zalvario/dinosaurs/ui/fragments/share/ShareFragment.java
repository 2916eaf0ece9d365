package eu.zalvario.dinosaurs.ui.fragments.share;

import support.DependencyLookup;

import app.quiz.AppLinks;
import app.ui.details.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.f_2;

import eu.zalvario.dinosaurs.R;

import lazy.LazyFormatterProvider;

import checks.Preconditions;

public final class ShareFragment extends BaseFragment {
    public final LazyFormatterProvider shareServiceLazy = f_2.c(new ShareServiceLookup(this));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Preconditions.checkParameter(layoutInflater, "inflater");
        setTitleFromResource(R.string.nav_share);
        ((AppLinks) shareServiceLazy.getValue()).shareApp(k0(), "section_share", m0().getPackageName());
        DependencyLookup.navController(this).o();
        final int viewId = super.s0;
        // A layout id of 0 means no layout, so the fragment then gets no view.
        if (viewId != 0) {
            return layoutInflater.inflate(viewId, container, false);
        } else {
            return null;
        }
    }
}
