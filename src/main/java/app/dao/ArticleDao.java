/*
 * Declares LiveData queries for Article records: all, one by UUID, and a name search.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.UUID;

import xd.Article;

public interface ArticleDao {

    LiveData<List<Article>> getAll();

    LiveData<Article> getById(UUID id);

    LiveData<List<Article>> searchByName(String name);
}
