package app.ui.legal;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.f_2;
import androidx.core.widget.NestedScrollView;

import app.quiz.ArticleService;
import app.ui.details.BaseFragment;

import br.tiagohm.markdownview.MarkdownView;

import checks.Preconditions;

import components.KoinComponent;

import container.KoinScope;

import databinding.MarkdownPageBinding;

import eu.zalvario.dinosaurs.R;

import lazy.LazyValue;

import styles.CssRules;

import themes.MarkdownCss;

public final class TermsAndPrivacyFragment extends BaseFragment implements KoinComponent{
    public final LazyValue settingsLazy;
    public MarkdownPageBinding binding;

    public TermsAndPrivacyFragment() {
        // Holds the ArticleService that TermsAndPrivacySettingsInitializer produces; it is read
        // only through getValue().
        settingsLazy = f_2.c(new TermsAndPrivacySettingsInitializer(this));
    }

    @Override
    public final View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkParameter(inflater, "inflater");
        MarkdownPageBinding binding = MarkdownPageBinding.inflate(inflater, container);
        // Stored in the field because the later steps read the binding back from it, each after a
        // null check.
        this.binding = binding;

        NestedScrollView scrollView = (NestedScrollView) binding.root;
        Preconditions.checkExpression(scrollView, "binding.root");

        CssRules options = new MarkdownCss();

        // Dark mode picks black background with white text, otherwise white with black, so the
        // page matches the app theme.
        if (((ArticleService) settingsLazy.getValue()).isDarkMode()) {
            options.addRule("html", "background-color: black", "color: white");
        } else {
            options.addRule("html", "background-color: white", "color: black");
        }

        binding = this.binding;
        Preconditions.checkNotNull(binding);
        MarkdownView markdownView = (MarkdownView) binding.markdownView;

        markdownView.b(options);

        binding = this.binding;
        Preconditions.checkNotNull(binding);

        MarkdownView markdownView2 =
            (MarkdownView) binding.markdownView;
        markdownView2.d();

        ActionBar actionBar;

        // The activity and its action bar can each be null; both are checked, so the back arrow
        // and title are skipped instead of throwing.
        Activity activity = q();
        if (activity != null)
            if ((actionBar = activity.getActionBar()) != null)
                actionBar.setDisplayHomeAsUpEnabled(true); // Show back navigation

        Activity activity2 = q();
        if (activity2 != null)
            if ((actionBar = activity2.getActionBar()) != null)
                actionBar.setTitle(A(R.string.settings_header_terms_and_privacy));

        return scrollView;
    }

    @Override
    public final KoinScope getKoinScope() {
        return KoinComponent.DefaultImpls.defaultScope();
    }
}
