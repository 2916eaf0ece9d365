/*
 * Serves read-only queries over the geochronological_unit table of a Room database, each returned
 * as LiveData that runs its query again whenever Room reports a write to a table it watches. Every
 * public method builds a RoomSQLiteQuery, binds its arguments once, and hands the database's
 * invalidation tracker a Callable. Each run of that Callable opens a cursor, maps rows column by
 * column into GeochronologicalUnit objects and closes the cursor. UUIDs pass through the shared
 * UuidConverter in both directions, and level text becomes a GeologicTimeLevel through the shared
 * level converter. Single-row methods yield null when nothing matches; list methods yield an empty
 * list.
 */
package app.dao;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import static androidx.room.util.DBUtil.query;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.converter.UuidConverter;

import ixlerix.GeochronologicalUnit;
import ixlerix.GeologicTimeLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.converter.GeologicTimeLevelConverter;

/**
 * Implements QuizDao with SQL run against one database; no method here writes rows. Its only state
 * is the database handle and the two converters, all assigned at construction and never
 * reassigned, so every query and every refresh shares the same converter instances.
 */
public final class GeochronologicalUnitDaoImpl implements QuizDao {
   /**
    * Maps UUID values to and from the byte arrays kept in the id and parent_unit_id blob columns.
    * toBytes prepares every bound id argument and fromBytes decodes both blob columns of each
    * result row, so a bound id matches a row only when toBytes yields exactly the bytes stored for
    * it.
    */
   public final UuidConverter uuidConverter = new UuidConverter();

   /**
    * Decodes the text of the level column into a GeologicTimeLevel as rows are read. The previous
    * and next lookups compare level as raw stored text inside SQL, so their matches depend on the
    * stored strings and never pass through this converter.
    */
   public final GeologicTimeLevelConverter levelConverter = new GeologicTimeLevelConverter();

   /**
    * Supplies every cursor through DBUtil.query and the invalidation tracker whose table
    * notifications trigger each LiveData refresh.
    */
   public final RoomDatabase database;

   /**
    * Only keeps the database for later use; no query runs here, so a missing table or column first
    * shows up when a returned LiveData runs its query.
    */
   public GeochronologicalUnitDaoImpl(final RoomDatabase database) {
      this.database = database;
      // Flags created and discarded, never stored.
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
   }

