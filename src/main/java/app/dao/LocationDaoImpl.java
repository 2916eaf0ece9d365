/*
 * Reads location rows from a Room-managed SQLite database, turns them into Location objects and
 * hands them out as LiveData that re-queries when the tables it watches change. Each public query
 * acquires a RoomSQLiteQuery and binds its arguments. It then wraps a Callable that opens a
 * cursor, maps the columns into Location constructor arguments and closes the cursor, and the
 * statement is kept until that Callable is finalized. UUID ids are stored as blobs and pass
 * through the shared UuidConverter both when binding and when reading. getAllSummaries reads the
 * location ids in one cursor pass and hands them to the relation fetcher, which loads the linked
 * animals through the junction table. It then walks the cursor again to pair each location with
 * its filled list, and both multi-table queries read inside one transaction.
 */
package app.dao;

import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import app.converter.DateConverter;

import app.converter.AnimalCategoryConverter;
import app.animal.Animal;
import app.animal.DiscoveryLocationWithAnimals;
import app.converter.UuidConverter;
import xd.Location;

import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Every query method here follows the same shape: build SQL, bind, then let the invalidation
 * tracker run a Callable on each refresh. The converter fields and the database handle are the
 * only instance state, and they are shared by every Callable the methods create.
 */
public final class LocationDaoImpl implements QuestionDao{
    /**
     * Converts between UUID and the byte arrays stored in the blob id columns. It is used in both
     * directions: toBytes when binding an id argument, fromBytes when reading location ids and
     * animal ids back from a cursor.
     */
    public final UuidConverter __uuidConverter = new UuidConverter();

    /**
     * Used only by the relation fetcher, to turn the stored animal_category string into an
     * AnimalCategory. A null column reaches fromString as null.
     */
    public final AnimalCategoryConverter __typeConverter = new AnimalCategoryConverter();

    /**
     * Used only by the relation fetcher, where discovery_date is read as a nullable Long and
     * handed to toDate to build the Animal's Date.
     */
    public final DateConverter __dateConverter = new DateConverter();

    /**
     * Source of every cursor, of the invalidation tracker behind each LiveData, and of the
     * transactions opened by getByAnimalId and getAllSummaries; the anonymous Callables reach it
     * through this field.
     */
    public final RoomDatabase __db;

