/*
 * Shows one article's details. onCreateView inflates the layout, checks each required view in
 * turn, then binds the root and passes it to bindViews. onViewCreated reads the article id from
 * the navigation arguments, builds an ArticleDetailsViewModel through a ViewModelFactory holding
 * the application and that id, and observes the current article with an ArticleDetailsObserver.
 * Arguments are parsed lazily through NavArgsLazy and ArgumentsProvider, and an ArticleService is
 * resolved lazily through ServiceProvider.
 */
package eu.zalvario.dinosaurs.ui.fragments.articles.details;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import br.tiagohm.markdownview.MarkdownView;

import eu.zalvario.dinosaurs.databinding.FragmentArticleDetailsBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eu.zalvario.dinosaurs.R;

import app.ui.actions.ArticleDetailsObserver;
import app.ui.details.DetailFragment;
import app.ui.details.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import checks.Preconditions;

import args.ArticleDetailsFragmentArgs;

import androidx.navigation.NavArgsLazy;

import java.util.UUID;

import kotlin.jvm.internal.Reflection;

public final class ArticleDetailsFragment extends DetailFragment {

    public static final int ZERO_VALUE = 0;

    /**
     * Assigned only after every required view was found; if onCreateView throws, it keeps its
     * previous value.
     */
    public FragmentArticleDetailsBinding binding;

    /**
     * The Koin lookup runs on first getValue rather than when the fragment is constructed.
     */
    public final Lazy articleService = LazyKt.lazy(
            new ServiceProvider(this));

    /**
     * The bundle is read and parsed only on first getValue, which happens in onViewCreated; if the
     * arguments are still unset then, ArgumentsProvider throws.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(ArticleDetailsFragmentArgs.class), new ArgumentsProvider(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_article_details, container, false);
        // i holds the id of the view being checked. Each failed check leaves it at the missing
        // view, for example article_content when the MarkdownView is absent or item_name when that
        // text view is, and the exception below reports it.
        int i = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) inflate.findViewById(R.id.app_bar_layout);
        if (appBarLayout != null) {
            i = R.id.article_content;
            MarkdownView markdownView = (MarkdownView) inflate.findViewById(R.id.article_content);
            if (markdownView != null) {
                AppCompatTextView textView = (AppCompatTextView) inflate.findViewById(R.id.article_title);
                if (textView != null) {
                    // The layout root itself is cast and must be a CoordinatorLayout.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) inflate.findViewById(R.id.collapsing_toolbar);
                    if (collapsingToolbarLayout != null) {
                        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.header_background);
                        if (frameLayout != null) {
                            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.header_background_image);
                            if (appCompatImageView != null) {
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) inflate.findViewById(R.id.item_image);
                                if (appCompatImageView2 != null) {
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.item_name);
                                    if (appCompatTextView != null) {
                                        // The generated binding takes its views from the root by id.
                                        this.binding = FragmentArticleDetailsBinding.bind(coordinatorLayout);
                                        CoordinatorLayout view = coordinatorLayout;
                                        Preconditions.checkNotNullExpressionValue(view, "binding.root");
                                        // The root goes to the inherited bindViews before it is
                                        // returned as this fragment's view.
                                        bindViews(view);
                                        return view;
                                    }
                                    i = R.id.item_name;
                                } else {
                                    i = R.id.item_image;
                                }
                            } else {
                                i = R.id.header_background_image;
                            }
                        } else {
                            i = R.id.header_background;
                        }
                    } else {
                        i = R.id.collapsing_toolbar;
                    }
                } else {
                    i = R.id.article_title;
                }
            }
        }
        // getResourceName returns the "package:type/entry" form, for example
        // "eu.zalvario.dinosaurs:id/item_name". The message therefore names the exact view the
        // layout lacks.
        String resourceName = inflate.getResources().getResourceName(i);
        // Throwing here stops inflation at once with the missing id, instead of handing back a
        // partly built view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        // requireActivity throws if the fragment is not attached to an activity.
        Application application = requireActivity().getApplication();
        Preconditions.checkNotNullExpressionValue(application, "this.requireActivity().application");
        // The first getValue parses ArticleDetailsFragmentArgs from the bundle; later calls reuse
        // that cached result.
        UUID id = ((ArticleDetailsFragmentArgs) this.args.getValue()).getArticleId();
        Preconditions.checkNotNullExpressionValue(id, "args.articleId");
        // ArticleDetailsViewModel's constructor needs both the application and the article id,
        // which the default provider cannot supply, so the factory carries them.
        ViewModelFactory viewModelFactory = new ViewModelFactory(application, id);
        // The factory is used only when no model exists yet for this fragment; an existing
        // instance is returned unchanged.
        new ViewModelProvider(this, viewModelFactory).get(ArticleDetailsViewModel.class).getCurrentArticle().observe(getViewLifecycleOwner(), new ArticleDetailsObserver(this));
    }
}