   /**
    * Emits every unit ordered by name using SQLite's NOCASE collation, which folds only ASCII
    * letters: 'eocene' and 'Eocene' compare equal and 'Paleocene' sorts after both. Rows whose
    * name is NULL come first, because SQLite places NULL below any text in ascending order.
    */
   @Override
   public final LiveData<List<GeochronologicalUnit>> getAll(
  ) {
    final String _sql = "SELECT * FROM geochronological_unit ORDER BY name COLLATE NOCASE ASC";
    // Takes a statement from Room's shared pool sized for zero arguments. It stays in use until
    // the Callable below is finalized, so it must not be released anywhere else.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. Room computes the Callable on its query
    // executor when the LiveData gains an active observer and again after any write to
    // geochronological_unit, reusing the same statement every time.
    return database.getInvalidationTracker().createLiveData(new String[] {"geochronological_unit"}, false, new Callable<List<GeochronologicalUnit>>() {
      @Override
      @Nullable
      public List<GeochronologicalUnit> call() {
        // Opens a fresh cursor on every refresh. The false argument asks DBUtil.query not to copy
        // the result into memory first, so the cursor stays live until the finally block closes
        // it, even when mapping throws.
        final Cursor _cursor = query(database, _statement, false);
        try {
          // Column positions are looked up by name once per run rather than once per row, which
          // keeps the loop cheap and lets SELECT * return columns in any order; a column absent
          // from the table makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGivenName = getColumnIndexOrThrow(_cursor, "given_name");
          final int _cursorIndexOfWikidataEntityId = getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
          final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfWikipediaLink = getColumnIndexOrThrow(_cursor, "wikipedia_link");
          final int _cursorIndexOfImageUrl = getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentUnitId = getColumnIndexOrThrow(_cursor, "parent_unit_id");
          final int _cursorIndexOfLevel = getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfStartYear = getColumnIndexOrThrow(_cursor, "start_year");
          final int _cursorIndexOfEndYear = getColumnIndexOrThrow(_cursor, "end_year");
          final int _cursorIndexOfStartTimeErrorMargin = getColumnIndexOrThrow(_cursor, "start_time_error_margin");
          final int _cursorIndexOfMajorEvents = getColumnIndexOrThrow(_cursor, "major_events");
          final int _cursorIndexOfColorCode = getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfNameOrigin = getColumnIndexOrThrow(_cursor, "name_origin");
          final int _cursorIndexOfNameOriginShortDescription = getColumnIndexOrThrow(_cursor, "name_origin_short_description");
          final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
          // Pre-sizes the list from the row count. With zero rows the loop never runs and the
          // LiveData receives an empty list, never null.
          final List<GeochronologicalUnit> _result = new ArrayList<GeochronologicalUnit>(_cursor.getCount());
          // A fresh cursor sits before the first row, so the first moveToNext lands on row 0, and
          // the loop ends when moveToNext returns false after the last row.
          while (_cursor.moveToNext()) {
            final GeochronologicalUnit _item;
            final UUID _tmpId;
            final byte[] _tmp;
            // Testing isNull first passes an explicit null to fromBytes for a NULL id cell, so the
            // converter, not the cursor, decides what an absent id becomes.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getBlob(_cursorIndexOfId);
            }
            _tmpId = uuidConverter.fromBytes(_tmp);
            // Every text column follows one rule: a NULL cell yields a null String and any other
            // cell its stored text, with no trimming or defaulting here.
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
            if (_cursor.isNull(_cursorIndexOfWikipediaLink)) {
              _tmpWikipediaLink = null;
            } else {
              _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaLink);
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
            // parent_unit_id takes the same blob-to-UUID path as id, so a row whose parent column
            // is NULL gets whatever fromBytes returns for null.
            final UUID _tmpParentUnitId;
            final byte[] _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParentUnitId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getBlob(_cursorIndexOfParentUnitId);
            }
            _tmpParentUnitId = uuidConverter.fromBytes(_tmp_1);
            // The level is decoded only after the null check, so fromString sees null for a NULL
            // cell and the stored string otherwise; how an unknown string is treated rests
            // entirely with the converter.
            final GeologicTimeLevel _tmpLevel;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLevel);
            }
            _tmpLevel = levelConverter.fromString(_tmp_2);
            // Years are boxed Long values so a NULL start or end year stays null rather than being
            // read as a number through getLong; callers must check for null before unboxing.
            final Long _tmpStartYear;
            if (_cursor.isNull(_cursorIndexOfStartYear)) {
              _tmpStartYear = null;
            } else {
              _tmpStartYear = _cursor.getLong(_cursorIndexOfStartYear);
            }
            final Long _tmpEndYear;
            if (_cursor.isNull(_cursorIndexOfEndYear)) {
              _tmpEndYear = null;
            } else {
              _tmpEndYear = _cursor.getLong(_cursorIndexOfEndYear);
            }
            // The error margin is a boxed Double for the same reason, keeping a NULL cell distinct
            // from 0.0.
            final Double _tmpStartTimeErrorMargin;
            if (_cursor.isNull(_cursorIndexOfStartTimeErrorMargin)) {
              _tmpStartTimeErrorMargin = null;
            } else {
              _tmpStartTimeErrorMargin = _cursor.getDouble(_cursorIndexOfStartTimeErrorMargin);
            }
            final String _tmpMajorEvents;
            if (_cursor.isNull(_cursorIndexOfMajorEvents)) {
              _tmpMajorEvents = null;
            } else {
              _tmpMajorEvents = _cursor.getString(_cursorIndexOfMajorEvents);
            }
            final String _tmpColorCode;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColorCode = null;
            } else {
              _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            }
            final String _tmpNameOrigin;
            if (_cursor.isNull(_cursorIndexOfNameOrigin)) {
              _tmpNameOrigin = null;
            } else {
              _tmpNameOrigin = _cursor.getString(_cursorIndexOfNameOrigin);
            }
            final String _tmpNameOriginShortDescription;
            if (_cursor.isNull(_cursorIndexOfNameOriginShortDescription)) {
              _tmpNameOriginShortDescription = null;
            } else {
              _tmpNameOriginShortDescription = _cursor.getString(_cursorIndexOfNameOriginShortDescription);
            }
            final String _tmpEncyclopaediaBritannicaOnlineId;
            if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
              _tmpEncyclopaediaBritannicaOnlineId = null;
            } else {
              _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
            }
            // The seventeen constructor arguments are positional and most are Strings, so this
            // order must match the GeochronologicalUnit constructor exactly; swapping two String
            // columns would still compile and silently mix fields. name is not among them.
            _item = new GeochronologicalUnit(_tmpId,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpParentUnitId,_tmpLevel,_tmpStartYear,_tmpEndYear,_tmpStartTimeErrorMargin,_tmpMajorEvents,_tmpColorCode,_tmpNameOrigin,_tmpNameOriginShortDescription,_tmpEncyclopaediaBritannicaOnlineId);
            // name is read after construction and applied through setName, because the constructor
            // takes no name; its index was still resolved with the other seventeen columns.
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // Rows are appended in cursor order, so the list keeps the name ordering produced by
            // the SQL.
            _result.add(_item);
          }
          // A new list is built on every run and Room posts it to the LiveData, replacing the
          // previous value.
          return _result;
        } finally {
          // Closing here frees the cursor after each run; the statement itself survives for the
          // next refresh.
          _cursor.close();
        }
      }

      // Ties the statement's lifetime to this Callable: once the Callable is garbage collected,
      // finalize returns the statement to Room's pool. Until then its bindings stay in place for
      // every re-run.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

   /**
    * Emits the unit whose id blob equals the bytes of id, or null when none does. A null id is
    * bound as SQL NULL, and since id = NULL is never true the LiveData then always holds null.
    */
   @Override
   public final LiveData<GeochronologicalUnit> getById(final UUID id) {
    // LIMIT 1 caps the result at one row even if several rows share the same id.
    final String _sql = "SELECT * FROM geochronological_unit WHERE id = ? LIMIT 1";
    // One placeholder, bound right away; the bound value is fixed for the life of the returned
    // LiveData, so observing a different id needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is converted once, outside the Callable, so every later refresh reuses the same bytes
    // without calling the converter again.
    final byte[] _tmp = uuidConverter.toBytes(id);
    // A null result from toBytes is bound as SQL NULL instead of being handed to bindBlob.
    if (_tmp == null) {
         _statement.bindNull(_argIndex);
    } else {
         _statement.bindBlob(_argIndex, _tmp);
    }
    // Only writes to geochronological_unit trigger a refresh; the Callable then re-reads the row,
    // so an edit, insertion or deletion of the matching unit reaches observers.
    return database.getInvalidationTracker().createLiveData(new String[] {"geochronological_unit"}, false, new Callable<GeochronologicalUnit>() {
      @Override
      @Nullable
      public GeochronologicalUnit call() {
        // Each refresh runs the already bound statement again; the bindings made outside the
        // Callable are not touched here.
        final Cursor _cursor = query(database, _statement, false);
        try {
          // Same name-based lookup as in the list queries; the mapping below relies on all
          // eighteen columns being present in SELECT *.
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGivenName = getColumnIndexOrThrow(_cursor, "given_name");
          final int _cursorIndexOfWikidataEntityId = getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
          final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfWikipediaLink = getColumnIndexOrThrow(_cursor, "wikipedia_link");
          final int _cursorIndexOfImageUrl = getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentUnitId = getColumnIndexOrThrow(_cursor, "parent_unit_id");
          final int _cursorIndexOfLevel = getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfStartYear = getColumnIndexOrThrow(_cursor, "start_year");
          final int _cursorIndexOfEndYear = getColumnIndexOrThrow(_cursor, "end_year");
          final int _cursorIndexOfStartTimeErrorMargin = getColumnIndexOrThrow(_cursor, "start_time_error_margin");
          final int _cursorIndexOfMajorEvents = getColumnIndexOrThrow(_cursor, "major_events");
          final int _cursorIndexOfColorCode = getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfNameOrigin = getColumnIndexOrThrow(_cursor, "name_origin");
          final int _cursorIndexOfNameOriginShortDescription = getColumnIndexOrThrow(_cursor, "name_origin_short_description");
          final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
          // Declared final without a value, so each branch below must assign it exactly once:
          // either a mapped unit or null.
          final GeochronologicalUnit _result;
          // moveToFirst returns false on an empty result, which sends control to the null branch;
          // LIMIT 1 guarantees there is never a second row to consider.
          if (_cursor.moveToFirst()) {
            final UUID _tmpId;
            final byte[] _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
            }
            // Decodes the row's own id; for a found row it holds the bytes that matched the bound
            // argument.
            _tmpId = uuidConverter.fromBytes(_tmp_1);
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
            if (_cursor.isNull(_cursorIndexOfWikipediaLink)) {
              _tmpWikipediaLink = null;
            } else {
              _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaLink);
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
            final UUID _tmpParentUnitId;
            final byte[] _tmp_2;
            if (_cursor.isNull(_cursorIndexOfParentUnitId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getBlob(_cursorIndexOfParentUnitId);
            }
            _tmpParentUnitId = uuidConverter.fromBytes(_tmp_2);
            final GeologicTimeLevel _tmpLevel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLevel);
            }
            // As in the list mapping, the level converter receives null for a NULL level cell and
            // the stored text otherwise.
            _tmpLevel = levelConverter.fromString(_tmp_3);
            final Long _tmpStartYear;
            if (_cursor.isNull(_cursorIndexOfStartYear)) {
              _tmpStartYear = null;
            } else {
              _tmpStartYear = _cursor.getLong(_cursorIndexOfStartYear);
            }
            final Long _tmpEndYear;
            if (_cursor.isNull(_cursorIndexOfEndYear)) {
              _tmpEndYear = null;
            } else {
              _tmpEndYear = _cursor.getLong(_cursorIndexOfEndYear);
            }
            final Double _tmpStartTimeErrorMargin;
            if (_cursor.isNull(_cursorIndexOfStartTimeErrorMargin)) {
              _tmpStartTimeErrorMargin = null;
            } else {
              _tmpStartTimeErrorMargin = _cursor.getDouble(_cursorIndexOfStartTimeErrorMargin);
            }
            final String _tmpMajorEvents;
            if (_cursor.isNull(_cursorIndexOfMajorEvents)) {
              _tmpMajorEvents = null;
            } else {
              _tmpMajorEvents = _cursor.getString(_cursorIndexOfMajorEvents);
            }
            final String _tmpColorCode;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColorCode = null;
            } else {
              _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            }
            final String _tmpNameOrigin;
            if (_cursor.isNull(_cursorIndexOfNameOrigin)) {
              _tmpNameOrigin = null;
            } else {
              _tmpNameOrigin = _cursor.getString(_cursorIndexOfNameOrigin);
            }
            final String _tmpNameOriginShortDescription;
            if (_cursor.isNull(_cursorIndexOfNameOriginShortDescription)) {
              _tmpNameOriginShortDescription = null;
            } else {
              _tmpNameOriginShortDescription = _cursor.getString(_cursorIndexOfNameOriginShortDescription);
            }
            final String _tmpEncyclopaediaBritannicaOnlineId;
            if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
              _tmpEncyclopaediaBritannicaOnlineId = null;
            } else {
              _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
            }
            // Builds the single result from the same seventeen positional values as the list
            // methods. The identical mapping appears in all eight query methods, so a column added
            // to the table needs the same change in each of them.
            _result = new GeochronologicalUnit(_tmpId,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpParentUnitId,_tmpLevel,_tmpStartYear,_tmpEndYear,_tmpStartTimeErrorMargin,_tmpMajorEvents,_tmpColorCode,_tmpNameOrigin,_tmpNameOriginShortDescription,_tmpEncyclopaediaBritannicaOnlineId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // setName runs last, after the object exists, because name is not a constructor
            // parameter.
            _result.setName(_tmpName);
          } else {
            // No row has that id, so observers receive null and must treat it as not found.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on both the found and the not-found path.
          _cursor.close();
        }
      }

      // Finalization returns the statement to the pool; until then it keeps the id bound for every
      // refresh.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

   /**
    * Emits units whose name contains the given text anywhere, sorted as in the full list. SQLite's
    * LIKE ignores case for ASCII letters by default, so 'ceous' and 'CEOUS' both match
    * 'Cretaceous'. The text is placed between % signs without escaping, so a % or _ from the
    * caller acts as a wildcard: 'J_r' matches 'Jurassic'.
    */
   @Override
   public final LiveData<List<GeochronologicalUnit>> searchByName(final String name) {
    // The pattern is assembled inside SQL from the bound value, so callers pass plain text rather
    // than a pattern with their own % signs; the surrounding whitespace and newlines in the string
    // do not change what SQLite runs.
    final String _sql = "\n"
            + "        SELECT * FROM geochronological_unit\n"
            + "        WHERE name LIKE '%' || ? || '%'\n"
            + "        ORDER BY name COLLATE NOCASE ASC\n"
            + "        ";
    // One placeholder carries the search text, which is the only argument this query takes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; '%' || NULL || '%' is then NULL and LIKE NULL is never true, so the
    // list is empty. An empty string instead yields the pattern '%%', which matches every row
    // whose name is not NULL.
    if (name == null) {
         _statement.bindNull(_argIndex);
    } else {
         _statement.bindString(_argIndex, name);
    }
    // Watches geochronological_unit, so renaming a unit can move it into or out of the results on
    // the next refresh.
    return database.getInvalidationTracker().createLiveData(new String[] {"geochronological_unit"}, false, new Callable<List<GeochronologicalUnit>>() {
      @Override
      @Nullable
      public List<GeochronologicalUnit> call() {
        // The bound search text is reused on every refresh; a new search term needs a new call and
        // a new LiveData.
        final Cursor _cursor = query(database, _statement, false);
        try {
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGivenName = getColumnIndexOrThrow(_cursor, "given_name");
          final int _cursorIndexOfWikidataEntityId = getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
          final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfWikipediaLink = getColumnIndexOrThrow(_cursor, "wikipedia_link");
          final int _cursorIndexOfImageUrl = getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentUnitId = getColumnIndexOrThrow(_cursor, "parent_unit_id");
          final int _cursorIndexOfLevel = getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfStartYear = getColumnIndexOrThrow(_cursor, "start_year");
          final int _cursorIndexOfEndYear = getColumnIndexOrThrow(_cursor, "end_year");
          final int _cursorIndexOfStartTimeErrorMargin = getColumnIndexOrThrow(_cursor, "start_time_error_margin");
          final int _cursorIndexOfMajorEvents = getColumnIndexOrThrow(_cursor, "major_events");
          final int _cursorIndexOfColorCode = getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfNameOrigin = getColumnIndexOrThrow(_cursor, "name_origin");
          final int _cursorIndexOfNameOriginShortDescription = getColumnIndexOrThrow(_cursor, "name_origin_short_description");
          final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
          // A search that matches nothing gives zero rows and an empty list, the same type of
          // value as a match.
          final List<GeochronologicalUnit> _result = new ArrayList<GeochronologicalUnit>(_cursor.getCount());
          // Each iteration maps one matching row; the sort comes from the SQL, not from this loop.
          while (_cursor.moveToNext()) {
            final GeochronologicalUnit _item;
            final UUID _tmpId;
            final byte[] _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getBlob(_cursorIndexOfId);
            }
            _tmpId = uuidConverter.fromBytes(_tmp);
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
            if (_cursor.isNull(_cursorIndexOfWikipediaLink)) {
              _tmpWikipediaLink = null;
            } else {
              _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaLink);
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
            final UUID _tmpParentUnitId;
            final byte[] _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParentUnitId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getBlob(_cursorIndexOfParentUnitId);
            }
            // The decoded parent id is copied into the unit unchanged; no lookup of the parent row
            // happens here.
            _tmpParentUnitId = uuidConverter.fromBytes(_tmp_1);
            final GeologicTimeLevel _tmpLevel;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLevel);
            }
            _tmpLevel = levelConverter.fromString(_tmp_2);
            final Long _tmpStartYear;
            if (_cursor.isNull(_cursorIndexOfStartYear)) {
              _tmpStartYear = null;
            } else {
              _tmpStartYear = _cursor.getLong(_cursorIndexOfStartYear);
            }
            final Long _tmpEndYear;
            if (_cursor.isNull(_cursorIndexOfEndYear)) {
              _tmpEndYear = null;
            } else {
              _tmpEndYear = _cursor.getLong(_cursorIndexOfEndYear);
            }
            final Double _tmpStartTimeErrorMargin;
            if (_cursor.isNull(_cursorIndexOfStartTimeErrorMargin)) {
              _tmpStartTimeErrorMargin = null;
            } else {
              _tmpStartTimeErrorMargin = _cursor.getDouble(_cursorIndexOfStartTimeErrorMargin);
            }
            final String _tmpMajorEvents;
            if (_cursor.isNull(_cursorIndexOfMajorEvents)) {
              _tmpMajorEvents = null;
            } else {
              _tmpMajorEvents = _cursor.getString(_cursorIndexOfMajorEvents);
            }
            final String _tmpColorCode;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColorCode = null;
            } else {
              _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            }
            final String _tmpNameOrigin;
            if (_cursor.isNull(_cursorIndexOfNameOrigin)) {
              _tmpNameOrigin = null;
            } else {
              _tmpNameOrigin = _cursor.getString(_cursorIndexOfNameOrigin);
            }
            final String _tmpNameOriginShortDescription;
            if (_cursor.isNull(_cursorIndexOfNameOriginShortDescription)) {
              _tmpNameOriginShortDescription = null;
            } else {
              _tmpNameOriginShortDescription = _cursor.getString(_cursorIndexOfNameOriginShortDescription);
            }
            final String _tmpEncyclopaediaBritannicaOnlineId;
            if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
              _tmpEncyclopaediaBritannicaOnlineId = null;
            } else {
              _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
            }
            // Same positional construction as in the full list; the argument order must stay
            // aligned with the constructor.
            _item = new GeochronologicalUnit(_tmpId,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpParentUnitId,_tmpLevel,_tmpStartYear,_tmpEndYear,_tmpStartTimeErrorMargin,_tmpMajorEvents,_tmpColorCode,_tmpNameOrigin,_tmpNameOriginShortDescription,_tmpEncyclopaediaBritannicaOnlineId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // name is applied after construction here as well, so a unit is only complete once
            // setName has run.
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor whether mapping finished or threw.
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool once this Callable is collected, keeping the search
      // text bound until then.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

   /**
    * Emits the units whose parent_unit_id equals parentId, one level down only; grandchildren need
    * a further call per child. The SQL has no ORDER BY, so the list order is whatever SQLite
    * returns. A null parentId binds NULL, which equals nothing, so units lacking a parent cannot
    * be listed through this method.
    */
   @Override
   public final LiveData<List<GeochronologicalUnit>> getChildren(final UUID parentId) {
    // The semicolon inside the string ends the single statement and is accepted by SQLite.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM geochronological_unit\n"
            + "        WHERE parent_unit_id = ?;\n"
            + "        ";
    // One placeholder, filled with the parent id before the LiveData is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // parentId is encoded with the same converter that decodes parent_unit_id, so the SQL compares
    // blob against blob byte for byte.
    final byte[] _tmp = uuidConverter.toBytes(parentId);
    if (_tmp == null) {
         _statement.bindNull(_argIndex);
    } else {
         _statement.bindBlob(_argIndex, _tmp);
    }
    // A refresh follows any write to geochronological_unit, so re-parenting a unit adds it to or
    // removes it from this list.
    return database.getInvalidationTracker().createLiveData(new String[] {"geochronological_unit"}, false, new Callable<List<GeochronologicalUnit>>() {
      @Override
      @Nullable
      public List<GeochronologicalUnit> call() {
        final Cursor _cursor = query(database, _statement, false);
        try {
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGivenName = getColumnIndexOrThrow(_cursor, "given_name");
          final int _cursorIndexOfWikidataEntityId = getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
          final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfWikipediaLink = getColumnIndexOrThrow(_cursor, "wikipedia_link");
          final int _cursorIndexOfImageUrl = getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentUnitId = getColumnIndexOrThrow(_cursor, "parent_unit_id");
          final int _cursorIndexOfLevel = getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfStartYear = getColumnIndexOrThrow(_cursor, "start_year");
          final int _cursorIndexOfEndYear = getColumnIndexOrThrow(_cursor, "end_year");
          final int _cursorIndexOfStartTimeErrorMargin = getColumnIndexOrThrow(_cursor, "start_time_error_margin");
          final int _cursorIndexOfMajorEvents = getColumnIndexOrThrow(_cursor, "major_events");
          final int _cursorIndexOfColorCode = getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfNameOrigin = getColumnIndexOrThrow(_cursor, "name_origin");
          final int _cursorIndexOfNameOriginShortDescription = getColumnIndexOrThrow(_cursor, "name_origin_short_description");
          final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
          // A unit with no children yields an empty list, not null.
          final List<GeochronologicalUnit> _result = new ArrayList<GeochronologicalUnit>(_cursor.getCount());
          // Every returned row has a parent_unit_id equal to the bound bytes, so the parent id
          // decoded in each row matches parentId.
          while (_cursor.moveToNext()) {
            final GeochronologicalUnit _item;
            final UUID _tmpId;
            final byte[] _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
            }
            _tmpId = uuidConverter.fromBytes(_tmp_1);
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
            if (_cursor.isNull(_cursorIndexOfWikipediaLink)) {
              _tmpWikipediaLink = null;
            } else {
              _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaLink);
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
            final UUID _tmpParentUnitId;
            final byte[] _tmp_2;
            if (_cursor.isNull(_cursorIndexOfParentUnitId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getBlob(_cursorIndexOfParentUnitId);
            }
            // Decoded like every other id; for rows of this query it always carries the requested
            // parent.
            _tmpParentUnitId = uuidConverter.fromBytes(_tmp_2);
            final GeologicTimeLevel _tmpLevel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLevel);
            }
            _tmpLevel = levelConverter.fromString(_tmp_3);
            final Long _tmpStartYear;
            if (_cursor.isNull(_cursorIndexOfStartYear)) {
              _tmpStartYear = null;
            } else {
              _tmpStartYear = _cursor.getLong(_cursorIndexOfStartYear);
            }
            final Long _tmpEndYear;
            if (_cursor.isNull(_cursorIndexOfEndYear)) {
              _tmpEndYear = null;
            } else {
              _tmpEndYear = _cursor.getLong(_cursorIndexOfEndYear);
            }
            final Double _tmpStartTimeErrorMargin;
            if (_cursor.isNull(_cursorIndexOfStartTimeErrorMargin)) {
              _tmpStartTimeErrorMargin = null;
            } else {
              _tmpStartTimeErrorMargin = _cursor.getDouble(_cursorIndexOfStartTimeErrorMargin);
            }
            final String _tmpMajorEvents;
            if (_cursor.isNull(_cursorIndexOfMajorEvents)) {
              _tmpMajorEvents = null;
            } else {
              _tmpMajorEvents = _cursor.getString(_cursorIndexOfMajorEvents);
            }
            final String _tmpColorCode;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColorCode = null;
            } else {
              _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            }
            final String _tmpNameOrigin;
            if (_cursor.isNull(_cursorIndexOfNameOrigin)) {
              _tmpNameOrigin = null;
            } else {
              _tmpNameOrigin = _cursor.getString(_cursorIndexOfNameOrigin);
            }
            final String _tmpNameOriginShortDescription;
            if (_cursor.isNull(_cursorIndexOfNameOriginShortDescription)) {
              _tmpNameOriginShortDescription = null;
            } else {
              _tmpNameOriginShortDescription = _cursor.getString(_cursorIndexOfNameOriginShortDescription);
            }
            final String _tmpEncyclopaediaBritannicaOnlineId;
            if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
              _tmpEncyclopaediaBritannicaOnlineId = null;
            } else {
              _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
            }
            // Positional construction identical to the other list queries; keep all copies in step
            // when the entity changes.
            _item = new GeochronologicalUnit(_tmpId,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpParentUnitId,_tmpLevel,_tmpStartYear,_tmpEndYear,_tmpStartTimeErrorMargin,_tmpMajorEvents,_tmpColorCode,_tmpNameOrigin,_tmpNameOriginShortDescription,_tmpEncyclopaediaBritannicaOnlineId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // name again arrives through the setter, since construction leaves it unset.
            _item.setName(_tmpName);
            _result.add(_item);
          }
          // The list holds only direct children in database order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement, with parentId still bound, returns to the pool when this Callable is
      // collected.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

   /**
    * Emits the units whose time span overlaps that of the animal with the given id. The id filter
    * sits in the ON clause, so only animal rows with that id pair with units. A unit qualifies
    * when its end_year, or the current year when end_year is NULL, exceeds the animal's start_year
    * and its start_year is below the animal's end_year; DISTINCT drops repeated unit rows.
    */
   @Override
   public final LiveData<List<GeochronologicalUnit>> getByAnimalId(final UUID animalId) {
    // Strict comparisons exclude spans that only touch: for an animal spanning 100 to 200, a unit
    // from 150 to 300 matches because 300 > 100 and 150 < 200, while a unit from 200 to 300 does
    // not because 200 < 200 is false. STRFTIME('%Y', 'now') gives the current UTC year as text and
    // replaces gu.end_year only when it is NULL. A NULL animal year or unit start_year makes the
    // test unknown, so that unit is left out.
    final String _sql = "\n"
            + "        SELECT DISTINCT gu.*\n"
            + "        FROM animal a\n"
            + "                 JOIN geochronological_unit gu ON a.id = ?\n"
            + "            AND (IFNULL(gu.end_year, STRFTIME('%Y', 'now')) > a.start_year AND gu.start_year < a.end_year);\n"
            + "        ";
    // One placeholder, used for the animal id in the join condition.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The animal id is encoded with the same UUID converter used for unit ids, so the animal
    // table's id column must hold the same byte layout for a match.
    final byte[] _tmp = uuidConverter.toBytes(animalId);
    // A null animal id binds NULL, no animal row equals it, and the result is an empty list.
    if (_tmp == null) {
         _statement.bindNull(_argIndex);
    } else {
         _statement.bindBlob(_argIndex, _tmp);
    }
    // Both tables are watched: changing the animal's years or any unit's years triggers a re-run,
    // so the overlap list follows either side.
    return database.getInvalidationTracker().createLiveData(new String[] {"animal",
        "geochronological_unit"}, false, new Callable<List<GeochronologicalUnit>>() {
      @Override
      @Nullable
      public List<GeochronologicalUnit> call() {
        // The cursor comes from the join, yet only unit columns are selected, so the mapping below
        // matches the other queries.
        final Cursor _cursor = query(database, _statement, false);
        try {
          // Only gu.* is selected, so 'id', 'name' and the year columns resolve to the unit's
          // columns; the joined animal's own columns never reach the cursor.
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGivenName = getColumnIndexOrThrow(_cursor, "given_name");
          final int _cursorIndexOfWikidataEntityId = getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
          final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfWikipediaLink = getColumnIndexOrThrow(_cursor, "wikipedia_link");
          final int _cursorIndexOfImageUrl = getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentUnitId = getColumnIndexOrThrow(_cursor, "parent_unit_id");
          final int _cursorIndexOfLevel = getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfStartYear = getColumnIndexOrThrow(_cursor, "start_year");
          final int _cursorIndexOfEndYear = getColumnIndexOrThrow(_cursor, "end_year");
          final int _cursorIndexOfStartTimeErrorMargin = getColumnIndexOrThrow(_cursor, "start_time_error_margin");
          final int _cursorIndexOfMajorEvents = getColumnIndexOrThrow(_cursor, "major_events");
          final int _cursorIndexOfColorCode = getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfNameOrigin = getColumnIndexOrThrow(_cursor, "name_origin");
          final int _cursorIndexOfNameOriginShortDescription = getColumnIndexOrThrow(_cursor, "name_origin_short_description");
          final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
          // An unknown animal or one with no overlapping unit yields an empty list.
          final List<GeochronologicalUnit> _result = new ArrayList<GeochronologicalUnit>(_cursor.getCount());
          // Rows arrive in no declared order, because the SQL has no ORDER BY.
          while (_cursor.moveToNext()) {
            final GeochronologicalUnit _item;
            final UUID _tmpId;
            final byte[] _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
            }
            _tmpId = uuidConverter.fromBytes(_tmp_1);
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
            if (_cursor.isNull(_cursorIndexOfWikipediaLink)) {
              _tmpWikipediaLink = null;
            } else {
              _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaLink);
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
            final UUID _tmpParentUnitId;
            final byte[] _tmp_2;
            if (_cursor.isNull(_cursorIndexOfParentUnitId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getBlob(_cursorIndexOfParentUnitId);
            }
            // A unit's parent id is decoded here but not used by the overlap test, so units of any
            // level can appear together in the result.
            _tmpParentUnitId = uuidConverter.fromBytes(_tmp_2);
            final GeologicTimeLevel _tmpLevel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLevel);
            }
            _tmpLevel = levelConverter.fromString(_tmp_3);
            final Long _tmpStartYear;
            if (_cursor.isNull(_cursorIndexOfStartYear)) {
              _tmpStartYear = null;
            } else {
              _tmpStartYear = _cursor.getLong(_cursorIndexOfStartYear);
            }
            final Long _tmpEndYear;
            if (_cursor.isNull(_cursorIndexOfEndYear)) {
              _tmpEndYear = null;
            } else {
              _tmpEndYear = _cursor.getLong(_cursorIndexOfEndYear);
            }
            final Double _tmpStartTimeErrorMargin;
            if (_cursor.isNull(_cursorIndexOfStartTimeErrorMargin)) {
              _tmpStartTimeErrorMargin = null;
            } else {
              _tmpStartTimeErrorMargin = _cursor.getDouble(_cursorIndexOfStartTimeErrorMargin);
            }
            final String _tmpMajorEvents;
            if (_cursor.isNull(_cursorIndexOfMajorEvents)) {
              _tmpMajorEvents = null;
            } else {
              _tmpMajorEvents = _cursor.getString(_cursorIndexOfMajorEvents);
            }
            final String _tmpColorCode;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColorCode = null;
            } else {
              _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            }
            final String _tmpNameOrigin;
            if (_cursor.isNull(_cursorIndexOfNameOrigin)) {
              _tmpNameOrigin = null;
            } else {
              _tmpNameOrigin = _cursor.getString(_cursorIndexOfNameOrigin);
            }
            final String _tmpNameOriginShortDescription;
            if (_cursor.isNull(_cursorIndexOfNameOriginShortDescription)) {
              _tmpNameOriginShortDescription = null;
            } else {
              _tmpNameOriginShortDescription = _cursor.getString(_cursorIndexOfNameOriginShortDescription);
            }
            final String _tmpEncyclopaediaBritannicaOnlineId;
            if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
              _tmpEncyclopaediaBritannicaOnlineId = null;
            } else {
              _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
            }
            // Builds each overlapping unit with the same positional arguments as elsewhere;
            // nothing about the animal is stored in it.
            _item = new GeochronologicalUnit(_tmpId,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpParentUnitId,_tmpLevel,_tmpStartYear,_tmpEndYear,_tmpStartTimeErrorMargin,_tmpMajorEvents,_tmpColorCode,_tmpNameOrigin,_tmpNameOriginShortDescription,_tmpEncyclopaediaBritannicaOnlineId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // name is set after construction, matching every other mapping in this class.
            _item.setName(_tmpName);
            _result.add(_item);
          }
          // The list can mix units of several levels, since the SQL filters only on years.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement, still holding the animal id, to the pool once this Callable is
      // collected.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

   /**
    * Emits the unit named as parent by the given unit, one level up only. The inner SELECT reads
    * parent_unit_id of the row with id = ?, and the outer SELECT loads the row whose id equals
    * that value. An unknown id or a NULL parent_unit_id makes the inner result NULL, no row
    * matches, and the LiveData holds null.
    */
   @Override
   public final LiveData<GeochronologicalUnit> getParent(final UUID id) {
    // LIMIT 1 keeps at most one parent row even if several rows share the parent's id.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM geochronological_unit\n"
            + "        WHERE id = (SELECT g.parent_unit_id FROM geochronological_unit g WHERE g.id = ?)\n"
            + "        LIMIT 1;\n"
            + "        ";
    // One placeholder, used only inside the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The child's id is encoded once and bound before the LiveData exists; every refresh looks up
    // the parent of this same child.
    final byte[] _tmp = uuidConverter.toBytes(id);
    if (_tmp == null) {
         _statement.bindNull(_argIndex);
    } else {
         _statement.bindBlob(_argIndex, _tmp);
    }
    // Refreshes after any write to geochronological_unit, including a change to the child's
    // parent_unit_id, which can switch the emitted parent.
    return database.getInvalidationTracker().createLiveData(new String[] {"geochronological_unit"}, false, new Callable<GeochronologicalUnit>() {
      @Override
      @Nullable
      public GeochronologicalUnit call() {
        // Runs both SELECTs as one statement, so the parent lookup sees a single consistent state
        // of the table.
        final Cursor _cursor = query(database, _statement, false);
        try {
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGivenName = getColumnIndexOrThrow(_cursor, "given_name");
          final int _cursorIndexOfWikidataEntityId = getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
          final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfWikipediaLink = getColumnIndexOrThrow(_cursor, "wikipedia_link");
          final int _cursorIndexOfImageUrl = getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentUnitId = getColumnIndexOrThrow(_cursor, "parent_unit_id");
          final int _cursorIndexOfLevel = getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfStartYear = getColumnIndexOrThrow(_cursor, "start_year");
          final int _cursorIndexOfEndYear = getColumnIndexOrThrow(_cursor, "end_year");
          final int _cursorIndexOfStartTimeErrorMargin = getColumnIndexOrThrow(_cursor, "start_time_error_margin");
          final int _cursorIndexOfMajorEvents = getColumnIndexOrThrow(_cursor, "major_events");
          final int _cursorIndexOfColorCode = getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfNameOrigin = getColumnIndexOrThrow(_cursor, "name_origin");
          final int _cursorIndexOfNameOriginShortDescription = getColumnIndexOrThrow(_cursor, "name_origin_short_description");
          final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
          final GeochronologicalUnit _result;
          // No row means the child is unknown or has no parent; both cases lead to the null
          // branch.
          if (_cursor.moveToFirst()) {
            final UUID _tmpId;
            final byte[] _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
            }
            _tmpId = uuidConverter.fromBytes(_tmp_1);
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
            if (_cursor.isNull(_cursorIndexOfWikipediaLink)) {
              _tmpWikipediaLink = null;
            } else {
              _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaLink);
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
            final UUID _tmpParentUnitId;
            final byte[] _tmp_2;
            if (_cursor.isNull(_cursorIndexOfParentUnitId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getBlob(_cursorIndexOfParentUnitId);
            }
            // The parent's own parent id is decoded too, so a caller can walk further up by
            // passing this unit's id to another call.
            _tmpParentUnitId = uuidConverter.fromBytes(_tmp_2);
            final GeologicTimeLevel _tmpLevel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLevel);
            }
            _tmpLevel = levelConverter.fromString(_tmp_3);
            final Long _tmpStartYear;
            if (_cursor.isNull(_cursorIndexOfStartYear)) {
              _tmpStartYear = null;
            } else {
              _tmpStartYear = _cursor.getLong(_cursorIndexOfStartYear);
            }
            final Long _tmpEndYear;
            if (_cursor.isNull(_cursorIndexOfEndYear)) {
              _tmpEndYear = null;
            } else {
              _tmpEndYear = _cursor.getLong(_cursorIndexOfEndYear);
            }
            final Double _tmpStartTimeErrorMargin;
            if (_cursor.isNull(_cursorIndexOfStartTimeErrorMargin)) {
              _tmpStartTimeErrorMargin = null;
            } else {
              _tmpStartTimeErrorMargin = _cursor.getDouble(_cursorIndexOfStartTimeErrorMargin);
            }
            final String _tmpMajorEvents;
            if (_cursor.isNull(_cursorIndexOfMajorEvents)) {
              _tmpMajorEvents = null;
            } else {
              _tmpMajorEvents = _cursor.getString(_cursorIndexOfMajorEvents);
            }
            final String _tmpColorCode;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColorCode = null;
            } else {
              _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            }
            final String _tmpNameOrigin;
            if (_cursor.isNull(_cursorIndexOfNameOrigin)) {
              _tmpNameOrigin = null;
            } else {
              _tmpNameOrigin = _cursor.getString(_cursorIndexOfNameOrigin);
            }
            final String _tmpNameOriginShortDescription;
            if (_cursor.isNull(_cursorIndexOfNameOriginShortDescription)) {
              _tmpNameOriginShortDescription = null;
            } else {
              _tmpNameOriginShortDescription = _cursor.getString(_cursorIndexOfNameOriginShortDescription);
            }
            final String _tmpEncyclopaediaBritannicaOnlineId;
            if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
              _tmpEncyclopaediaBritannicaOnlineId = null;
            } else {
              _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
            }
            // Builds the parent with the same seventeen positional arguments used everywhere in
            // this class.
            _result = new GeochronologicalUnit(_tmpId,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpParentUnitId,_tmpLevel,_tmpStartYear,_tmpEndYear,_tmpStartTimeErrorMargin,_tmpMajorEvents,_tmpColorCode,_tmpNameOrigin,_tmpNameOriginShortDescription,_tmpEncyclopaediaBritannicaOnlineId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // name is applied last, as in the other mappings.
            _result.setName(_tmpName);
          } else {
            // Observers receive null for a top-level or unknown unit and cannot tell the two apart
            // from this value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement, with the child id still bound, to the pool once this Callable is
      // collected.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

   /**
    * Emits the same-level unit whose end_year equals the given unit's start_year, the one ending
    * exactly where the given unit begins. Example: if the given unit starts at 145 with level L,
    * the result is a level-L unit whose end_year is 145; a unit ending at 144 or 146 is not found
    * and the LiveData holds null. Level is compared as stored text.
    */
   @Override
   public final LiveData<GeochronologicalUnit> getByPreviousId(final UUID id) {
    // If several rows meet both conditions, LIMIT 1 keeps one and the query does not fix which. An
    // unknown id, or a NULL start_year or level in the given unit, makes a subquery NULL and
    // returns no row.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM geochronological_unit\n"
            + "        WHERE end_year = (SELECT g.start_year FROM geochronological_unit g WHERE g.id = ?)\n"
            + "            AND level = (SELECT g.level FROM geochronological_unit g WHERE g.id = ?)\n"
            + "        LIMIT 1;\n"
            + "        ";
    // Two placeholders, one per subquery, so the same id must be bound at positions 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 feeds the start_year subquery.
    final byte[] _tmp = uuidConverter.toBytes(id);
    if (_tmp == null) {
         _statement.bindNull(_argIndex);
    } else {
         _statement.bindBlob(_argIndex, _tmp);
    }
    // Position 2 must carry the same id as well, because the level subquery reads it from there;
    // both conversions use the same converter and input, so they produce equal bytes.
    _argIndex = 2;
    final byte[] _tmp_1 = uuidConverter.toBytes(id);
    if (_tmp_1 == null) {
         _statement.bindNull(_argIndex);
    } else {
         _statement.bindBlob(_argIndex, _tmp_1);
    }
    // Watches only geochronological_unit, so a change to either unit's years or level reruns the
    // lookup.
    return database.getInvalidationTracker().createLiveData(new String[] {"geochronological_unit"}, false, new Callable<GeochronologicalUnit>() {
      @Override
      @Nullable
      public GeochronologicalUnit call() {
        // Both subqueries run on every refresh, so the match follows the given unit's current
        // start_year and level.
        final Cursor _cursor = query(database, _statement, false);
        try {
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGivenName = getColumnIndexOrThrow(_cursor, "given_name");
          final int _cursorIndexOfWikidataEntityId = getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
          final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfWikipediaLink = getColumnIndexOrThrow(_cursor, "wikipedia_link");
          final int _cursorIndexOfImageUrl = getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentUnitId = getColumnIndexOrThrow(_cursor, "parent_unit_id");
          final int _cursorIndexOfLevel = getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfStartYear = getColumnIndexOrThrow(_cursor, "start_year");
          final int _cursorIndexOfEndYear = getColumnIndexOrThrow(_cursor, "end_year");
          final int _cursorIndexOfStartTimeErrorMargin = getColumnIndexOrThrow(_cursor, "start_time_error_margin");
          final int _cursorIndexOfMajorEvents = getColumnIndexOrThrow(_cursor, "major_events");
          final int _cursorIndexOfColorCode = getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfNameOrigin = getColumnIndexOrThrow(_cursor, "name_origin");
          final int _cursorIndexOfNameOriginShortDescription = getColumnIndexOrThrow(_cursor, "name_origin_short_description");
          final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
          final GeochronologicalUnit _result;
          // An empty result here means no same-level unit ends exactly at the given start year.
          if (_cursor.moveToFirst()) {
            final UUID _tmpId;
            final byte[] _tmp_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getBlob(_cursorIndexOfId);
            }
            _tmpId = uuidConverter.fromBytes(_tmp_2);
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
            if (_cursor.isNull(_cursorIndexOfWikipediaLink)) {
              _tmpWikipediaLink = null;
            } else {
              _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaLink);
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
            final UUID _tmpParentUnitId;
            final byte[] _tmp_3;
            if (_cursor.isNull(_cursorIndexOfParentUnitId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getBlob(_cursorIndexOfParentUnitId);
            }
            // The found unit's parent id is decoded as stored; the lookup itself does not require
            // it to share the given unit's parent.
            _tmpParentUnitId = uuidConverter.fromBytes(_tmp_3);
            final GeologicTimeLevel _tmpLevel;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLevel);
            }
            // The found unit's level text decodes to the same value as the given unit's, since the
            // SQL matched on that text.
            _tmpLevel = levelConverter.fromString(_tmp_4);
            final Long _tmpStartYear;
            if (_cursor.isNull(_cursorIndexOfStartYear)) {
              _tmpStartYear = null;
            } else {
              _tmpStartYear = _cursor.getLong(_cursorIndexOfStartYear);
            }
            final Long _tmpEndYear;
            if (_cursor.isNull(_cursorIndexOfEndYear)) {
              _tmpEndYear = null;
            } else {
              _tmpEndYear = _cursor.getLong(_cursorIndexOfEndYear);
            }
            final Double _tmpStartTimeErrorMargin;
            if (_cursor.isNull(_cursorIndexOfStartTimeErrorMargin)) {
              _tmpStartTimeErrorMargin = null;
            } else {
              _tmpStartTimeErrorMargin = _cursor.getDouble(_cursorIndexOfStartTimeErrorMargin);
            }
            final String _tmpMajorEvents;
            if (_cursor.isNull(_cursorIndexOfMajorEvents)) {
              _tmpMajorEvents = null;
            } else {
              _tmpMajorEvents = _cursor.getString(_cursorIndexOfMajorEvents);
            }
            final String _tmpColorCode;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColorCode = null;
            } else {
              _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            }
            final String _tmpNameOrigin;
            if (_cursor.isNull(_cursorIndexOfNameOrigin)) {
              _tmpNameOrigin = null;
            } else {
              _tmpNameOrigin = _cursor.getString(_cursorIndexOfNameOrigin);
            }
            final String _tmpNameOriginShortDescription;
            if (_cursor.isNull(_cursorIndexOfNameOriginShortDescription)) {
              _tmpNameOriginShortDescription = null;
            } else {
              _tmpNameOriginShortDescription = _cursor.getString(_cursorIndexOfNameOriginShortDescription);
            }
            final String _tmpEncyclopaediaBritannicaOnlineId;
            if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
              _tmpEncyclopaediaBritannicaOnlineId = null;
            } else {
              _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
            }
            // Builds the match with the same positional arguments as every other mapping.
            _result = new GeochronologicalUnit(_tmpId,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpParentUnitId,_tmpLevel,_tmpStartYear,_tmpEndYear,_tmpStartTimeErrorMargin,_tmpMajorEvents,_tmpColorCode,_tmpNameOrigin,_tmpNameOriginShortDescription,_tmpEncyclopaediaBritannicaOnlineId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
          } else {
            // No adjoining unit: observers receive null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the twice-bound statement back to the pool when this Callable is collected.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

   /**
    * Mirrors the previous lookup: emits the same-level unit whose start_year equals the given
    * unit's end_year. Example: a level-L unit ending at 66 leads to the level-L unit starting at
    * 66. A NULL end_year in the given unit makes the subquery NULL, so such a unit never has a
    * successor here and the LiveData holds null.
    */
   @Override
   public final LiveData<GeochronologicalUnit> getByNextId(final UUID id) {
    // As before, LIMIT 1 keeps one arbitrary row when several units start at that year with that
    // level.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM geochronological_unit\n"
            + "        WHERE start_year = (SELECT g.end_year FROM geochronological_unit g WHERE g.id = ?)\n"
            + "            AND level = (SELECT g.level FROM geochronological_unit g WHERE g.id = ?)\n"
            + "        LIMIT 1;\n"
            + "        ";
    // Two placeholders again, both filled with the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final byte[] _tmp = uuidConverter.toBytes(id);
    if (_tmp == null) {
         _statement.bindNull(_argIndex);
    } else {
         _statement.bindBlob(_argIndex, _tmp);
    }
    // Position 2 serves the level subquery and needs the id too, or the level condition could not
    // match the given unit's level.
    _argIndex = 2;
    final byte[] _tmp_1 = uuidConverter.toBytes(id);
    if (_tmp_1 == null) {
         _statement.bindNull(_argIndex);
    } else {
         _statement.bindBlob(_argIndex, _tmp_1);
    }
    // Any write to geochronological_unit reruns the lookup, so editing either unit's years updates
    // the emitted successor.
    return database.getInvalidationTracker().createLiveData(new String[] {"geochronological_unit"}, false, new Callable<GeochronologicalUnit>() {
      @Override
      @Nullable
      public GeochronologicalUnit call() {
        final Cursor _cursor = query(database, _statement, false);
        try {
          final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGivenName = getColumnIndexOrThrow(_cursor, "given_name");
          final int _cursorIndexOfWikidataEntityId = getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
          final int _cursorIndexOfShortDescription = getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfWikipediaLink = getColumnIndexOrThrow(_cursor, "wikipedia_link");
          final int _cursorIndexOfImageUrl = getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfParentUnitId = getColumnIndexOrThrow(_cursor, "parent_unit_id");
          final int _cursorIndexOfLevel = getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfStartYear = getColumnIndexOrThrow(_cursor, "start_year");
          final int _cursorIndexOfEndYear = getColumnIndexOrThrow(_cursor, "end_year");
          final int _cursorIndexOfStartTimeErrorMargin = getColumnIndexOrThrow(_cursor, "start_time_error_margin");
          final int _cursorIndexOfMajorEvents = getColumnIndexOrThrow(_cursor, "major_events");
          final int _cursorIndexOfColorCode = getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfNameOrigin = getColumnIndexOrThrow(_cursor, "name_origin");
          final int _cursorIndexOfNameOriginShortDescription = getColumnIndexOrThrow(_cursor, "name_origin_short_description");
          final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
          final GeochronologicalUnit _result;
          // False when no same-level unit starts exactly at the given end year.
          if (_cursor.moveToFirst()) {
            final UUID _tmpId;
            final byte[] _tmp_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getBlob(_cursorIndexOfId);
            }
            _tmpId = uuidConverter.fromBytes(_tmp_2);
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
            if (_cursor.isNull(_cursorIndexOfWikipediaLink)) {
              _tmpWikipediaLink = null;
            } else {
              _tmpWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaLink);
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
            final UUID _tmpParentUnitId;
            final byte[] _tmp_3;
            if (_cursor.isNull(_cursorIndexOfParentUnitId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getBlob(_cursorIndexOfParentUnitId);
            }
            // Decoded as stored; the successor is not required to share the given unit's parent.
            _tmpParentUnitId = uuidConverter.fromBytes(_tmp_3);
            final GeologicTimeLevel _tmpLevel;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLevel);
            }
            _tmpLevel = levelConverter.fromString(_tmp_4);
            final Long _tmpStartYear;
            if (_cursor.isNull(_cursorIndexOfStartYear)) {
              _tmpStartYear = null;
            } else {
              _tmpStartYear = _cursor.getLong(_cursorIndexOfStartYear);
            }
            final Long _tmpEndYear;
            if (_cursor.isNull(_cursorIndexOfEndYear)) {
              _tmpEndYear = null;
            } else {
              _tmpEndYear = _cursor.getLong(_cursorIndexOfEndYear);
            }
            final Double _tmpStartTimeErrorMargin;
            if (_cursor.isNull(_cursorIndexOfStartTimeErrorMargin)) {
              _tmpStartTimeErrorMargin = null;
            } else {
              _tmpStartTimeErrorMargin = _cursor.getDouble(_cursorIndexOfStartTimeErrorMargin);
            }
            final String _tmpMajorEvents;
            if (_cursor.isNull(_cursorIndexOfMajorEvents)) {
              _tmpMajorEvents = null;
            } else {
              _tmpMajorEvents = _cursor.getString(_cursorIndexOfMajorEvents);
            }
            final String _tmpColorCode;
            if (_cursor.isNull(_cursorIndexOfColorCode)) {
              _tmpColorCode = null;
            } else {
              _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            }
            final String _tmpNameOrigin;
            if (_cursor.isNull(_cursorIndexOfNameOrigin)) {
              _tmpNameOrigin = null;
            } else {
              _tmpNameOrigin = _cursor.getString(_cursorIndexOfNameOrigin);
            }
            final String _tmpNameOriginShortDescription;
            if (_cursor.isNull(_cursorIndexOfNameOriginShortDescription)) {
              _tmpNameOriginShortDescription = null;
            } else {
              _tmpNameOriginShortDescription = _cursor.getString(_cursorIndexOfNameOriginShortDescription);
            }
            final String _tmpEncyclopaediaBritannicaOnlineId;
            if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
              _tmpEncyclopaediaBritannicaOnlineId = null;
            } else {
              _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
            }
            // Same positional construction as every other mapping; keep all eight in step.
            _result = new GeochronologicalUnit(_tmpId,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpParentUnitId,_tmpLevel,_tmpStartYear,_tmpEndYear,_tmpStartTimeErrorMargin,_tmpMajorEvents,_tmpColorCode,_tmpNameOrigin,_tmpNameOriginShortDescription,_tmpEncyclopaediaBritannicaOnlineId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // name is set last, as in every mapping here.
            _result.setName(_tmpName);
          } else {
            // No successor found, so observers receive null.
            _result = null;
          }
          // The value is either one fully mapped unit or null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool when this Callable is garbage collected, ending the
      // id bindings.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }
}
