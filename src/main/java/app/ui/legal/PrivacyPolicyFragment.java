/*
 * Shows the privacy policy, bundled as a markdown asset, in a scrollable page styled to match the
 * app's dark-mode setting. The article service is resolved through Koin lazily, on first use in
 * onCreateView, by PrivacyPolicySettingsInitializer. Creating the view also turns on the action
 * bar's up button and sets its title when the host activity has a support action bar.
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

public final class PrivacyPolicyFragment extends BaseFragment implements KoinComponent {
    public final Lazy settingsLazy;
    /**
     * Assigned in onCreateView before the markdown view is reached through it.
     */
    public MarkdownPageBinding binding;

    public PrivacyPolicyFragment() {
        settingsLazy = LazyKt.lazy(new PrivacyPolicySettingsInitializer(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkParameter(inflater, "inflater");
        MarkdownPageBinding binding = MarkdownPageBinding.inflate(inflater, container, false);
        this.binding = binding;

        NestedScrollView scrollView = (NestedScrollView) binding.getRoot();
        Preconditions.checkExpression(scrollView, "binding.root");

        InternalStyleSheet options = new Github();

        // The first getValue here triggers the Koin lookup; later calls reuse the same service.
        if (((ArticleService) settingsLazy.getValue()).isDarkMode()) {
            // The html rule forces page background and text colours so the rendered markdown
            // follows the app's mode, whatever the GitHub stylesheet sets.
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
        // The policy text is loaded from the app's assets by file name, so renaming the asset
        // means changing this string.
        markdownView2.loadMarkdownFromAsset("privacy_policy.md");

        ActionBar actionBar;

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // A host that is not an AppCompatActivity fails the cast; a null activity or a missing
        // action bar only skips this setup.
        if (activity != null)
            if ((actionBar = activity.getSupportActionBar()) != null)
                actionBar.setDisplayHomeAsUpEnabled(true); // Show back navigation

        AppCompatActivity activity2 = (AppCompatActivity) getActivity();
        if (activity2 != null)
            if ((actionBar = activity2.getSupportActionBar()) != null)
                actionBar.setTitle(getString(R.string.settings_privacy_policy));

        return scrollView;
    }

    @Override
    public final Koin getKoin() {
        // Uses Koin's default container lookup, which the lazy initializer falls back to when this
        // is not a scope component.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
