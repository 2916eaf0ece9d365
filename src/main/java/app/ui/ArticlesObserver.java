/*
 * Replaces the adapter's whole item list with each emitted list and calls notifyDataSetChanged, so
 * every row rebinds; the list is stored as given, null included, and no diffing takes place.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.timescale.ArticleAdapter;

import eu.zalvario.dinosaurs.ui.fragments.articles.ArticlesFragment;

import java.util.List;

import xd.Article;

/**
 * Shows each new list of articles in the fragment's adapter.
 */
public final class ArticlesObserver implements Observer<List<Article>> {
    public final ArticlesFragment fragment;

    public ArticlesObserver(ArticlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<Article> articles) {
        ArticleAdapter adapter = fragment.adapter;
        adapter.items = articles;
        adapter.notifyDataSetChanged();
    }
}
