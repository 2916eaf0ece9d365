/*
 * Shows the article list in a RecyclerView with a fast scroller. onCreateView inflates the
 * binding, sets up the toolbar, options menu and title, and builds an ArticleAdapter from the view
 * context and the scroller's handle drawable. It then attaches the adapter with a vertical
 * LinearLayoutManager. onViewCreated creates the ArticlesViewModel, observes its articles through
 * an ArticlesObserver tied to the view lifecycle, and resizes the scroller's popup. It relies on
 * the binding that onCreateView has already set.
 */
package eu.zalvario.dinosaurs.ui.fragments.articles;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eu.zalvario.dinosaurs.databinding.FragmentArticlesBinding;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import eu.zalvario.dinosaurs.R;

import app.timescale.ArticleAdapter;
import app.ui.ArticlesObserver;
import app.ui.details.BaseSearchFragment;

import viewmodel.ArticlesViewModel;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import checks.Preconditions;

import xd.Article;

public final class ArticlesFragment extends BaseSearchFragment<Article> implements KoinComponent {

    public static final int ZERO_VALUE = 0;

    /**
     * Set in onCreateView; each later use null-checks it first, so touching views before inflation
     * fails loudly instead of silently.
     */
    public FragmentArticlesBinding binding;

    public ArticleAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        setupToolbar();
        this.binding = FragmentArticlesBinding.inflate(inflater, container, false);
        FragmentArticlesBinding fragmentArticlesBinding = this.binding;
        ConstraintLayout view = (ConstraintLayout) fragmentArticlesBinding.getRoot();
        Preconditions.checkNotNullExpressionValue(view, "binding.root");
        enableOptionsMenu();
        setTitleFromResource(R.string.nav_articles);
        Context context = view.getContext();
        Preconditions.checkNotNullExpressionValue(context, "view.context");
        FragmentArticlesBinding fragmentArticlesBinding2 = this.binding;
        Preconditions.checkNotNull(fragmentArticlesBinding2);
        // The adapter receives the scroller's handle drawable at construction, so the binding must
        // already hold the fast scroller before the adapter is built.
        Drawable handleDrawable = ((RecyclerViewFastScroller) fragmentArticlesBinding2.fastScroller).getHandleDrawable();
        this.adapter = new ArticleAdapter(context, handleDrawable);
        ArticleAdapter articleAdapter = this.adapter;
        if (articleAdapter != null) {
            // PREVENT_WHEN_EMPTY makes RecyclerView hold back a restored scroll position until the
            // adapter has items. A saved position is therefore not lost while the articles are
            // still loading.
            articleAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
            FragmentArticlesBinding fragmentArticlesBinding3 = this.binding;
            Preconditions.checkNotNull(fragmentArticlesBinding3);
            ((RecyclerView) fragmentArticlesBinding3.recyclerView).setAdapter(articleAdapter);
            FragmentArticlesBinding fragmentArticlesBinding4 = this.binding;
            Preconditions.checkNotNull(fragmentArticlesBinding4);
            RecyclerView recyclerView = (RecyclerView) fragmentArticlesBinding4.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            return view;
        }
        Preconditions.throwUninitializedProperty("adapter");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        // Assigns the inherited viewModel field. ViewModelProvider(this) scopes the model to this
        // fragment, so the same instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get(ArticlesViewModel.class);
        ((ArticlesViewModel) getViewModel()).articles.observe(getViewLifecycleOwner(), new ArticlesObserver(this));
        FragmentArticlesBinding fragmentArticlesBinding = this.binding;
        Preconditions.checkNotNull(fragmentArticlesBinding);
        View textView = ((RecyclerViewFastScroller) fragmentArticlesBinding.fastScroller).getPopupTextView();
        // getDimension returns pixels as a float and the cast truncates. Width and height use the
        // same dimension, which gives a square popup.
        textView.getLayoutParams().width = (int) textView.getResources().getDimension(R.dimen.fast_scroller_popup_size);
        textView.getLayoutParams().height = (int) textView.getResources().getDimension(R.dimen.fast_scroller_popup_size);
        // Editing LayoutParams fields in place does not relayout the view, so the new size only
        // shows after this request.
        textView.requestLayout();
    }

    @Override
    public final Koin getKoin() {
        // Delegates to Koin's default implementation for KoinComponent.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
