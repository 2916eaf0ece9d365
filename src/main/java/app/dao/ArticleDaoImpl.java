/*
 * Implements ArticleDao on a Room database. Each method takes a pooled RoomSQLiteQuery, binds its
 * argument once, and gives a Callable to the invalidation tracker, which wraps it in LiveData. The
 * Callable runs the query and maps each row's nine columns into an Article, decoding the blob id
 * with UuidConverter. Room runs the Callable again whenever the article table changes. All three
 * methods share the same column-to-constructor mapping and the same cleanup split: the cursor is
 * closed after every run, and the statement is released only at finalization.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.converter.UuidConverter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import xd.Article;

@SuppressWarnings("unchecked")
public final class ArticleDaoImpl implements ArticleDao {
  /**
   * Database that every query runs against; it also supplies the invalidation tracker that reruns
   * queries when the article table changes.
   */
  public final RoomDatabase __db;

  /**
   * Converts between UUID and the byte blobs in the id column: toBytes when binding the getById
   * argument, fromBytes when reading each row; one instance serves all queries.
   */
  public final UuidConverter __uuidConverter = new UuidConverter();

  @SuppressWarnings("deprecation")
  private final AtomicBoolean _noName = new AtomicBoolean(false);

  @SuppressWarnings("deprecation")
  private final AtomicBoolean _noGroupByClause = new AtomicBoolean(false);

  @SuppressWarnings("deprecation")
  private final AtomicBoolean _noAlias = new AtomicBoolean(false);

  /**
   * Only stores the database; nothing is queried until a returned LiveData is observed.
   */
  public ArticleDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Emits every article sorted by name; an empty table yields an empty list, not null.
   */
  @Override
  public LiveData<List<Article>> getAll() {
    // COLLATE NOCASE ignores ASCII case, so "apple" sorts before "Banana"; plain binary order
    // would put "Banana" first because 'B' is 66 and 'a' is 97.
    final String _sql = "SELECT * FROM article ORDER BY name COLLATE NOCASE ASC";
    // Zero placeholders, so nothing is bound; the statement comes from Room's shared pool and goes
    // back only through finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching table "article" means any write to it reruns call() and pushes a fresh list; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        // A new cursor is opened on every run, because the same Callable may execute many times
        // over the LiveData's life.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name once per run, so the column order of SELECT * does not
          // matter; a missing column throws instead of feeding the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
          final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfWikipediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
          // Presizing from getCount avoids regrowth; a three-row result starts the list with
          // capacity three.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and does
          // nothing on an empty result.
          while (_cursor.moveToNext()) {
            final Article _item;
            final byte[] _tmpId;
            // A NULL id is not read with getBlob; a null array is passed to fromBytes instead.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getBlob(_cursorIndexOfId);
            }
            final UUID _tmpId_;
            _tmpId_ = __uuidConverter.fromBytes(_tmpId);
            final String _tmpEntityName;
            // Each text column follows the same rule: SQL NULL becomes Java null, otherwise
            // getString, so absent text stays null rather than becoming a default.
            if (_cursor.isNull(_cursorIndexOfEntityName)) {
              _tmpEntityName = null;
            } else {
              _tmpEntityName = _cursor.getString(_cursorIndexOfEntityName);
            }
            final String _tmpGivenName;
            if (_cursor.isNull(_cursorIndexOfGivenName)) {
              _tmpGivenName = null;
            } else {
              _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
            }
            final String _tmpWikidataEntityId;
            if (_cursor.isNull(_cursorIndexOfWikidataEntityId)) {
              _tmpWikidataEntityId = null;
            } else {
              _tmpWikidataEntityId = _cursor.getString(_cursorIndexOfWikidataEntityId);
            }
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final String _tmpWikipediaLink;
            if (_cursor.isNull(_cursorIndexOfWikipediaUrl)) {
              _tmpWikipediaLink = null;
            } else {
              _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            // Arguments are positional in the order id, name, given_name, wikidata_entity_id,
            // short_description, wikipedia_link, image_url, description, long_description;
            // swapping two here silently swaps those Article fields.
            _item = new Article(_tmpId_,_tmpEntityName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpLongDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws; the statement stays
          // bound for the next rerun.
          _cursor.close();
        }
      }

      // The bound statement must outlive every rerun of call(), so it returns to Room's pool only
      // when this Callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the article with the given id, or null while no such row exists; any change to the
   * article table reruns the lookup.
   */
  @Override
  public LiveData<Article> getById(final UUID id) {
    // LIMIT 1 keeps at most one row, even if ids repeat.
    final String _sql = "SELECT * FROM article WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite numbers placeholders from 1.
    int _argIndex = 1;
    // The id is converted and bound once here, so every rerun looks up the same id.
    final byte[] _tmpId = __uuidConverter.toBytes(id);
    // A null blob binds SQL NULL; since id = NULL is never true in SQL, no row matches and the
    // LiveData emits null.
    if (_tmpId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, _tmpId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new Callable<Article>() {
      @Override
      public Article call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
          final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfWikipediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
          final Article _result;
          // moveToFirst returns false on an empty result, which is how a missing id becomes a null
          // value rather than an exception.
          if (_cursor.moveToFirst()) {
            final byte[] _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getBlob(_cursorIndexOfId);
            }
            final UUID _tmpId_;
            _tmpId_ = __uuidConverter.fromBytes(_tmpId);
            final String _tmpEntityName;
            if (_cursor.isNull(_cursorIndexOfEntityName)) {
              _tmpEntityName = null;
            } else {
              _tmpEntityName = _cursor.getString(_cursorIndexOfEntityName);
            }
            final String _tmpGivenName;
            if (_cursor.isNull(_cursorIndexOfGivenName)) {
              _tmpGivenName = null;
            } else {
              _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
            }
            final String _tmpWikidataEntityId;
            if (_cursor.isNull(_cursorIndexOfWikidataEntityId)) {
              _tmpWikidataEntityId = null;
            } else {
              _tmpWikidataEntityId = _cursor.getString(_cursorIndexOfWikidataEntityId);
            }
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final String _tmpWikipediaLink;
            if (_cursor.isNull(_cursorIndexOfWikipediaUrl)) {
              _tmpWikipediaLink = null;
            } else {
              _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            // Uses the same column-to-argument mapping as getAll; a change to one must be matched
            // in all three methods.
            _result = new Article(_tmpId_,_tmpEntityName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpLongDescription);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits articles whose name contains the given text, in the same order as getAll; the search
   * text is fixed when the LiveData is created.
   */
  @Override
  public LiveData<List<Article>> searchByName(final String name) {
    // '%' || ? || '%' wraps the argument in wildcards: "rex" becomes %rex%, which matches "T. rex"
    // and "Rexy" because SQLite's LIKE ignores ASCII case by default. An empty string gives %%,
    // which matches every non-null name, and a % or _ inside name also acts as a wildcard.
    final String _sql = "\n"
            + "        SELECT * FROM article\n"
            + "        WHERE name LIKE '%' || ? || '%'\n"
            + "        ORDER BY name COLLATE NOCASE ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, which makes the whole pattern NULL, so LIKE matches nothing and
    // the list is empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
          final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfWikipediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Article _item;
            final byte[] _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getBlob(_cursorIndexOfId);
            }
            final UUID _tmpId_;
            _tmpId_ = __uuidConverter.fromBytes(_tmpId);
            final String _tmpEntityName;
            if (_cursor.isNull(_cursorIndexOfEntityName)) {
              _tmpEntityName = null;
            } else {
              _tmpEntityName = _cursor.getString(_cursorIndexOfEntityName);
            }
            final String _tmpGivenName;
            if (_cursor.isNull(_cursorIndexOfGivenName)) {
              _tmpGivenName = null;
            } else {
              _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
            }
            final String _tmpWikidataEntityId;
            if (_cursor.isNull(_cursorIndexOfWikidataEntityId)) {
              _tmpWikidataEntityId = null;
            } else {
              _tmpWikidataEntityId = _cursor.getString(_cursorIndexOfWikidataEntityId);
            }
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final String _tmpWikipediaLink;
            if (_cursor.isNull(_cursorIndexOfWikipediaUrl)) {
              _tmpWikipediaLink = null;
            } else {
              _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _item = new Article(_tmpId_,_tmpEntityName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpLongDescription);
            _result.add(_item);
          }
          // Returned even when empty, so observers get an empty list, not null, when nothing
          // matches.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
