/*
 * Serves two roles, chosen by what the stored object is: as a ListenerSet event it reports a
 * player release to an analytics listener, and as a lifecycle Observer it fills an article details
 * screen. onChanged casts the stored object to the fragment and stores the received article on it.
 * It then sets the title, builds a Github style sheet coloured by the article service's theme, and
 * attaches that sheet before loading the Markdown body. Last, it loads the article image with
 * Glide.
 */
package app.ui.actions;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import eu.zalvario.dinosaurs.databinding.FragmentArticleDetailsBinding;

import app.quiz.ArticleService;

import br.tiagohm.markdownview.MarkdownView;

import checks.Preconditions;

import com.bumptech.glide.RequestBuilder;

import xd.Article;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.fragments.articles.details.ArticleDetailsFragment;

import br.tiagohm.markdownview.css.InternalStyleSheet;

import br.tiagohm.markdownview.css.styles.Github;

import com.bumptech.glide.Glide;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ArticleDetailsObserver implements ListenerSet.Event, Observer {

    /**
     * Either the fragment for onChanged or the event time for invoke; each method casts it to its
     * own type, so an instance works only in the role that matches what it was built with.
     */
    public final Object fragment;

    public ArticleDetailsObserver(Object fragment) {
        this.fragment = fragment;
    }

    /**
     * The call goes to the notified object cast to AnalyticsListener, with the stored object as
     * the event time.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlayerReleased((AnalyticsListener.EventTime) fragment);
    }

    
    @Override
    public final void onChanged(Object obj) {
        ArticleDetailsFragment this$0 = (ArticleDetailsFragment) this.fragment;
        Article article = (Article) obj;
        int i = ArticleDetailsFragment.ZERO_VALUE;
        Preconditions.checkParameterNotNull(this$0, "this$0");
        // A null article is ignored, so the screen keeps what it already shows.
        if (article != null) {
            this$0.setItem(article);
            // The binding is read and checked again before each of its four uses rather than held
            // in one local.
            FragmentArticleDetailsBinding articleDetailsFragmentBinding = this$0.binding;
            Preconditions.checkNotNull(articleDetailsFragmentBinding);
            ((AppCompatTextView) articleDetailsFragmentBinding.articleTitle).setText(article.name);

            InternalStyleSheet styles = new Github();
            ArticleService service = (ArticleService) this$0.articleService.getValue();
            // Dark theme gives white text on black, any other theme black text on white.
            if (service.isDarkTheme()) {
                styles.addRule("html", "background-color: black", "color: white");
            } else {
                styles.addRule("html", "background-color: white", "color: black");
            }

            // The sheet is added before loadMarkdown so the page is built with these colours.
            FragmentArticleDetailsBinding articleDetailsFragmentBinding2 = this$0.binding;
            Preconditions.checkNotNull(articleDetailsFragmentBinding2);
            ((MarkdownView) articleDetailsFragmentBinding2.articleContent).addStyleSheet(styles);

            FragmentArticleDetailsBinding articleDetailsFragmentBinding3 = this$0.binding;
            Preconditions.checkNotNull(articleDetailsFragmentBinding3);
            ((MarkdownView) articleDetailsFragmentBinding3.articleContent).loadMarkdown(article.longDescription);

            // If the image URL fails to load, the landscape drawable is shown in its place.
            RequestBuilder requestBuilder = Glide.with(this$0).load(article.imageUrl).error(R.drawable.waterfall_mountain_landscape);
            FragmentArticleDetailsBinding articleDetailsFragmentBinding4 = this$0.binding;
            Preconditions.checkNotNull(articleDetailsFragmentBinding4);
            requestBuilder.into((AppCompatImageView) articleDetailsFragmentBinding4.itemImage);
        }
    }

}
