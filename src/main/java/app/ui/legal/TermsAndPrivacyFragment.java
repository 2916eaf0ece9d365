/*
 * Shows the terms and privacy text from a bundled markdown asset in a scrollable page, with dark
 * or light colours taken from the article service. TermsAndPrivacySettingsInitializer resolves
 * that service through Koin, lazily, the first time onCreateView needs it. The view is built the
 * same way as in PrivacyPolicyFragment; only the asset name and the action bar title differ.
 */
package app.ui.legal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import app.quiz.ArticleService;
import app.ui.details.BaseFragment;

import br.tiagohm.markdownview.MarkdownView;

import checks.Preconditions;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import eu.zalvario.dinosaurs.databinding.MarkdownPageBinding;

import eu.zalvario.dinosaurs.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import br.tiagohm.markdownview.css.InternalStyleSheet;

import br.tiagohm.markdownview.css.styles.Github;

public final class TermsAndPrivacyFragment extends BaseFragment implements KoinComponent{
    public final Lazy settingsLazy;
    /**
     * Set at the start of onCreateView and then read back to reach the markdown view.
     */
    public MarkdownPageBinding binding;

    public TermsAndPrivacyFragment() {
        settingsLazy = LazyKt.lazy(new TermsAndPrivacySettingsInitializer(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkParameter(inflater, "inflater");
        MarkdownPageBinding binding = MarkdownPageBinding.inflate(inflater, container, false);
        this.binding = binding;

        NestedScrollView scrollView = (NestedScrollView) binding.getRoot();
        Preconditions.checkExpression(scrollView, "binding.root");

        InternalStyleSheet options = new Github();

        // The service is looked up here on first access; later views reuse the same instance.
        if (((ArticleService) settingsLazy.getValue()).isDarkMode()) {
            // Explicit colours on the html element override the GitHub stylesheet's defaults, so
            // the page follows the app's mode.
            options.addRule("html", "background-color: black", "color: white");
        } else {
            options.addRule("html", "background-color: white", "color: black");
        }

        binding = this.binding;
        Preconditions.checkNotNull(binding);
        MarkdownView markdownView = (MarkdownView) binding.markdownView;

        markdownView.addStyleSheet(options);

        binding = this.binding;
        Preconditions.checkNotNull(binding);

        MarkdownView markdownView2 =
            (MarkdownView) binding.markdownView;
        // The text comes from the assets folder by file name, so that file must ship with the app
        // under exactly this name.
        markdownView2.loadMarkdownFromAsset("terms_and_conditions.md");

        ActionBar actionBar;

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // A null activity or a missing support action bar skips this setup, but a host of another
        // activity type fails the cast.
        if (activity != null)
            if ((actionBar = activity.getSupportActionBar()) != null)
                actionBar.setDisplayHomeAsUpEnabled(true); // Show back navigation

        AppCompatActivity activity2 = (AppCompatActivity) getActivity();
        if (activity2 != null)
            if ((actionBar = activity2.getSupportActionBar()) != null)
                actionBar.setTitle(getString(R.string.settings_header_terms_and_privacy));

        return scrollView;
    }

    @Override
    public final Koin getKoin() {
        // Uses Koin's default container lookup, which the lazy initializer relies on when this
        // component has no scope of its own.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