    /**
     * Only the database handle is kept; the converters are created by their field initializers, so
     * each DAO instance has its own converter objects.
     */
    public LocationDaoImpl(RoomDatabase database) {
        this.__db = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Substring search on name: the SQL wraps the argument in '%' on both sides, so a query of
     * "rex" matches a name such as "T. rex" anywhere in the string. An empty query becomes '%%'
     * and matches every row whose name is not null. SQLite's LIKE ignores case for ASCII letters
     * by default, so "REX" matches too.
     */
    @Override
    public androidx.lifecycle.LiveData<java.util.List<Location>> searchByName(
            final String query) {
        // The leading and trailing newlines and spaces come from a multi-line query and do not
        // affect SQLite. Concatenating with || inside SQL keeps the user text as a bound value, so
        // a '%' or '_' typed by the user still acts as a LIKE wildcard.
        final String _sql = "\n        SELECT * FROM location\n        WHERE name LIKE '%' || ? || '%'\n        ORDER BY name COLLATE NOCASE ASC\n        ";
        // One argument slot is reserved, matching the single ? in the SQL; the statement comes
        // from Room's pool and is returned by release() in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null query binds SQL NULL; '%' || NULL || '%' evaluates to NULL in SQLite, so LIKE
        // yields no match and the LiveData emits an empty list.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // The LiveData re-runs call() whenever the location table is invalidated while it is
        // observed. The false flag means the Callable is not wrapped in a transaction, which fits
        // this single-table read.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"location"}, false, new Callable<java.util.List<Location>>() {
            @Override
            public java.util.List<Location> call() throws Exception {

                // The last argument false means the cursor is used as returned rather than copied
                // first; the loop below reads it once from start to end.
                final Cursor _cursor = DBUtil.query(LocationDaoImpl.this.__db, _statement, false);
                try {
                    // Indexes are looked up by column name because SELECT * does not fix column
                    // order in this code; getColumnIndexOrThrow throws if the table lacks a
                    // column, so a schema without one of these twelve names fails here before any
                    // row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                    final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                    final int _cursorIndexOfNamedAfterShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after_short_description");
                    // The list is presized to the cursor's row count, so a result of, say, 40 rows
                    // fills without any regrowth.
                    final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UUID _item;
                        final byte[] _tmp;
                        // A NULL id column is passed on as a null array, and what the converter
                        // returns for null becomes the Location's id unchanged.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfId);
                        }
                        // The blob is turned back into the UUID that toBytes produced when the row
                        // was written, so ids compare equal to those passed into getById.
                        _item = __uuidConverter.fromBytes(_tmp);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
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
                        // Latitude and longitude are boxed Doubles so a NULL column stays null;
                        // getDouble alone would report 0.0 and place the location at the equator.
                        final Double _tmpLat;
                        if (_cursor.isNull(_cursorIndexOfLat)) {
                            _tmpLat = null;
                        } else {
                            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                        }
                        final Double _tmpLng;
                        if (_cursor.isNull(_cursorIndexOfLng)) {
                            _tmpLng = null;
                        } else {
                            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                        }
                        final String _tmpNamedAfter;
                        if (_cursor.isNull(_cursorIndexOfNamedAfter)) {
                            _tmpNamedAfter = null;
                        } else {
                            _tmpNamedAfter = _cursor.getString(_cursorIndexOfNamedAfter);
                        }
                        final String _tmpNamedAfterShortDescription;
                        if (_cursor.isNull(_cursorIndexOfNamedAfterShortDescription)) {
                            _tmpNamedAfterShortDescription = null;
                        } else {
                            _tmpNamedAfterShortDescription = _cursor.getString(_cursorIndexOfNamedAfterShortDescription);
                        }
                        // The constructor is positional: id, name, given name, the entity id,
                        // short description, link, image URL, description, lat, lng, named-after
                        // and its short description. Reordering the Location constructor
                        // parameters without changing this call would silently swap string fields.
                        _result.add(new Location(_item,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpLat,_tmpLng,_tmpNamedAfter,_tmpNamedAfterShortDescription));
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if a column lookup or the Location
                    // constructor throws; the statement stays open for the next refresh.
                    _cursor.close();
                }
            }

            // The same statement and its bound argument are reused on every refresh, so it cannot
            // be released after one call; it goes back to Room's pool only when the Callable
            // itself is garbage collected.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits every location, sorted by name, and emits again after any change to the location
     * table.
     */
    @Override
    public androidx.lifecycle.LiveData<java.util.List<Location>> getAll() {
        // COLLATE NOCASE sorts without regard to ASCII case, so "apple" comes before "Banana";
        // with SQLite's default binary order "Banana" would come first because uppercase letters
        // sort lower. Rows with a NULL name sort first in ascending order.
        final String _sql = "SELECT * FROM location ORDER BY name COLLATE NOCASE ASC";
        // No argument slots are needed, since the SQL has no placeholders; the call() body is
        // otherwise the same mapping as searchByName.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only the location table, without a transaction, for the same reasons as in
        // searchByName.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"location"}, false, new Callable<java.util.List<Location>>() {
            @Override
            public java.util.List<Location> call() throws Exception {

                // The cursor is read once, so no copy is requested.
                final Cursor _cursor = DBUtil.query(LocationDaoImpl.this.__db, _statement, false);
                try {
                    // These lookups repeat on every refresh, so a column renamed after the
                    // LiveData was created is caught on the next run.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                    final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                    final int _cursorIndexOfNamedAfterShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after_short_description");
                    // Presizing from getCount makes SQLite count every row before the loop starts.
                    final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UUID _item;
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfId);
                        }
                        // Same blob-to-UUID conversion as the other queries; ids read here equal
                        // those passed to getById.
                        _item = __uuidConverter.fromBytes(_tmp);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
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
                        // Kept as nullable Doubles so missing coordinates stay distinguishable
                        // from 0.0.
                        final Double _tmpLat;
                        if (_cursor.isNull(_cursorIndexOfLat)) {
                            _tmpLat = null;
                        } else {
                            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                        }
                        final Double _tmpLng;
                        if (_cursor.isNull(_cursorIndexOfLng)) {
                            _tmpLng = null;
                        } else {
                            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                        }
                        final String _tmpNamedAfter;
                        if (_cursor.isNull(_cursorIndexOfNamedAfter)) {
                            _tmpNamedAfter = null;
                        } else {
                            _tmpNamedAfter = _cursor.getString(_cursorIndexOfNamedAfter);
                        }
                        final String _tmpNamedAfterShortDescription;
                        if (_cursor.isNull(_cursorIndexOfNamedAfterShortDescription)) {
                            _tmpNamedAfterShortDescription = null;
                        } else {
                            _tmpNamedAfterShortDescription = _cursor.getString(_cursorIndexOfNamedAfterShortDescription);
                        }
                        // Same positional constructor call as in searchByName; the two must change
                        // together with Location.
                        _result.add(new Location(_item,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpLat,_tmpLng,_tmpNamedAfter,_tmpNamedAfterShortDescription));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looks up one location by id and emits null, not an exception, when no row matches.
     */
    @Override
    public androidx.lifecycle.LiveData<Location> getById(final UUID id) {
        // LIMIT 1 stops SQLite after the first match, so even if the id column were not unique
        // only one row could reach the cursor.
        final String _sql = "SELECT * FROM location WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The UUID is converted with the same converter used when reading, so the bound bytes
        // compare equal to the stored blob.
        final byte[] _tmp = __uuidConverter.toBytes(id);
        // If the converter returns null, NULL is bound; in SQLite "id = NULL" is never true, so
        // the query finds nothing and the LiveData emits null.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindBlob(_argIndex, _tmp);
        }
        // Watches the location table, so editing or deleting this location makes the LiveData emit
        // the new row or null.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"location"}, false, new Callable<Location>() {
            @Override
            public Location call() throws Exception {

                // One row at most, read once, so no copy of the cursor is requested.
                final Cursor _cursor = DBUtil.query(LocationDaoImpl.this.__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                    final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                    final int _cursorIndexOfNamedAfterShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after_short_description");
                    final Location _result;
                    // moveToFirst returns false on an empty result, which sends control to the
                    // null branch below.
                    if (_cursor.moveToFirst()) {
                        final UUID _tmpId;
                        final byte[] _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
                        }
                        // The id is read back from the row rather than reused from the argument,
                        // so the returned Location carries exactly what the table holds.
                        _tmpId = __uuidConverter.fromBytes(_tmp_1);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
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
                        // Boxed so a NULL coordinate stays null instead of becoming 0.0.
                        final Double _tmpLat;
                        if (_cursor.isNull(_cursorIndexOfLat)) {
                            _tmpLat = null;
                        } else {
                            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                        }
                        final Double _tmpLng;
                        if (_cursor.isNull(_cursorIndexOfLng)) {
                            _tmpLng = null;
                        } else {
                            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                        }
                        final String _tmpNamedAfter;
                        if (_cursor.isNull(_cursorIndexOfNamedAfter)) {
                            _tmpNamedAfter = null;
                        } else {
                            _tmpNamedAfter = _cursor.getString(_cursorIndexOfNamedAfter);
                        }
                        final String _tmpNamedAfterShortDescription;
                        if (_cursor.isNull(_cursorIndexOfNamedAfterShortDescription)) {
                            _tmpNamedAfterShortDescription = null;
                        } else {
                            _tmpNamedAfterShortDescription = _cursor.getString(_cursorIndexOfNamedAfterShortDescription);
                        }
                        // Same positional constructor call as the list queries; keep the argument
                        // order in step with Location.
                        _result = new Location(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpLat,_tmpLng,_tmpNamedAfter,_tmpNamedAfterShortDescription);
                    } else {
                        // No matching row: observers receive null, so callers must handle a
                        // missing location.
                        _result = null;
                    }
                    // Either the single mapped Location or null is returned, after which the
                    // finally closes the cursor.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Lists the locations linked to one animal through the junction table; the LiveData refreshes
     * when either the location table or the junction table changes.
     */
    @Override
    public androidx.lifecycle.LiveData<java.util.List<Location>> getByAnimalId(
            final UUID animalId) {
        // The join yields one row per matching junction row, so if the same animal and location
        // pair appears twice in the junction table, that location appears twice in the list. The
        // result has no ORDER BY, so order is whatever SQLite returns.
        final String _sql = "\n        SELECT l.*\n        FROM location l\n                 JOIN animal_to_discovery_location adl ON adl.location_id = l.id\n        WHERE adl.animal_id = ?;\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The animal id is bound as the same blob form that the junction's animal_id column is
        // compared against; a null conversion binds NULL and yields an empty list.
        final byte[] _tmp = __uuidConverter.toBytes(animalId);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindBlob(_argIndex, _tmp);
        }
        // Both joined tables are watched, so linking or unlinking an animal triggers a refresh as
        // well as editing a location; true makes the tracker treat this as a multi-table read run
        // in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"location", "animal_to_discovery_location"}, true, new Callable<java.util.List<Location>>() {
            @Override
            public java.util.List<Location> call() throws Exception {

                // The read runs inside a transaction so the join sees one consistent state of both
                // tables.
                __db.beginTransaction();
                try {
                    // This call() reaches __db directly, since the field is visible to the inner
                    // class, rather than through LocationDaoImpl.this as the single-table queries
                    // do.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false);
                    try {
                        // l.* returns only location columns, so the same twelve names resolve here
                        // as in the single-table queries.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                        final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                        final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                        final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                        final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                        final int _cursorIndexOfNamedAfterShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after_short_description");
                        // Presized from the row count, which for this join is the number of
                        // matching junction rows.
                        final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final UUID _item;
                            final byte[] _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
                            }
                            // Each location's UUID is read from l.id, not from the junction row.
                            _item = __uuidConverter.fromBytes(_tmp_1);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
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
                            // Kept nullable so missing coordinates stay null instead of 0.0.
                            final Double _tmpLat;
                            if (_cursor.isNull(_cursorIndexOfLat)) {
                                _tmpLat = null;
                            } else {
                                _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                            }
                            final Double _tmpLng;
                            if (_cursor.isNull(_cursorIndexOfLng)) {
                                _tmpLng = null;
                            } else {
                                _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                            }
                            final String _tmpNamedAfter;
                            if (_cursor.isNull(_cursorIndexOfNamedAfter)) {
                                _tmpNamedAfter = null;
                            } else {
                                _tmpNamedAfter = _cursor.getString(_cursorIndexOfNamedAfter);
                            }
                            final String _tmpNamedAfterShortDescription;
                            if (_cursor.isNull(_cursorIndexOfNamedAfterShortDescription)) {
                                _tmpNamedAfterShortDescription = null;
                            } else {
                                _tmpNamedAfterShortDescription = _cursor.getString(_cursorIndexOfNamedAfterShortDescription);
                            }
                            // Same positional Location constructor call as the other queries.
                            _result.add(new Location(_item,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpLat,_tmpLng,_tmpNamedAfter,_tmpNamedAfterShortDescription));
                        }
                        // Marked successful only after the whole list is built; if a column lookup
                        // or constructor throws first, endTransaction ends it without this mark.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor closes before the transaction ends, because this finally is
                        // nested inside the one that calls endTransaction.
                        _cursor.close();
                    }
                } finally {
                    // Runs on every path, so the transaction opened above never stays open after
                    // call() returns or throws.
                    __db.endTransaction();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits every location paired with the animals linked to it through the junction table. It
     * works in two passes over one cursor, with a batched relation query between them.
     */
    @Override
    public androidx.lifecycle.LiveData<java.util.List<DiscoveryLocationWithAnimals>> getAllSummaries() {
        // No ORDER BY, so the summaries come in the order SQLite returns the location rows.
        final String _sql = "SELECT * FROM location;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches all three tables involved: a change to an animal row, a link or a location
        // triggers a full recompute.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"animal_to_discovery_location", "animal", "location"}, true, new Callable<java.util.List<DiscoveryLocationWithAnimals>>() {
            @Override
            public java.util.List<DiscoveryLocationWithAnimals> call() throws Exception {

                // The location read and the relation queries run in one transaction, so the
                // animals loaded belong to the same state as the locations read.
                __db.beginTransaction();
                try {
                    // Unlike the single-pass queries, this passes true, allowing Room to copy the
                    // cursor; this cursor is walked twice, once to collect ids and again after
                    // rewinding.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                        final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                        final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                        final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                        final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                        final int _cursorIndexOfNamedAfterShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after_short_description");
                        // Keys are ByteBuffers, not byte arrays, because arrays compare by
                        // identity while ByteBuffer.equals and hashCode use the bytes. Two
                        // separate reads of the same 16-byte id therefore land on one key.
                        final ArrayMap<ByteBuffer, ArrayList<Animal>> _collectionAnimals = new ArrayMap<ByteBuffer, ArrayList<Animal>>();
                        // First pass only gathers the location ids; no Location is built yet.
                        while (_cursor.moveToNext()) {
                            final ByteBuffer _tmpKey;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey = null;
                            } else {
                                // A fresh array is wrapped for each row, and the buffer is equal
                                // to any other buffer wrapping the same id bytes.
                                _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
                            }
                            // Rows with a NULL id get no map entry, so the relation fetch never
                            // queries for them.
                            if (_tmpKey != null) {
                                // A repeated id keeps its first list rather than replacing it, so
                                // each distinct id has exactly one list to be filled.
                                if (_collectionAnimals.getOrDefault(_tmpKey, null) == null) {
                                    _collectionAnimals.put(_tmpKey, new ArrayList<Animal>());
                                }
                            }
                        }
                        // Rewinds to before the first row so the next moveToNext lands on row 0
                        // again for the second pass.
                        _cursor.moveToPosition(-1);
                        // Fills the lists stored in the map in place: after this call each list
                        // holds the animals linked to its location id, and ids with no links keep
                        // an empty list.
                        __fetchRelationshipanimalAscomDinosaursModelAnimalAnimal(_collectionAnimals);
                        // One summary per location row, so the capacity is the row count.
                        final List<DiscoveryLocationWithAnimals> _result = new ArrayList<DiscoveryLocationWithAnimals>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Location _tmp_1;
                            // The Location is built unless every column of the row is NULL; a row
                            // with at least one non-null value still yields a Location, even if
                            // its id is NULL.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGivenName) && _cursor.isNull(_cursorIndexOfWikidataEntityId) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfWikipediaLink) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfNamedAfter) && _cursor.isNull(_cursorIndexOfNamedAfterShortDescription))) {
                                final UUID _tmpId;
                                final byte[] _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getBlob(_cursorIndexOfId);
                                }
                                // Same blob-to-UUID conversion as in the other queries.
                                _tmpId = __uuidConverter.fromBytes(_tmp_2);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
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
                                // Kept nullable so missing coordinates stay null instead of 0.0.
                                final Double _tmpLat;
                                if (_cursor.isNull(_cursorIndexOfLat)) {
                                    _tmpLat = null;
                                } else {
                                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                                }
                                final Double _tmpLng;
                                if (_cursor.isNull(_cursorIndexOfLng)) {
                                    _tmpLng = null;
                                } else {
                                    _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                                }
                                final String _tmpNamedAfter;
                                if (_cursor.isNull(_cursorIndexOfNamedAfter)) {
                                    _tmpNamedAfter = null;
                                } else {
                                    _tmpNamedAfter = _cursor.getString(_cursorIndexOfNamedAfter);
                                }
                                final String _tmpNamedAfterShortDescription;
                                if (_cursor.isNull(_cursorIndexOfNamedAfterShortDescription)) {
                                    _tmpNamedAfterShortDescription = null;
                                } else {
                                    _tmpNamedAfterShortDescription = _cursor.getString(_cursorIndexOfNamedAfterShortDescription);
                                }
                                // Same positional Location constructor call as elsewhere.
                                _tmp_1 = new Location(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpLat,_tmpLng,_tmpNamedAfter,_tmpNamedAfterShortDescription);
                            } else  {
                                _tmp_1 = null;
                            }
                            final ArrayList<Animal> _tmpAnimalsCollection;
                            final ByteBuffer _tmpKey_1;
                            // The id is wrapped again here to look up the list the relation fetch
                            // filled for this row.
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
                            }
                            // A NULL id has no entry, so no lookup is made and the collection
                            // starts as null.
                            if (_tmpKey_1 != null) {
                                _tmpAnimalsCollection = _collectionAnimals.getOrDefault(_tmpKey_1, null);
                            } else {
                                _tmpAnimalsCollection = null;
                            }
                            ArrayList<Animal> _tmpAnimalsCollection_1 = _tmpAnimalsCollection;
                            // Any missing list becomes an empty one, so each summary carries a
                            // non-null animal list.
                            if (_tmpAnimalsCollection_1 == null) {
                                _tmpAnimalsCollection_1 = new ArrayList<Animal>();
                            }
                            // Two rows with the same id receive the same list object, since the
                            // map held one list per distinct id.
                            _result.add(new DiscoveryLocationWithAnimals(_tmp_1,_tmpAnimalsCollection_1));
                        }
                        // As in getByAnimalId, __db.o() is reached only after both passes and
                        // the relation fetch succeed, while __db.k() always runs after the cursor
                        // is closed.
                        __db.setTransactionSuccessful();
                        // Returned after the transaction is marked successful; the finally blocks
                        // then close the cursor and end the transaction.
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Fills each list stored in the map with the animals linked to its key through the junction
     * table. It mutates the caller's lists and returns nothing, so the caller must keep its own
     * references to read the results.
     */
    public final void __fetchRelationshipanimalAscomDinosaursModelAnimalAnimal(
            final ArrayMap<ByteBuffer, ArrayList<Animal>> _map) {
        // The key set is iterated below both to count and to bind the placeholders, so both follow
        // the same order.
        final Set<ByteBuffer> __mapKeySet = _map.keySet();
        // An empty map returns at once, so no query with an empty IN () list is ever built.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of at most 999 keys
        if (_map.size() > 999) {
            // Example: with 2,500 keys the loop sends batches of 999, 999 and 502. Each inner map
            // holds the same ArrayList objects as the outer map, so animals added in a batch land
            // in the caller's lists, and each batch of at most 999 takes the query path below.
            ArrayMap<ByteBuffer, ArrayList<Animal>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<Animal>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // When a batch reaches 999 entries, it is fetched by a recursive call, and a fresh
                // map starts the next batch.
                if (_tmpIndex == 999) {
                    __fetchRelationshipanimalAscomDinosaursModelAnimalAnimal(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<Animal>>(999);
                    _tmpIndex = 0;
                }
            }
            // A final partial batch, such as the 502 in the example above, is fetched here; a
            // count that is an exact multiple of 999 leaves nothing here.
            if (_tmpIndex > 0) {
                __fetchRelationshipanimalAscomDinosaursModelAnimalAnimal(_tmpInnerMap);
            }
            // Returns so the full oversized map is not also sent to the single query below.
            return;
        }
        // Every animal column is given an explicit alias and the junction's location_id comes
        // last, which fixes column positions 0 to 46 and lets the indexes below be constants
        // instead of name lookups.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `animal`.`id` AS `id`,`animal`.`name` AS `name`,`animal`.`given_name` AS `given_name`,`animal`.`wikidata_entity_id` AS `wikidata_entity_id`,`animal`.`short_description` AS `short_description`,`animal`.`wikipedia_link` AS `wikipedia_link`,`animal`.`image_url` AS `image_url`,`animal`.`description` AS `description`,`animal`.`common_name` AS `common_name`,`animal`.`taxon_name` AS `taxon_name`,`animal`.`taxon_author` AS `taxon_author`,`animal`.`taxon_name_publication_year` AS `taxon_name_publication_year`,`animal`.`name_meaning` AS `name_meaning`,`animal`.`diet` AS `diet`,`animal`.`animal_category` AS `animal_category`,`animal`.`named_after` AS `named_after`,`animal`.`named_after_short_description` AS `named_after_short_description`,`animal`.`start_year` AS `start_year`,`animal`.`end_year` AS `end_year`,`animal`.`period` AS `period`,`animal`.`countries_found_in` AS `countries_found_in`,`animal`.`discovery_country` AS `discovery_country`,`animal`.`discovery_date` AS `discovery_date`,`animal`.`taxon_range_map_image` AS `taxon_range_map_image`,`animal`.`taxon_phylum` AS `taxon_phylum`,`animal`.`taxon_subphylum` AS `taxon_subphylum`,`animal`.`taxon_superclass` AS `taxon_superclass`,`animal`.`taxon_grade` AS `taxon_grade`,`animal`.`taxon_class` AS `taxon_class`,`animal`.`taxon_order` AS `taxon_order`,`animal`.`taxon_suborder` AS `taxon_suborder`,`animal`.`taxon_infraorder` AS `taxon_infraorder`,`animal`.`taxon_family` AS `taxon_family`,`animal`.`taxon_genus` AS `taxon_genus`,`animal`.`taxon_rank` AS `taxon_rank`,`animal`.`parent_taxon` AS `parent_taxon`,`animal`.`height` AS `height`,`animal`.`length` AS `length`,`animal`.`weight` AS `weight`,`animal`.`size_comparison_diagram` AS `size_comparison_diagram`,`animal`.`wolfram_language_entity_code` AS `wolfram_language_entity_code`,`animal`.`encyclopedia_of_life_id` AS `encyclopedia_of_life_id`,`animal`.`fossilworks_taxon_id` AS `fossilworks_taxon_id`,`animal`.`ncbi_taxonomy_id` AS `ncbi_taxonomy_id`,`animal`.`global_biodiversity_information_facility_id` AS `global_biodiversity_information_facility_id`,`animal`.`encyclopaedia_britannica_online_id` AS `encyclopaedia_britannica_online_id`,_junction.`location_id` FROM `animal_to_discovery_location` AS _junction INNER JOIN `animal` ON (_junction.`animal_id` = `animal`.`id`) WHERE _junction.`location_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one "?" per key, separated by commas; with 3 keys the SQL ends in "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Only the IN list carries arguments, so the slot count equals the number of keys.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Arguments are bound in key-set order starting at index 1, and each key's backing array
        // is exactly the id blob that was wrapped in getAllSummaries.
        for (ByteBuffer _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindBlob(_argIndex, _item.array());
            }
            _argIndex++;
        }
        // No transaction is opened here; in getAllSummaries the caller's transaction already
        // covers this read.
        final Cursor _cursor = DBUtil.query(LocationDaoImpl.this.__db, _stmt, false);
        try {
            // _junction.location_id
            final int _itemKeyIndex = 46;

            // These positions follow the SELECT list above; adding, removing or reordering an
            // aliased column there requires shifting these constants and the junction index
            // together.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfGivenName = 2;
            final int _cursorIndexOfWikidataEntityId = 3;
            final int _cursorIndexOfShortDescription = 4;
            final int _cursorIndexOfWikipediaLink = 5;
            final int _cursorIndexOfImageUrl = 6;
            final int _cursorIndexOfDescription = 7;
            final int _cursorIndexOfCommonName = 8;
            final int _cursorIndexOfTaxonName = 9;
            final int _cursorIndexOfTaxonAuthor = 10;
            final int _cursorIndexOfTaxonNamePublicationYear = 11;
            final int _cursorIndexOfNameMeaning = 12;
            final int _cursorIndexOfDiet = 13;
            final int _cursorIndexOfAnimalCategory = 14;
            final int _cursorIndexOfNamedAfter = 15;
            final int _cursorIndexOfNamedAfterShortDescription = 16;
            final int _cursorIndexOfStartYear = 17;
            final int _cursorIndexOfEndYear = 18;
            final int _cursorIndexOfPeriod = 19;
            final int _cursorIndexOfCountriesFoundIn = 20;
            final int _cursorIndexOfDiscoveryCountry = 21;
            final int _cursorIndexOfDiscoveryDate = 22;
            final int _cursorIndexOfTaxonRangeMapImage = 23;
            final int _cursorIndexOfTaxonPhylum = 24;
            final int _cursorIndexOfTaxonSubphylum = 25;
            final int _cursorIndexOfTaxonSuperclass = 26;
            final int _cursorIndexOfTaxonGrade = 27;
            final int _cursorIndexOfTaxonClass = 28;
            final int _cursorIndexOfTaxonOrder = 29;
            final int _cursorIndexOfTaxonSuborder = 30;
            final int _cursorIndexOfTaxonInfraorder = 31;
            final int _cursorIndexOfTaxonFamily = 32;
            final int _cursorIndexOfTaxonGenus = 33;
            final int _cursorIndexOfTaxonRank = 34;
            final int _cursorIndexOfParentTaxon = 35;
            final int _cursorIndexOfHeight = 36;
            final int _cursorIndexOfLength = 37;
            final int _cursorIndexOfWeight = 38;
            final int _cursorIndexOfSizeComparisonDiagram = 39;
            final int _cursorIndexOfWolframLanguageEntityCode = 40;
            final int _cursorIndexOfEncyclopediaOfLifeId = 41;
            final int _cursorIndexOfFossilworksTaxonId = 42;
            final int _cursorIndexOfNcbiTaxonomyId = 43;
            final int _cursorIndexOfGlobalBiodiversityInformationFacilityId = 44;
            final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = 45;
            // Rows arrive in the order SQLite chooses, so each list's order follows that order,
            // not any sort.
            while (_cursor.moveToNext()) {
                // Rows with a NULL location_id match no key and are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final ByteBuffer _tmpKey;
                    _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
                    // The returned location_id is wrapped so it compares by content with the map's
                    // keys.
                    final ArrayList<Animal> _tmpRelation = _map.getOrDefault(_tmpKey, null);
                    // A missing entry means the row's location_id is not in this batch, and the
                    // row is skipped.
                    if (_tmpRelation != null) {
                        final UUID _tmpId;
                        final byte[] _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getBlob(_cursorIndexOfId);
                        }
                        // The animal's own id is read from column 0, separate from the location_id
                        // used as the map key.
                        _tmpId = __uuidConverter.fromBytes(_tmp_2);
                        String _tmpMName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpMName = null;
                        } else {
                            _tmpMName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpMGivenName;
                        if (_cursor.isNull(_cursorIndexOfGivenName)) {
                            _tmpMGivenName = null;
                        } else {
                            _tmpMGivenName = _cursor.getString(_cursorIndexOfGivenName);
                        }
                        String _tmpMWikidataEntityId;
                        if (_cursor.isNull(_cursorIndexOfWikidataEntityId)) {
                            _tmpMWikidataEntityId = null;
                        } else {
                            _tmpMWikidataEntityId = _cursor.getString(_cursorIndexOfWikidataEntityId);
                        }
                        String _tmpMShortDescription;
                        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                            _tmpMShortDescription = null;
                        } else {
                            _tmpMShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                        }
                        String _tmpMWikipediaLink;
                        if (_cursor.isNull(_cursorIndexOfWikipediaLink)) {
                            _tmpMWikipediaLink = null;
                        } else {
                            _tmpMWikipediaLink = _cursor.getString(_cursorIndexOfWikipediaLink);
                        }
                        String _tmpMImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpMImageUrl = null;
                        } else {
                            _tmpMImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        String _tmpMDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpMDescription = null;
                        } else {
                            _tmpMDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        String _tmpMCommonName;
                        if (_cursor.isNull(_cursorIndexOfCommonName)) {
                            _tmpMCommonName = null;
                        } else {
                            _tmpMCommonName = _cursor.getString(_cursorIndexOfCommonName);
                        }
                        String _tmpMTaxonName;
                        if (_cursor.isNull(_cursorIndexOfTaxonName)) {
                            _tmpMTaxonName = null;
                        } else {
                            _tmpMTaxonName = _cursor.getString(_cursorIndexOfTaxonName);
                        }
                        String _tmpMTaxonAuthor;
                        if (_cursor.isNull(_cursorIndexOfTaxonAuthor)) {
                            _tmpMTaxonAuthor = null;
                        } else {
                            _tmpMTaxonAuthor = _cursor.getString(_cursorIndexOfTaxonAuthor);
                        }
                        // Read with getInt into a boxed Integer so a missing year stays null
                        // rather than 0.
                        Integer _tmpMTaxonNamePublicationYear;
                        if (_cursor.isNull(_cursorIndexOfTaxonNamePublicationYear)) {
                            _tmpMTaxonNamePublicationYear = null;
                        } else {
                            _tmpMTaxonNamePublicationYear = _cursor.getInt(_cursorIndexOfTaxonNamePublicationYear);
                        }
                        String _tmpMNameMeaning;
                        if (_cursor.isNull(_cursorIndexOfNameMeaning)) {
                            _tmpMNameMeaning = null;
                        } else {
                            _tmpMNameMeaning = _cursor.getString(_cursorIndexOfNameMeaning);
                        }
                        String _tmpMDiet;
                        if (_cursor.isNull(_cursorIndexOfDiet)) {
                            _tmpMDiet = null;
                        } else {
                            _tmpMDiet = _cursor.getString(_cursorIndexOfDiet);
                        }
                        String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfAnimalCategory)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfAnimalCategory);
                        }
                        final AnimalCategory _tmpMAnimalCategory;
                        // The stored category text is converted by the shared converter, which
                        // receives null when the column is NULL.
                        _tmpMAnimalCategory = __typeConverter.fromString(_tmp_3);
                        String _tmpMNamedAfter;
                        if (_cursor.isNull(_cursorIndexOfNamedAfter)) {
                            _tmpMNamedAfter = null;
                        } else {
                            _tmpMNamedAfter = _cursor.getString(_cursorIndexOfNamedAfter);
                        }
                        String _tmpMNamedAfterShortDescription;
                        if (_cursor.isNull(_cursorIndexOfNamedAfterShortDescription)) {
                            _tmpMNamedAfterShortDescription = null;
                        } else {
                            _tmpMNamedAfterShortDescription = _cursor.getString(_cursorIndexOfNamedAfterShortDescription);
                        }
                        // Start and end years are boxed Longs so absent values stay null rather
                        // than 0.
                        Long _tmpMStartYear;
                        if (_cursor.isNull(_cursorIndexOfStartYear)) {
                            _tmpMStartYear = null;
                        } else {
                            _tmpMStartYear = _cursor.getLong(_cursorIndexOfStartYear);
                        }
                        Long _tmpMEndYear;
                        if (_cursor.isNull(_cursorIndexOfEndYear)) {
                            _tmpMEndYear = null;
                        } else {
                            _tmpMEndYear = _cursor.getLong(_cursorIndexOfEndYear);
                        }
                        String _tmpMPeriod;
                        if (_cursor.isNull(_cursorIndexOfPeriod)) {
                            _tmpMPeriod = null;
                        } else {
                            _tmpMPeriod = _cursor.getString(_cursorIndexOfPeriod);
                        }
                        String _tmpMCountriesFoundIn;
                        if (_cursor.isNull(_cursorIndexOfCountriesFoundIn)) {
                            _tmpMCountriesFoundIn = null;
                        } else {
                            _tmpMCountriesFoundIn = _cursor.getString(_cursorIndexOfCountriesFoundIn);
                        }
                        String _tmpMDiscoveryCountry;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryCountry)) {
                            _tmpMDiscoveryCountry = null;
                        } else {
                            _tmpMDiscoveryCountry = _cursor.getString(_cursorIndexOfDiscoveryCountry);
                        }
                        // The discovery date is stored as a number, read as a nullable Long, and
                        // turned into a Date by the converter on the next line.
                        Long _tmpDiscoveryDate;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryDate)) {
                            _tmpDiscoveryDate = null;
                        } else {
                            _tmpDiscoveryDate = _cursor.getLong(_cursorIndexOfDiscoveryDate);
                        }
                        final Date _tmpMDiscoveryDate;
                        _tmpMDiscoveryDate = __dateConverter.toDate(_tmpDiscoveryDate);
                        String _tmpMTaxonRangeMapImage;
                        if (_cursor.isNull(_cursorIndexOfTaxonRangeMapImage)) {
                            _tmpMTaxonRangeMapImage = null;
                        } else {
                            _tmpMTaxonRangeMapImage = _cursor.getString(_cursorIndexOfTaxonRangeMapImage);
                        }
                        String _tmpMTaxonPhylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonPhylum)) {
                            _tmpMTaxonPhylum = null;
                        } else {
                            _tmpMTaxonPhylum = _cursor.getString(_cursorIndexOfTaxonPhylum);
                        }
                        String _tmpMTaxonSubphylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonSubphylum)) {
                            _tmpMTaxonSubphylum = null;
                        } else {
                            _tmpMTaxonSubphylum = _cursor.getString(_cursorIndexOfTaxonSubphylum);
                        }
                        String _tmpMTaxonSuperclass;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuperclass)) {
                            _tmpMTaxonSuperclass = null;
                        } else {
                            _tmpMTaxonSuperclass = _cursor.getString(_cursorIndexOfTaxonSuperclass);
                        }
                        String _tmpMTaxonGrade;
                        if (_cursor.isNull(_cursorIndexOfTaxonGrade)) {
                            _tmpMTaxonGrade = null;
                        } else {
                            _tmpMTaxonGrade = _cursor.getString(_cursorIndexOfTaxonGrade);
                        }
                        String _tmpMTaxonClass;
                        if (_cursor.isNull(_cursorIndexOfTaxonClass)) {
                            _tmpMTaxonClass = null;
                        } else {
                            _tmpMTaxonClass = _cursor.getString(_cursorIndexOfTaxonClass);
                        }
                        String _tmpMTaxonOrder;
                        if (_cursor.isNull(_cursorIndexOfTaxonOrder)) {
                            _tmpMTaxonOrder = null;
                        } else {
                            _tmpMTaxonOrder = _cursor.getString(_cursorIndexOfTaxonOrder);
                        }
                        String _tmpMTaxonSuborder;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuborder)) {
                            _tmpMTaxonSuborder = null;
                        } else {
                            _tmpMTaxonSuborder = _cursor.getString(_cursorIndexOfTaxonSuborder);
                        }
                        String _tmpMTaxonInfraorder;
                        if (_cursor.isNull(_cursorIndexOfTaxonInfraorder)) {
                            _tmpMTaxonInfraorder = null;
                        } else {
                            _tmpMTaxonInfraorder = _cursor.getString(_cursorIndexOfTaxonInfraorder);
                        }
                        String _tmpMTaxonFamily;
                        if (_cursor.isNull(_cursorIndexOfTaxonFamily)) {
                            _tmpMTaxonFamily = null;
                        } else {
                            _tmpMTaxonFamily = _cursor.getString(_cursorIndexOfTaxonFamily);
                        }
                        String _tmpMTaxonGenus;
                        if (_cursor.isNull(_cursorIndexOfTaxonGenus)) {
                            _tmpMTaxonGenus = null;
                        } else {
                            _tmpMTaxonGenus = _cursor.getString(_cursorIndexOfTaxonGenus);
                        }
                        String _tmpMTaxonRank;
                        if (_cursor.isNull(_cursorIndexOfTaxonRank)) {
                            _tmpMTaxonRank = null;
                        } else {
                            _tmpMTaxonRank = _cursor.getString(_cursorIndexOfTaxonRank);
                        }
                        String _tmpMParentTaxon;
                        if (_cursor.isNull(_cursorIndexOfParentTaxon)) {
                            _tmpMParentTaxon = null;
                        } else {
                            _tmpMParentTaxon = _cursor.getString(_cursorIndexOfParentTaxon);
                        }
                        // Height, length and weight are read as strings, not numbers, so any unit
                        // text stored with them is carried through unchanged.
                        String _tmpMHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpMHeight = null;
                        } else {
                            _tmpMHeight = _cursor.getString(_cursorIndexOfHeight);
                        }
                        String _tmpMLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpMLength = null;
                        } else {
                            _tmpMLength = _cursor.getString(_cursorIndexOfLength);
                        }
                        String _tmpMWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpMWeight = null;
                        } else {
                            _tmpMWeight = _cursor.getString(_cursorIndexOfWeight);
                        }
                        String _tmpMSizeComparisonDiagram;
                        if (_cursor.isNull(_cursorIndexOfSizeComparisonDiagram)) {
                            _tmpMSizeComparisonDiagram = null;
                        } else {
                            _tmpMSizeComparisonDiagram = _cursor.getString(_cursorIndexOfSizeComparisonDiagram);
                        }
                        String _tmpMWolframLanguageEntityCode;
                        if (_cursor.isNull(_cursorIndexOfWolframLanguageEntityCode)) {
                            _tmpMWolframLanguageEntityCode = null;
                        } else {
                            _tmpMWolframLanguageEntityCode = _cursor.getString(_cursorIndexOfWolframLanguageEntityCode);
                        }
                        String _tmpMEncyclopediaOfLifeId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopediaOfLifeId)) {
                            _tmpMEncyclopediaOfLifeId = null;
                        } else {
                            _tmpMEncyclopediaOfLifeId = _cursor.getString(_cursorIndexOfEncyclopediaOfLifeId);
                        }
                        String _tmpMFossilworksTaxonId;
                        if (_cursor.isNull(_cursorIndexOfFossilworksTaxonId)) {
                            _tmpMFossilworksTaxonId = null;
                        } else {
                            _tmpMFossilworksTaxonId = _cursor.getString(_cursorIndexOfFossilworksTaxonId);
                        }
                        String _tmpMNcbiTaxonomyId;
                        if (_cursor.isNull(_cursorIndexOfNcbiTaxonomyId)) {
                            _tmpMNcbiTaxonomyId = null;
                        } else {
                            _tmpMNcbiTaxonomyId = _cursor.getString(_cursorIndexOfNcbiTaxonomyId);
                        }
                        String _tmpMGlobalBiodiversityInformationFacilityId;
                        if (_cursor.isNull(_cursorIndexOfGlobalBiodiversityInformationFacilityId)) {
                            _tmpMGlobalBiodiversityInformationFacilityId = null;
                        } else {
                            _tmpMGlobalBiodiversityInformationFacilityId = _cursor.getString(_cursorIndexOfGlobalBiodiversityInformationFacilityId);
                        }
                        String _tmpMEncyclopaediaBritannicaOnlineId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
                            _tmpMEncyclopaediaBritannicaOnlineId = null;
                        } else {
                            _tmpMEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
                        }
                        // The Animal constructor is positional with 46 arguments in SELECT order;
                        // a parameter added to Animal must be added here, to the SQL and to the
                        // index constants together.
                        final Animal _item_1 = new Animal(_tmpId,_tmpMName,_tmpMGivenName,_tmpMWikidataEntityId,_tmpMShortDescription,_tmpMWikipediaLink,_tmpMImageUrl,_tmpMDescription,_tmpMCommonName,_tmpMTaxonName,_tmpMTaxonAuthor,_tmpMTaxonNamePublicationYear,_tmpMNameMeaning,_tmpMDiet,_tmpMAnimalCategory,_tmpMNamedAfter,_tmpMNamedAfterShortDescription,_tmpMStartYear,_tmpMEndYear,_tmpMPeriod,_tmpMCountriesFoundIn,_tmpMDiscoveryCountry,_tmpMDiscoveryDate,_tmpMTaxonRangeMapImage,_tmpMTaxonPhylum,_tmpMTaxonSubphylum,_tmpMTaxonSuperclass,_tmpMTaxonGrade,_tmpMTaxonClass,_tmpMTaxonOrder,_tmpMTaxonSuborder,_tmpMTaxonInfraorder,_tmpMTaxonFamily,_tmpMTaxonGenus,_tmpMTaxonRank,_tmpMParentTaxon,_tmpMHeight,_tmpMLength,_tmpMWeight,_tmpMSizeComparisonDiagram,_tmpMWolframLanguageEntityCode,_tmpMEncyclopediaOfLifeId,_tmpMFossilworksTaxonId,_tmpMNcbiTaxonomyId,_tmpMGlobalBiodiversityInformationFacilityId,_tmpMEncyclopaediaBritannicaOnlineId);
                        // Added to the list shared with the caller's map; if the same animal is
                        // linked twice to one location, it is added twice.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed here, and the statement acquired for this query is not released
            // in this method.
            _cursor.close();
        }
    }
}
