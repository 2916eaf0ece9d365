/*
 * Contract for searching and listing Card subtypes as LiveData lists.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import java.util.List;

import xd.Card;

public interface Repository<T extends Card> {
    LiveData<List<T>> search(String query);

    LiveData<List<T>> getAll();
}
