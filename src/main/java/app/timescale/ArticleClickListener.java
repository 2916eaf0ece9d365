/*
 * Navigates to an article's detail screen when its adapter row is clicked. The holder and article
 * are fixed when the listener is built at bind time, and onClick takes the NavController from the
 * row's item layout and passes the article's UUID in the destination arguments.
 */
package app.timescale;

import android.view.View;

import checks.Preconditions;

import app.di.nav.ToArticleDetailsFragmentArgs;

import java.util.UUID;

import xd.Article;

import androidx.navigation.NavController;

import androidx.navigation.Navigation;

public final class ArticleClickListener
        implements View.OnClickListener
{
    public final ArticleAdapter.ArticleViewHolder holder;
    public final Article article;

    public ArticleClickListener(ArticleAdapter.ArticleViewHolder articleViewHolder, Article article)
    {
        holder = articleViewHolder;
        this.article = article;
    }

    @Override
    public final void onClick(View view)
    {
        ArticleAdapter.ArticleViewHolder holder = this.holder;
        Article currentArticle = article;

        Preconditions.checkNotNullParameter(holder, "$holder");
        Preconditions.checkNotNullParameter(currentArticle, "$currentArticle");

        // The NavController is taken from the row's layout, which must be attached inside a
        // navigation host for the lookup to succeed.
        NavController navController = Navigation.findNavController(holder.itemLayout);
        UUID id = currentArticle.id;

        ToArticleDetailsFragmentArgs fragmentArgs = new ToArticleDetailsFragmentArgs(id);
        navController.navigate(fragmentArgs);
    }
}
