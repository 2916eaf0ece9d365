/*
 * Reads animal records, plus the images, locations and time units tied to them, from a
 * Room-managed SQLite database and exposes each query as LiveData. Every public query builds and
 * binds a RoomSQLiteQuery at call time. It then hands a Callable to the database's invalidation
 * tracker, which reruns it whenever a watched table changes. The Callable maps cursor rows into
 * Animal, Location, AnimalWithImages or DiscoveryLocationWithAnimals values through the shared
 * uuid, category and date converters. The two single-row detail queries, getById and
 * getDetailsById, work inside a transaction. They collect the parent id into a map keyed by
 * ByteBuffer, call loadAnimalImages or loadLocationAnimals to fill each key's list with one
 * IN-list query, and then build the result from the first row. The loaders split key sets larger
 * than RoomDatabase.MAX_BIND_PARAMETER_CNT into batches and recurse, and each bound statement goes
 * back to Room's pool only when its Callable is finalized.
 */
package app.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import app.converter.DateConverter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.converter.AnimalCategoryConverter;
import app.animal.Animal;
import app.animal.AnimalWithImages;
import app.animal.DiscoveryLocationWithAnimals;
import app.converter.UuidConverter;
import xd.Image;
import xd.Location;
import androidx.room.util.StringUtil;

import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements every AnimalDao query against the RoomDatabase passed to the constructor. Each public
 * method binds its arguments immediately but leaves the actual read to a Callable. The
 * invalidation tracker runs that Callable when the returned LiveData is observed, and again after
 * each change to the watched tables. Because the Callable captures the bound statement, one call
 * to a query method yields one statement reused for every rerun. To query with different
 * arguments, call the method again and observe the new LiveData.
 */
public final class AnimalDaoImpl implements AnimalDao {
    /**
     * Supplies both the invalidation tracker behind each returned LiveData and the connection that
     * every Callable and loader queries through. getById and getDetailsById also use it to begin
     * and end a transaction around their two-step reads.
     */
    public final RoomDatabase database;
    /**
     * Shared by all queries to turn UUIDs into the byte arrays stored in id columns, and back.
     * fromUuid feeds bindBlob in getById, getByParentId and getDetailsById, and each of those
     * checks its result for null before binding. toUuid rebuilds ids for Animal, Location and
     * Image, and its result goes straight into the constructors, null included.
     */
    public final UuidConverter uuidConverter = new UuidConverter();
    /**
     * Maps the text stored in animal_category to AnimalCategory when rows are read, and receives
     * null when the column is NULL. Category arguments in queries do not pass through it: they are
     * bound as String.valueOf(category). The converter's stored text and that string must
     * therefore agree, or the category filters match nothing.
     */
    public final AnimalCategoryConverter categoryConverter = new AnimalCategoryConverter();
    /**
     * Turns the nullable long read from discovery_date into the Date handed to Animal. A NULL
     * column reaches it as a null Long, never as 0.
     */
    public final DateConverter dateConverter = new DateConverter();

    /**
     * Only stores the database handle shared by every query and loader. Nothing is read or
     * compiled here, so creating the DAO costs no database access.
     */
    public AnimalDaoImpl(final RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Returns a live list of animals whose name, taxon_name or common_name contains searchTerm,
     * sorted by name without regard to case. The list is recomputed from the same bound statement
     * each time the animal table changes while the LiveData is observed.
     */
    @Override
    public LiveData<List<Animal>> searchByName(String searchTerm) {
        // Each LIKE builds its pattern by joining wildcards around the argument, so the term "rex"
        // becomes '%rex%' and matches "T. rex" as well as "Rexosaurus". SQLite's LIKE ignores
        // ASCII case by default, and any % or _ typed by the user also acts as a wildcard. An
        // empty term yields '%%', which matches every row where at least one of the three columns
        // is non-null. COLLATE NOCASE sorts "beta", "Alpha", "gamma" as Alpha, beta, gamma instead
        // of putting capitals first.
        final String query = 
        "\n        SELECT * FROM animal" +
        "\n        WHERE name LIKE '%' || ? || '%' " +
        "\n            OR taxon_name LIKE '%' || ? || '%'" +
        "\n            OR common_name LIKE '%' || ? || '%'" +
        "\n        ORDER BY name COLLATE NOCASE ASC" +
        "\n        ";
        // The second argument is the number of parameters and must equal the three ? markers in
        // the query. acquire takes a statement from Room's shared pool with room for that many
        // arguments, which is why release is needed later to hand it back.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 3);
        // SQLite numbers parameters from 1, so index 1 is the ? in the name pattern.
        int _argIndex = 1;
        // A null searchTerm binds SQL NULL. '%' || NULL || '%' evaluates to NULL, and LIKE NULL is
        // never true, so a null term gives an empty list rather than every animal.
        if (searchTerm == null) {
            statement.bindNull(_argIndex);
        } else {
            // The term is bound as a value, never spliced into the SQL text, so quotes or keywords
            // inside it cannot change the query's structure.
            statement.bindString(_argIndex, searchTerm);
        }
        // The same term is bound again for the taxon_name pattern. Each ? is a separate parameter
        // even though all three receive one value, so every slot needs its own bind call.
        _argIndex = 2;
        // The null test is repeated for each slot so that all three patterns get the same kind of
        // value: with one term bound everywhere, either every LIKE can match or none can.
        if (searchTerm == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, searchTerm);
        }
        // Third slot, read by the common_name pattern, the last ? in the query.
        _argIndex = 3;
        if (searchTerm == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, searchTerm);
        }
        // Only the animal table is watched, so changes to images, locations or units do not rerun
        // the search. false marks the Callable as non-transactional, which is enough for a single
        // SELECT. The tracker runs it on the database's query executor when the LiveData becomes
        // active and again after each invalidation.
        return database.getInvalidationTracker().createLiveData(new String[]{"animal"},false, new Callable<List<Animal>>() {
            @Override
            public List<Animal> call() {
                // Runs the bound statement. false tells the helper not to copy the result into
                // memory, so the cursor reads directly from SQLite and must be closed in the
                // finally block below.
                final Cursor _cursor = DBUtil.query(database, statement, false);
                // All cursor reads sit inside this try so the cursor is closed even when a column
                // lookup or a converter throws.
                try {
                    // Column positions are resolved by name once per run instead of once per row.
                    // getColumnIndexOrThrow raises IllegalArgumentException when a column is
                    // absent, so renaming a table column without updating these names fails on the
                    // first refresh instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCommonName = CursorUtil.getColumnIndexOrThrow(_cursor, "common_name");
                    final int _cursorIndexOfTaxonName = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name");
                    final int _cursorIndexOfTaxonAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_author");
                    // Looked up like the text columns, but read later with getInt, because this
                    // column holds a year number rather than text.
                    final int _cursorIndexOfTaxonNamePublicationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name_publication_year");
                    final int _cursorIndexOfNameMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "name_meaning");
                    final int _cursorIndexOfDiet = CursorUtil.getColumnIndexOrThrow(_cursor, "diet");
                    final int _cursorIndexOfAnimalCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_category");
                    final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                    final int _cursorIndexOfNamedAfterShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after_short_description");
                    // start_year and end_year are later read with getLong. A long holds magnitudes
                    // past the roughly 2.1 billion limit of an int, so very large year values are
                    // not truncated when read.
                    final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "start_year");
                    final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "end_year");
                    final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
                    final int _cursorIndexOfCountriesFoundIn = CursorUtil.getColumnIndexOrThrow(_cursor, "countries_found_in");
                    final int _cursorIndexOfDiscoveryCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_country");
                    // discovery_date is stored as an integer. It is read with getLong and only
                    // then converted, so the cursor never has to interpret a date format.
                    final int _cursorIndexOfDiscoveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_date");
                    final int _cursorIndexOfTaxonRangeMapImage = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_range_map_image");
                    final int _cursorIndexOfTaxonPhylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_phylum");
                    final int _cursorIndexOfTaxonSubphylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_subphylum");
                    final int _cursorIndexOfTaxonSuperclass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_superclass");
                    final int _cursorIndexOfTaxonGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_grade");
                    final int _cursorIndexOfTaxonClass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_class");
                    final int _cursorIndexOfTaxonOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_order");
                    final int _cursorIndexOfTaxonSuborder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_suborder");
                    final int _cursorIndexOfTaxonInfraorder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_infraorder");
                    final int _cursorIndexOfTaxonFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_family");
                    final int _cursorIndexOfTaxonGenus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_genus");
                    final int _cursorIndexOfTaxonRank = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_rank");
                    final int _cursorIndexOfParentTaxon = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_taxon");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfSizeComparisonDiagram = CursorUtil.getColumnIndexOrThrow(_cursor, "size_comparison_diagram");
                    final int _cursorIndexOfWolframLanguageEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wolfram_language_entity_code");
                    final int _cursorIndexOfEncyclopediaOfLifeId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopedia_of_life_id");
                    final int _cursorIndexOfFossilworksTaxonId = CursorUtil.getColumnIndexOrThrow(_cursor, "fossilworks_taxon_id");
                    final int _cursorIndexOfNcbiTaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncbi_taxonomy_id");
                    final int _cursorIndexOfGlobalBiodiversityInformationFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_biodiversity_information_facility_id");
                    final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
                    // Presized to getCount, the number of result rows, so the list never grows
                    // while it is filled. Zero rows gives an empty list, which the LiveData still
                    // emits.
                    final List<Animal> _result = new ArrayList<Animal>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext both advances and ends
                    // the loop when it returns false. Rows arrive in ORDER BY sequence, and the
                    // list keeps that order.
                    while (_cursor.moveToNext()) {
                        final Animal _item;
                        final byte[] _tmp;
                        // id is a BLOB. The null test keeps getBlob away from a NULL id and passes
                        // null to the converter instead.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfId);
                        }
                        // Rebuilds the UUID from the stored bytes through the shared converter.
                        // Whatever the converter returns for null input becomes the Animal's id.
                        final UUID _tmpId = uuidConverter.toUuid(_tmp);
                        final String _tmpName;
                        // Every text column follows one pattern: test isNull first, then call
                        // getString. The explicit branch keeps a NULL column as Java null, so
                        // Animal can tell a missing value from an empty string.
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
                        final String _tmpCommonName;
                        if (_cursor.isNull(_cursorIndexOfCommonName)) {
                            _tmpCommonName = null;
                        } else {
                            _tmpCommonName = _cursor.getString(_cursorIndexOfCommonName);
                        }
                        final String _tmpTaxonName;
                        if (_cursor.isNull(_cursorIndexOfTaxonName)) {
                            _tmpTaxonName = null;
                        } else {
                            _tmpTaxonName = _cursor.getString(_cursorIndexOfTaxonName);
                        }
                        final String _tmpTaxonAuthor;
                        if (_cursor.isNull(_cursorIndexOfTaxonAuthor)) {
                            _tmpTaxonAuthor = null;
                        } else {
                            _tmpTaxonAuthor = _cursor.getString(_cursorIndexOfTaxonAuthor);
                        }
                        // Held as Integer rather than int so that a NULL year survives as null.
                        // Without the isNull test, getInt would return 0 for NULL, and the Animal
                        // would report year 0.
                        final Integer _tmpTaxonNamePublicationYear;
                        if (_cursor.isNull(_cursorIndexOfTaxonNamePublicationYear)) {
                            _tmpTaxonNamePublicationYear = null;
                        } else {
                            _tmpTaxonNamePublicationYear = _cursor.getInt(_cursorIndexOfTaxonNamePublicationYear);
                        }
                        final String _tmpNameMeaning;
                        if (_cursor.isNull(_cursorIndexOfNameMeaning)) {
                            _tmpNameMeaning = null;
                        } else {
                            _tmpNameMeaning = _cursor.getString(_cursorIndexOfNameMeaning);
                        }
                        final String _tmpDiet;
                        if (_cursor.isNull(_cursorIndexOfDiet)) {
                            _tmpDiet = null;
                        } else {
                            _tmpDiet = _cursor.getString(_cursorIndexOfDiet);
                        }
                        // The category text goes into a temporary and is converted separately,
                        // because Animal takes an AnimalCategory and not the stored string.
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAnimalCategory)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfAnimalCategory);
                        }
                        // A NULL category reaches toAnimalCategory as null. How null or unknown
                        // text maps to an enum value is decided entirely by the converter.
                        final AnimalCategory _tmpAnimalCategory = categoryConverter.toAnimalCategory(_tmp_1);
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
                        // A boxed Long keeps NULL apart from zero: a NULL start_year yields null
                        // here, while a stored 0 yields 0L. getLong alone returns 0 for a NULL
                        // field, which would make the two cases look the same.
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
                        final String _tmpPeriod;
                        if (_cursor.isNull(_cursorIndexOfPeriod)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
                        }
                        final String _tmpCountriesFoundIn;
                        if (_cursor.isNull(_cursorIndexOfCountriesFoundIn)) {
                            _tmpCountriesFoundIn = null;
                        } else {
                            _tmpCountriesFoundIn = _cursor.getString(_cursorIndexOfCountriesFoundIn);
                        }
                        final String _tmpDiscoveryCountry;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryCountry)) {
                            _tmpDiscoveryCountry = null;
                        } else {
                            _tmpDiscoveryCountry = _cursor.getString(_cursorIndexOfDiscoveryCountry);
                        }
                        // discovery_date reaches the converter as a nullable Long, so a NULL
                        // column gives null and the converter is never handed 0 in place of a
                        // missing date.
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfDiscoveryDate);
                        }
                        // Only the converted Date is passed on to Animal. The raw long is not
                        // kept.
                        final Date _tmpDiscoveryDate = dateConverter.toDate(_tmp_2);
                        final String _tmpTaxonRangeMapImage;
                        if (_cursor.isNull(_cursorIndexOfTaxonRangeMapImage)) {
                            _tmpTaxonRangeMapImage = null;
                        } else {
                            _tmpTaxonRangeMapImage = _cursor.getString(_cursorIndexOfTaxonRangeMapImage);
                        }
                        final String _tmpTaxonPhylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonPhylum)) {
                            _tmpTaxonPhylum = null;
                        } else {
                            _tmpTaxonPhylum = _cursor.getString(_cursorIndexOfTaxonPhylum);
                        }
                        final String _tmpTaxonSubphylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonSubphylum)) {
                            _tmpTaxonSubphylum = null;
                        } else {
                            _tmpTaxonSubphylum = _cursor.getString(_cursorIndexOfTaxonSubphylum);
                        }
                        final String _tmpTaxonSuperclass;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuperclass)) {
                            _tmpTaxonSuperclass = null;
                        } else {
                            _tmpTaxonSuperclass = _cursor.getString(_cursorIndexOfTaxonSuperclass);
                        }
                        final String _tmpTaxonGrade;
                        if (_cursor.isNull(_cursorIndexOfTaxonGrade)) {
                            _tmpTaxonGrade = null;
                        } else {
                            _tmpTaxonGrade = _cursor.getString(_cursorIndexOfTaxonGrade);
                        }
                        final String _tmpTaxonClass;
                        if (_cursor.isNull(_cursorIndexOfTaxonClass)) {
                            _tmpTaxonClass = null;
                        } else {
                            _tmpTaxonClass = _cursor.getString(_cursorIndexOfTaxonClass);
                        }
                        final String _tmpTaxonOrder;
                        if (_cursor.isNull(_cursorIndexOfTaxonOrder)) {
                            _tmpTaxonOrder = null;
                        } else {
                            _tmpTaxonOrder = _cursor.getString(_cursorIndexOfTaxonOrder);
                        }
                        final String _tmpTaxonSuborder;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuborder)) {
                            _tmpTaxonSuborder = null;
                        } else {
                            _tmpTaxonSuborder = _cursor.getString(_cursorIndexOfTaxonSuborder);
                        }
                        final String _tmpTaxonInfraorder;
                        if (_cursor.isNull(_cursorIndexOfTaxonInfraorder)) {
                            _tmpTaxonInfraorder = null;
                        } else {
                            _tmpTaxonInfraorder = _cursor.getString(_cursorIndexOfTaxonInfraorder);
                        }
                        final String _tmpTaxonFamily;
                        if (_cursor.isNull(_cursorIndexOfTaxonFamily)) {
                            _tmpTaxonFamily = null;
                        } else {
                            _tmpTaxonFamily = _cursor.getString(_cursorIndexOfTaxonFamily);
                        }
                        final String _tmpTaxonGenus;
                        if (_cursor.isNull(_cursorIndexOfTaxonGenus)) {
                            _tmpTaxonGenus = null;
                        } else {
                            _tmpTaxonGenus = _cursor.getString(_cursorIndexOfTaxonGenus);
                        }
                        final String _tmpTaxonRank;
                        if (_cursor.isNull(_cursorIndexOfTaxonRank)) {
                            _tmpTaxonRank = null;
                        } else {
                            _tmpTaxonRank = _cursor.getString(_cursorIndexOfTaxonRank);
                        }
                        final String _tmpParentTaxon;
                        if (_cursor.isNull(_cursorIndexOfParentTaxon)) {
                            _tmpParentTaxon = null;
                        } else {
                            _tmpParentTaxon = _cursor.getString(_cursorIndexOfParentTaxon);
                        }
                        // height, length and weight are read as text, so values are kept exactly
                        // as stored, and these queries never compare them numerically.
                        final String _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                        }
                        final String _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getString(_cursorIndexOfLength);
                        }
                        final String _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                        }
                        final String _tmpSizeComparisonDiagram;
                        if (_cursor.isNull(_cursorIndexOfSizeComparisonDiagram)) {
                            _tmpSizeComparisonDiagram = null;
                        } else {
                            _tmpSizeComparisonDiagram = _cursor.getString(_cursorIndexOfSizeComparisonDiagram);
                        }
                        final String _tmpWolframLanguageEntityCode;
                        if (_cursor.isNull(_cursorIndexOfWolframLanguageEntityCode)) {
                            _tmpWolframLanguageEntityCode = null;
                        } else {
                            _tmpWolframLanguageEntityCode = _cursor.getString(_cursorIndexOfWolframLanguageEntityCode);
                        }
                        final String _tmpEncyclopediaOfLifeId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopediaOfLifeId)) {
                            _tmpEncyclopediaOfLifeId = null;
                        } else {
                            _tmpEncyclopediaOfLifeId = _cursor.getString(_cursorIndexOfEncyclopediaOfLifeId);
                        }
                        final String _tmpFossilworksTaxonId;
                        if (_cursor.isNull(_cursorIndexOfFossilworksTaxonId)) {
                            _tmpFossilworksTaxonId = null;
                        } else {
                            _tmpFossilworksTaxonId = _cursor.getString(_cursorIndexOfFossilworksTaxonId);
                        }
                        final String _tmpNcbiTaxonomyId;
                        if (_cursor.isNull(_cursorIndexOfNcbiTaxonomyId)) {
                            _tmpNcbiTaxonomyId = null;
                        } else {
                            _tmpNcbiTaxonomyId = _cursor.getString(_cursorIndexOfNcbiTaxonomyId);
                        }
                        final String _tmpGlobalBiodiversityInformationFacilityId;
                        if (_cursor.isNull(_cursorIndexOfGlobalBiodiversityInformationFacilityId)) {
                            _tmpGlobalBiodiversityInformationFacilityId = null;
                        } else {
                            _tmpGlobalBiodiversityInformationFacilityId = _cursor.getString(_cursorIndexOfGlobalBiodiversityInformationFacilityId);
                        }
                        final String _tmpEncyclopaediaBritannicaOnlineId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
                            _tmpEncyclopaediaBritannicaOnlineId = null;
                        } else {
                            _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
                        }
                        // The constructor takes all 46 mapped values by position, in the same
                        // order as the column lookups above. Swapping two String arguments would
                        // still compile and would silently put values into the wrong fields. Any
                        // change to Animal's constructor must be mirrored here and in every other
                        // row mapper in this class.
                        _item = new Animal(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpCommonName,_tmpTaxonName,_tmpTaxonAuthor,_tmpTaxonNamePublicationYear,_tmpNameMeaning,_tmpDiet,_tmpAnimalCategory,_tmpNamedAfter,_tmpNamedAfterShortDescription,_tmpStartYear,_tmpEndYear,_tmpPeriod,_tmpCountriesFoundIn,_tmpDiscoveryCountry,_tmpDiscoveryDate,_tmpTaxonRangeMapImage,_tmpTaxonPhylum,_tmpTaxonSubphylum,_tmpTaxonSuperclass,_tmpTaxonGrade,_tmpTaxonClass,_tmpTaxonOrder,_tmpTaxonSuborder,_tmpTaxonInfraorder,_tmpTaxonFamily,_tmpTaxonGenus,_tmpTaxonRank,_tmpParentTaxon,_tmpHeight,_tmpLength,_tmpWeight,_tmpSizeComparisonDiagram,_tmpWolframLanguageEntityCode,_tmpEncyclopediaOfLifeId,_tmpFossilworksTaxonId,_tmpNcbiTaxonomyId,_tmpGlobalBiodiversityInformationFacilityId,_tmpEncyclopaediaBritannicaOnlineId);
                        _result.add(_item);
                    }
                    // This list becomes the LiveData's new value, which the tracker delivers to
                    // observers.
                    return _result;
                } finally {
                    // Closing the cursor after every run frees its memory, while the statement
                    // stays acquired for the next refresh.
                    _cursor.close();
                }
            }

            // finalize runs when the garbage collector reclaims this Callable, after nothing
            // references it any more. That is the only point where the pooled statement is given
            // back.
            @Override
            public void finalize() {
                // Returns the statement and its bound arguments to the pool. Releasing it any
                // earlier would break later refreshes, which all reuse this statement.
                statement.release();
            }
        });
    }

    /**
     * Returns every animal, sorted alphabetically by name regardless of case, and refreshed
     * whenever the animal table changes. Unlike the category queries, it keeps rows whose name,
     * image_url or description is null.
     */
    @Override
    public LiveData<List<Animal>> getAll() {
        // There is no WHERE clause, so each refresh reads the whole table. SQLite puts NULLs first
        // in an ascending sort, so animals without a name lead the list. Names that differ only in
        // case compare equal under NOCASE, so their relative order is not fixed.
        final String _sql = "SELECT * FROM animal ORDER BY name COLLATE NOCASE ASC";
        // The query has no parameters, so nothing is bound before the statement goes to the
        // tracker.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watching only animal means that edits to image or location rows do not rerun this full
        // list.
        return database.getInvalidationTracker().createLiveData(new String[]{"animal"},false, new Callable<List<Animal>>() {
            @Override
            public List<Animal> call() {
                // The same parameterless statement runs again on each refresh, and its cursor
                // covers the entire table.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    // Lookups by name keep the mapping correct even if SELECT * returns columns in
                    // a different table order. The names must still match the table's column names
                    // exactly.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCommonName = CursorUtil.getColumnIndexOrThrow(_cursor, "common_name");
                    final int _cursorIndexOfTaxonName = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name");
                    final int _cursorIndexOfTaxonAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_author");
                    final int _cursorIndexOfTaxonNamePublicationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name_publication_year");
                    final int _cursorIndexOfNameMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "name_meaning");
                    final int _cursorIndexOfDiet = CursorUtil.getColumnIndexOrThrow(_cursor, "diet");
                    final int _cursorIndexOfAnimalCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_category");
                    final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                    final int _cursorIndexOfNamedAfterShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after_short_description");
                    final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "start_year");
                    final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "end_year");
                    final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
                    final int _cursorIndexOfCountriesFoundIn = CursorUtil.getColumnIndexOrThrow(_cursor, "countries_found_in");
                    final int _cursorIndexOfDiscoveryCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_country");
                    final int _cursorIndexOfDiscoveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_date");
                    final int _cursorIndexOfTaxonRangeMapImage = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_range_map_image");
                    final int _cursorIndexOfTaxonPhylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_phylum");
                    final int _cursorIndexOfTaxonSubphylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_subphylum");
                    final int _cursorIndexOfTaxonSuperclass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_superclass");
                    final int _cursorIndexOfTaxonGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_grade");
                    final int _cursorIndexOfTaxonClass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_class");
                    final int _cursorIndexOfTaxonOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_order");
                    final int _cursorIndexOfTaxonSuborder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_suborder");
                    final int _cursorIndexOfTaxonInfraorder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_infraorder");
                    final int _cursorIndexOfTaxonFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_family");
                    final int _cursorIndexOfTaxonGenus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_genus");
                    final int _cursorIndexOfTaxonRank = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_rank");
                    final int _cursorIndexOfParentTaxon = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_taxon");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfSizeComparisonDiagram = CursorUtil.getColumnIndexOrThrow(_cursor, "size_comparison_diagram");
                    final int _cursorIndexOfWolframLanguageEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wolfram_language_entity_code");
                    final int _cursorIndexOfEncyclopediaOfLifeId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopedia_of_life_id");
                    final int _cursorIndexOfFossilworksTaxonId = CursorUtil.getColumnIndexOrThrow(_cursor, "fossilworks_taxon_id");
                    final int _cursorIndexOfNcbiTaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncbi_taxonomy_id");
                    final int _cursorIndexOfGlobalBiodiversityInformationFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_biodiversity_information_facility_id");
                    final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
                    // One slot is reserved per row of the table.
                    final List<Animal> _result = new ArrayList<Animal>(_cursor.getCount());
                    // One Animal is built per row, and an empty table yields an empty list.
                    while (_cursor.moveToNext()) {
                        final Animal _item;
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfId);
                        }
                        final UUID _tmpId = uuidConverter.toUuid(_tmp);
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
                        final String _tmpCommonName;
                        if (_cursor.isNull(_cursorIndexOfCommonName)) {
                            _tmpCommonName = null;
                        } else {
                            _tmpCommonName = _cursor.getString(_cursorIndexOfCommonName);
                        }
                        final String _tmpTaxonName;
                        if (_cursor.isNull(_cursorIndexOfTaxonName)) {
                            _tmpTaxonName = null;
                        } else {
                            _tmpTaxonName = _cursor.getString(_cursorIndexOfTaxonName);
                        }
                        final String _tmpTaxonAuthor;
                        if (_cursor.isNull(_cursorIndexOfTaxonAuthor)) {
                            _tmpTaxonAuthor = null;
                        } else {
                            _tmpTaxonAuthor = _cursor.getString(_cursorIndexOfTaxonAuthor);
                        }
                        final Integer _tmpTaxonNamePublicationYear;
                        if (_cursor.isNull(_cursorIndexOfTaxonNamePublicationYear)) {
                            _tmpTaxonNamePublicationYear = null;
                        } else {
                            _tmpTaxonNamePublicationYear = _cursor.getInt(_cursorIndexOfTaxonNamePublicationYear);
                        }
                        final String _tmpNameMeaning;
                        if (_cursor.isNull(_cursorIndexOfNameMeaning)) {
                            _tmpNameMeaning = null;
                        } else {
                            _tmpNameMeaning = _cursor.getString(_cursorIndexOfNameMeaning);
                        }
                        final String _tmpDiet;
                        if (_cursor.isNull(_cursorIndexOfDiet)) {
                            _tmpDiet = null;
                        } else {
                            _tmpDiet = _cursor.getString(_cursorIndexOfDiet);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAnimalCategory)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfAnimalCategory);
                        }
                        final AnimalCategory _tmpAnimalCategory = categoryConverter.toAnimalCategory(_tmp_1);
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
                        // start_year and end_year are handled independently, so an animal with
                        // only a start year keeps end_year null.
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
                        final String _tmpPeriod;
                        if (_cursor.isNull(_cursorIndexOfPeriod)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
                        }
                        final String _tmpCountriesFoundIn;
                        if (_cursor.isNull(_cursorIndexOfCountriesFoundIn)) {
                            _tmpCountriesFoundIn = null;
                        } else {
                            _tmpCountriesFoundIn = _cursor.getString(_cursorIndexOfCountriesFoundIn);
                        }
                        final String _tmpDiscoveryCountry;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryCountry)) {
                            _tmpDiscoveryCountry = null;
                        } else {
                            _tmpDiscoveryCountry = _cursor.getString(_cursorIndexOfDiscoveryCountry);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfDiscoveryDate);
                        }
                        final Date _tmpDiscoveryDate = dateConverter.toDate(_tmp_2);
                        final String _tmpTaxonRangeMapImage;
                        if (_cursor.isNull(_cursorIndexOfTaxonRangeMapImage)) {
                            _tmpTaxonRangeMapImage = null;
                        } else {
                            _tmpTaxonRangeMapImage = _cursor.getString(_cursorIndexOfTaxonRangeMapImage);
                        }
                        final String _tmpTaxonPhylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonPhylum)) {
                            _tmpTaxonPhylum = null;
                        } else {
                            _tmpTaxonPhylum = _cursor.getString(_cursorIndexOfTaxonPhylum);
                        }
                        final String _tmpTaxonSubphylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonSubphylum)) {
                            _tmpTaxonSubphylum = null;
                        } else {
                            _tmpTaxonSubphylum = _cursor.getString(_cursorIndexOfTaxonSubphylum);
                        }
                        final String _tmpTaxonSuperclass;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuperclass)) {
                            _tmpTaxonSuperclass = null;
                        } else {
                            _tmpTaxonSuperclass = _cursor.getString(_cursorIndexOfTaxonSuperclass);
                        }
                        final String _tmpTaxonGrade;
                        if (_cursor.isNull(_cursorIndexOfTaxonGrade)) {
                            _tmpTaxonGrade = null;
                        } else {
                            _tmpTaxonGrade = _cursor.getString(_cursorIndexOfTaxonGrade);
                        }
                        final String _tmpTaxonClass;
                        if (_cursor.isNull(_cursorIndexOfTaxonClass)) {
                            _tmpTaxonClass = null;
                        } else {
                            _tmpTaxonClass = _cursor.getString(_cursorIndexOfTaxonClass);
                        }
                        final String _tmpTaxonOrder;
                        if (_cursor.isNull(_cursorIndexOfTaxonOrder)) {
                            _tmpTaxonOrder = null;
                        } else {
                            _tmpTaxonOrder = _cursor.getString(_cursorIndexOfTaxonOrder);
                        }
                        final String _tmpTaxonSuborder;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuborder)) {
                            _tmpTaxonSuborder = null;
                        } else {
                            _tmpTaxonSuborder = _cursor.getString(_cursorIndexOfTaxonSuborder);
                        }
                        final String _tmpTaxonInfraorder;
                        if (_cursor.isNull(_cursorIndexOfTaxonInfraorder)) {
                            _tmpTaxonInfraorder = null;
                        } else {
                            _tmpTaxonInfraorder = _cursor.getString(_cursorIndexOfTaxonInfraorder);
                        }
                        final String _tmpTaxonFamily;
                        if (_cursor.isNull(_cursorIndexOfTaxonFamily)) {
                            _tmpTaxonFamily = null;
                        } else {
                            _tmpTaxonFamily = _cursor.getString(_cursorIndexOfTaxonFamily);
                        }
                        final String _tmpTaxonGenus;
                        if (_cursor.isNull(_cursorIndexOfTaxonGenus)) {
                            _tmpTaxonGenus = null;
                        } else {
                            _tmpTaxonGenus = _cursor.getString(_cursorIndexOfTaxonGenus);
                        }
                        final String _tmpTaxonRank;
                        if (_cursor.isNull(_cursorIndexOfTaxonRank)) {
                            _tmpTaxonRank = null;
                        } else {
                            _tmpTaxonRank = _cursor.getString(_cursorIndexOfTaxonRank);
                        }
                        final String _tmpParentTaxon;
                        if (_cursor.isNull(_cursorIndexOfParentTaxon)) {
                            _tmpParentTaxon = null;
                        } else {
                            _tmpParentTaxon = _cursor.getString(_cursorIndexOfParentTaxon);
                        }
                        final String _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                        }
                        final String _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getString(_cursorIndexOfLength);
                        }
                        final String _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                        }
                        final String _tmpSizeComparisonDiagram;
                        if (_cursor.isNull(_cursorIndexOfSizeComparisonDiagram)) {
                            _tmpSizeComparisonDiagram = null;
                        } else {
                            _tmpSizeComparisonDiagram = _cursor.getString(_cursorIndexOfSizeComparisonDiagram);
                        }
                        final String _tmpWolframLanguageEntityCode;
                        if (_cursor.isNull(_cursorIndexOfWolframLanguageEntityCode)) {
                            _tmpWolframLanguageEntityCode = null;
                        } else {
                            _tmpWolframLanguageEntityCode = _cursor.getString(_cursorIndexOfWolframLanguageEntityCode);
                        }
                        final String _tmpEncyclopediaOfLifeId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopediaOfLifeId)) {
                            _tmpEncyclopediaOfLifeId = null;
                        } else {
                            _tmpEncyclopediaOfLifeId = _cursor.getString(_cursorIndexOfEncyclopediaOfLifeId);
                        }
                        final String _tmpFossilworksTaxonId;
                        if (_cursor.isNull(_cursorIndexOfFossilworksTaxonId)) {
                            _tmpFossilworksTaxonId = null;
                        } else {
                            _tmpFossilworksTaxonId = _cursor.getString(_cursorIndexOfFossilworksTaxonId);
                        }
                        final String _tmpNcbiTaxonomyId;
                        if (_cursor.isNull(_cursorIndexOfNcbiTaxonomyId)) {
                            _tmpNcbiTaxonomyId = null;
                        } else {
                            _tmpNcbiTaxonomyId = _cursor.getString(_cursorIndexOfNcbiTaxonomyId);
                        }
                        final String _tmpGlobalBiodiversityInformationFacilityId;
                        if (_cursor.isNull(_cursorIndexOfGlobalBiodiversityInformationFacilityId)) {
                            _tmpGlobalBiodiversityInformationFacilityId = null;
                        } else {
                            _tmpGlobalBiodiversityInformationFacilityId = _cursor.getString(_cursorIndexOfGlobalBiodiversityInformationFacilityId);
                        }
                        final String _tmpEncyclopaediaBritannicaOnlineId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
                            _tmpEncyclopaediaBritannicaOnlineId = null;
                        } else {
                            _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
                        }
                        // This mapper applies no filtering in Java: every row of the table becomes
                        // an Animal, field for field.
                        _item = new Animal(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpCommonName,_tmpTaxonName,_tmpTaxonAuthor,_tmpTaxonNamePublicationYear,_tmpNameMeaning,_tmpDiet,_tmpAnimalCategory,_tmpNamedAfter,_tmpNamedAfterShortDescription,_tmpStartYear,_tmpEndYear,_tmpPeriod,_tmpCountriesFoundIn,_tmpDiscoveryCountry,_tmpDiscoveryDate,_tmpTaxonRangeMapImage,_tmpTaxonPhylum,_tmpTaxonSubphylum,_tmpTaxonSuperclass,_tmpTaxonGrade,_tmpTaxonClass,_tmpTaxonOrder,_tmpTaxonSuborder,_tmpTaxonInfraorder,_tmpTaxonFamily,_tmpTaxonGenus,_tmpTaxonRank,_tmpParentTaxon,_tmpHeight,_tmpLength,_tmpWeight,_tmpSizeComparisonDiagram,_tmpWolframLanguageEntityCode,_tmpEncyclopediaOfLifeId,_tmpFossilworksTaxonId,_tmpNcbiTaxonomyId,_tmpGlobalBiodiversityInformationFacilityId,_tmpEncyclopaediaBritannicaOnlineId);
                        _result.add(_item);
                    }
                    // The complete, sorted table becomes the next LiveData value.
                    return _result;
                } finally {
                    // The cursor is closed even when a converter throws partway through the table.
                    _cursor.close();
                }
            }

            // Releases the zero-argument statement when the Callable is collected.
            @Override
            public void finalize() {
                // The statement has no bindings, but it still occupies a pool slot until this
                // call.
                _statement.release();
            }
        });
    }

    /**
     * Returns animals in any of the given categories whose name, image_url and description are all
     * present, sorted by name ignoring case. The IN list is sized to the input, so the SQL text
     * depends on how many categories are passed.
     */
    @Override
    public LiveData<List<Animal>> getByCategories(final List<? extends AnimalCategory> categories) {
        // The query is assembled at call time because the number of ? markers depends on
        // categories.size().
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        SELECT * FROM animal");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE animal_category IN (");
        // categories must not be null, because size() is called on it directly. Its size sets both
        // the placeholder count and the parameter count below.
        final int _inputSize = categories.size();
        // appendPlaceholders writes one ? per category, separated by commas, so three categories
        // give IN (?,?,?). An empty list gives IN (), which SQLite accepts and which matches no
        // row, so the result is an empty list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        // These three NOT NULL filters drop incomplete animals, so every returned Animal has a
        // name, an image URL and a description, even though Animal itself accepts nulls.
        _stringBuilder.append("        AND name IS NOT NULL");
        _stringBuilder.append("\n");
        _stringBuilder.append("        AND image_url IS NOT NULL");
        _stringBuilder.append("\n");
        _stringBuilder.append("        AND description IS NOT NULL");
        _stringBuilder.append("\n");
        // Sorting by name with NOCASE matches the other list queries, so "beta" follows "Alpha"
        // rather than coming after every capitalised name.
        _stringBuilder.append("        ORDER BY name COLLATE NOCASE ASC");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ");
        final String _sql = _stringBuilder.toString();
        // The parameter count equals the list length, for example 3 for three categories. acquire
        // returns a pooled statement with at least that many slots.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Arguments are bound in iteration order, filling the placeholders left to right. A
        // duplicate category binds the same text twice and does not duplicate rows, because IN
        // tests membership.
        int _argIndex = 1;
        for (AnimalCategory _item : categories) {
            // String.valueOf uses the category's toString, and a null element becomes the text
            // "null". A row matches only if its animal_category holds exactly this text.
            _statement.bindString(_argIndex, String.valueOf(_item));
            _argIndex++;
        }
        // The arguments are already bound, so later changes to the caller's categories list do not
        // affect this LiveData.
        return database.getInvalidationTracker().createLiveData(new String[]{"animal"},false, new Callable<List<Animal>>() {
            @Override
            public List<Animal> call() {
                // Runs the IN query built above, reusing the same bindings on every refresh.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCommonName = CursorUtil.getColumnIndexOrThrow(_cursor, "common_name");
                    final int _cursorIndexOfTaxonName = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name");
                    final int _cursorIndexOfTaxonAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_author");
                    final int _cursorIndexOfTaxonNamePublicationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name_publication_year");
                    final int _cursorIndexOfNameMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "name_meaning");
                    final int _cursorIndexOfDiet = CursorUtil.getColumnIndexOrThrow(_cursor, "diet");
                    final int _cursorIndexOfAnimalCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_category");
                    final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                    final int _cursorIndexOfNamedAfterShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after_short_description");
                    final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "start_year");
                    final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "end_year");
                    final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
                    final int _cursorIndexOfCountriesFoundIn = CursorUtil.getColumnIndexOrThrow(_cursor, "countries_found_in");
                    final int _cursorIndexOfDiscoveryCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_country");
                    final int _cursorIndexOfDiscoveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_date");
                    final int _cursorIndexOfTaxonRangeMapImage = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_range_map_image");
                    final int _cursorIndexOfTaxonPhylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_phylum");
                    final int _cursorIndexOfTaxonSubphylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_subphylum");
                    final int _cursorIndexOfTaxonSuperclass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_superclass");
                    final int _cursorIndexOfTaxonGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_grade");
                    final int _cursorIndexOfTaxonClass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_class");
                    final int _cursorIndexOfTaxonOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_order");
                    final int _cursorIndexOfTaxonSuborder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_suborder");
                    final int _cursorIndexOfTaxonInfraorder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_infraorder");
                    final int _cursorIndexOfTaxonFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_family");
                    final int _cursorIndexOfTaxonGenus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_genus");
                    final int _cursorIndexOfTaxonRank = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_rank");
                    final int _cursorIndexOfParentTaxon = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_taxon");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfSizeComparisonDiagram = CursorUtil.getColumnIndexOrThrow(_cursor, "size_comparison_diagram");
                    final int _cursorIndexOfWolframLanguageEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wolfram_language_entity_code");
                    final int _cursorIndexOfEncyclopediaOfLifeId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopedia_of_life_id");
                    final int _cursorIndexOfFossilworksTaxonId = CursorUtil.getColumnIndexOrThrow(_cursor, "fossilworks_taxon_id");
                    final int _cursorIndexOfNcbiTaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncbi_taxonomy_id");
                    final int _cursorIndexOfGlobalBiodiversityInformationFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_biodiversity_information_facility_id");
                    final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
                    // The count already reflects the SQL filters, so rejected rows never reach
                    // Java.
                    final List<Animal> _result = new ArrayList<Animal>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Named _item_1 because _item is already the loop variable over categories
                        // in the enclosing method.
                        final Animal _item_1;
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfId);
                        }
                        final UUID _tmpId = uuidConverter.toUuid(_tmp);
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
                        final String _tmpCommonName;
                        if (_cursor.isNull(_cursorIndexOfCommonName)) {
                            _tmpCommonName = null;
                        } else {
                            _tmpCommonName = _cursor.getString(_cursorIndexOfCommonName);
                        }
                        final String _tmpTaxonName;
                        if (_cursor.isNull(_cursorIndexOfTaxonName)) {
                            _tmpTaxonName = null;
                        } else {
                            _tmpTaxonName = _cursor.getString(_cursorIndexOfTaxonName);
                        }
                        final String _tmpTaxonAuthor;
                        if (_cursor.isNull(_cursorIndexOfTaxonAuthor)) {
                            _tmpTaxonAuthor = null;
                        } else {
                            _tmpTaxonAuthor = _cursor.getString(_cursorIndexOfTaxonAuthor);
                        }
                        final Integer _tmpTaxonNamePublicationYear;
                        if (_cursor.isNull(_cursorIndexOfTaxonNamePublicationYear)) {
                            _tmpTaxonNamePublicationYear = null;
                        } else {
                            _tmpTaxonNamePublicationYear = _cursor.getInt(_cursorIndexOfTaxonNamePublicationYear);
                        }
                        final String _tmpNameMeaning;
                        if (_cursor.isNull(_cursorIndexOfNameMeaning)) {
                            _tmpNameMeaning = null;
                        } else {
                            _tmpNameMeaning = _cursor.getString(_cursorIndexOfNameMeaning);
                        }
                        final String _tmpDiet;
                        if (_cursor.isNull(_cursorIndexOfDiet)) {
                            _tmpDiet = null;
                        } else {
                            _tmpDiet = _cursor.getString(_cursorIndexOfDiet);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAnimalCategory)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfAnimalCategory);
                        }
                        // Every row here has a category from the requested set, yet its stored
                        // text is still converted per row, so the returned enum comes from the
                        // converter rather than from the argument.
                        final AnimalCategory _tmpAnimalCategory = categoryConverter.toAnimalCategory(_tmp_1);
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
                        final String _tmpPeriod;
                        if (_cursor.isNull(_cursorIndexOfPeriod)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
                        }
                        final String _tmpCountriesFoundIn;
                        if (_cursor.isNull(_cursorIndexOfCountriesFoundIn)) {
                            _tmpCountriesFoundIn = null;
                        } else {
                            _tmpCountriesFoundIn = _cursor.getString(_cursorIndexOfCountriesFoundIn);
                        }
                        final String _tmpDiscoveryCountry;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryCountry)) {
                            _tmpDiscoveryCountry = null;
                        } else {
                            _tmpDiscoveryCountry = _cursor.getString(_cursorIndexOfDiscoveryCountry);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfDiscoveryDate);
                        }
                        final Date _tmpDiscoveryDate = dateConverter.toDate(_tmp_2);
                        final String _tmpTaxonRangeMapImage;
                        if (_cursor.isNull(_cursorIndexOfTaxonRangeMapImage)) {
                            _tmpTaxonRangeMapImage = null;
                        } else {
                            _tmpTaxonRangeMapImage = _cursor.getString(_cursorIndexOfTaxonRangeMapImage);
                        }
                        final String _tmpTaxonPhylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonPhylum)) {
                            _tmpTaxonPhylum = null;
                        } else {
                            _tmpTaxonPhylum = _cursor.getString(_cursorIndexOfTaxonPhylum);
                        }
                        final String _tmpTaxonSubphylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonSubphylum)) {
                            _tmpTaxonSubphylum = null;
                        } else {
                            _tmpTaxonSubphylum = _cursor.getString(_cursorIndexOfTaxonSubphylum);
                        }
                        final String _tmpTaxonSuperclass;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuperclass)) {
                            _tmpTaxonSuperclass = null;
                        } else {
                            _tmpTaxonSuperclass = _cursor.getString(_cursorIndexOfTaxonSuperclass);
                        }
                        final String _tmpTaxonGrade;
                        if (_cursor.isNull(_cursorIndexOfTaxonGrade)) {
                            _tmpTaxonGrade = null;
                        } else {
                            _tmpTaxonGrade = _cursor.getString(_cursorIndexOfTaxonGrade);
                        }
                        final String _tmpTaxonClass;
                        if (_cursor.isNull(_cursorIndexOfTaxonClass)) {
                            _tmpTaxonClass = null;
                        } else {
                            _tmpTaxonClass = _cursor.getString(_cursorIndexOfTaxonClass);
                        }
                        final String _tmpTaxonOrder;
                        if (_cursor.isNull(_cursorIndexOfTaxonOrder)) {
                            _tmpTaxonOrder = null;
                        } else {
                            _tmpTaxonOrder = _cursor.getString(_cursorIndexOfTaxonOrder);
                        }
                        final String _tmpTaxonSuborder;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuborder)) {
                            _tmpTaxonSuborder = null;
                        } else {
                            _tmpTaxonSuborder = _cursor.getString(_cursorIndexOfTaxonSuborder);
                        }
                        final String _tmpTaxonInfraorder;
                        if (_cursor.isNull(_cursorIndexOfTaxonInfraorder)) {
                            _tmpTaxonInfraorder = null;
                        } else {
                            _tmpTaxonInfraorder = _cursor.getString(_cursorIndexOfTaxonInfraorder);
                        }
                        final String _tmpTaxonFamily;
                        if (_cursor.isNull(_cursorIndexOfTaxonFamily)) {
                            _tmpTaxonFamily = null;
                        } else {
                            _tmpTaxonFamily = _cursor.getString(_cursorIndexOfTaxonFamily);
                        }
                        final String _tmpTaxonGenus;
                        if (_cursor.isNull(_cursorIndexOfTaxonGenus)) {
                            _tmpTaxonGenus = null;
                        } else {
                            _tmpTaxonGenus = _cursor.getString(_cursorIndexOfTaxonGenus);
                        }
                        final String _tmpTaxonRank;
                        if (_cursor.isNull(_cursorIndexOfTaxonRank)) {
                            _tmpTaxonRank = null;
                        } else {
                            _tmpTaxonRank = _cursor.getString(_cursorIndexOfTaxonRank);
                        }
                        final String _tmpParentTaxon;
                        if (_cursor.isNull(_cursorIndexOfParentTaxon)) {
                            _tmpParentTaxon = null;
                        } else {
                            _tmpParentTaxon = _cursor.getString(_cursorIndexOfParentTaxon);
                        }
                        final String _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                        }
                        final String _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getString(_cursorIndexOfLength);
                        }
                        final String _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                        }
                        final String _tmpSizeComparisonDiagram;
                        if (_cursor.isNull(_cursorIndexOfSizeComparisonDiagram)) {
                            _tmpSizeComparisonDiagram = null;
                        } else {
                            _tmpSizeComparisonDiagram = _cursor.getString(_cursorIndexOfSizeComparisonDiagram);
                        }
                        final String _tmpWolframLanguageEntityCode;
                        if (_cursor.isNull(_cursorIndexOfWolframLanguageEntityCode)) {
                            _tmpWolframLanguageEntityCode = null;
                        } else {
                            _tmpWolframLanguageEntityCode = _cursor.getString(_cursorIndexOfWolframLanguageEntityCode);
                        }
                        final String _tmpEncyclopediaOfLifeId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopediaOfLifeId)) {
                            _tmpEncyclopediaOfLifeId = null;
                        } else {
                            _tmpEncyclopediaOfLifeId = _cursor.getString(_cursorIndexOfEncyclopediaOfLifeId);
                        }
                        final String _tmpFossilworksTaxonId;
                        if (_cursor.isNull(_cursorIndexOfFossilworksTaxonId)) {
                            _tmpFossilworksTaxonId = null;
                        } else {
                            _tmpFossilworksTaxonId = _cursor.getString(_cursorIndexOfFossilworksTaxonId);
                        }
                        final String _tmpNcbiTaxonomyId;
                        if (_cursor.isNull(_cursorIndexOfNcbiTaxonomyId)) {
                            _tmpNcbiTaxonomyId = null;
                        } else {
                            _tmpNcbiTaxonomyId = _cursor.getString(_cursorIndexOfNcbiTaxonomyId);
                        }
                        final String _tmpGlobalBiodiversityInformationFacilityId;
                        if (_cursor.isNull(_cursorIndexOfGlobalBiodiversityInformationFacilityId)) {
                            _tmpGlobalBiodiversityInformationFacilityId = null;
                        } else {
                            _tmpGlobalBiodiversityInformationFacilityId = _cursor.getString(_cursorIndexOfGlobalBiodiversityInformationFacilityId);
                        }
                        final String _tmpEncyclopaediaBritannicaOnlineId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
                            _tmpEncyclopaediaBritannicaOnlineId = null;
                        } else {
                            _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
                        }
                        // Built with the same positional argument order as the other mappers.
                        _item_1 = new Animal(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpCommonName,_tmpTaxonName,_tmpTaxonAuthor,_tmpTaxonNamePublicationYear,_tmpNameMeaning,_tmpDiet,_tmpAnimalCategory,_tmpNamedAfter,_tmpNamedAfterShortDescription,_tmpStartYear,_tmpEndYear,_tmpPeriod,_tmpCountriesFoundIn,_tmpDiscoveryCountry,_tmpDiscoveryDate,_tmpTaxonRangeMapImage,_tmpTaxonPhylum,_tmpTaxonSubphylum,_tmpTaxonSuperclass,_tmpTaxonGrade,_tmpTaxonClass,_tmpTaxonOrder,_tmpTaxonSuborder,_tmpTaxonInfraorder,_tmpTaxonFamily,_tmpTaxonGenus,_tmpTaxonRank,_tmpParentTaxon,_tmpHeight,_tmpLength,_tmpWeight,_tmpSizeComparisonDiagram,_tmpWolframLanguageEntityCode,_tmpEncyclopediaOfLifeId,_tmpFossilworksTaxonId,_tmpNcbiTaxonomyId,_tmpGlobalBiodiversityInformationFacilityId,_tmpEncyclopaediaBritannicaOnlineId);
                        _result.add(_item_1);
                    }
                    // An empty list means none of the categories had complete animals.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the statement whose size depended on the category count.
                _statement.release();
            }
        });
    }

    /**
     * Returns one animal together with all of its images, or null when no animal has this id. The
     * animal row and its images are read in one transaction, and the LiveData refreshes when
     * either the animal or the image table changes.
     */
    @Override
    public LiveData<AnimalWithImages> getById(final UUID id) {
        // LIMIT 1 stops after the first match, so at most one row comes back.
        final String _sql = "SELECT * FROM animal WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The UUID is converted to the same byte form used in the id column, because comparing
        // blobs needs identical bytes.
        final byte[] _tmp = uuidConverter.fromUuid(id);
        // If the converter returns null, NULL is bound and id = NULL is never true, so the query
        // returns no row and observers receive null.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindBlob(_argIndex, _tmp);
        }
        // image is watched alongside animal because the result embeds the image list. true marks
        // the Callable as transactional, so the tracker runs it on the database's transaction
        // executor.
        return database.getInvalidationTracker().createLiveData(new String[]{"image", "animal"},true, new Callable<AnimalWithImages>() {
            @Override
            public AnimalWithImages call() {
                // The transaction makes the animal row and its image rows come from one consistent
                // snapshot. Without it, an image written between the two queries could appear
                // beside a stale animal, or be missing.
                database.beginTransaction();
                try {
                    // true lets the helper return an in-memory copy of the result instead of a
                    // live cursor, which keeps these rows readable while loadAnimalImages runs its
                    // own query.
                    final Cursor _cursor = DBUtil.query(database, _statement, true);
                    try {
                        // Column indexes are resolved by name as in the list queries. The relation
                        // pass below needs only the id index, and the mapping pass needs all of
                        // them.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                        final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                        final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfCommonName = CursorUtil.getColumnIndexOrThrow(_cursor, "common_name");
                        final int _cursorIndexOfTaxonName = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name");
                        final int _cursorIndexOfTaxonAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_author");
                        final int _cursorIndexOfTaxonNamePublicationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name_publication_year");
                        final int _cursorIndexOfNameMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "name_meaning");
                        final int _cursorIndexOfDiet = CursorUtil.getColumnIndexOrThrow(_cursor, "diet");
                        final int _cursorIndexOfAnimalCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_category");
                        final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                        final int _cursorIndexOfNamedAfterShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after_short_description");
                        final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "start_year");
                        final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "end_year");
                        final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
                        final int _cursorIndexOfCountriesFoundIn = CursorUtil.getColumnIndexOrThrow(_cursor, "countries_found_in");
                        final int _cursorIndexOfDiscoveryCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_country");
                        final int _cursorIndexOfDiscoveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_date");
                        final int _cursorIndexOfTaxonRangeMapImage = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_range_map_image");
                        final int _cursorIndexOfTaxonPhylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_phylum");
                        final int _cursorIndexOfTaxonSubphylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_subphylum");
                        final int _cursorIndexOfTaxonSuperclass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_superclass");
                        final int _cursorIndexOfTaxonGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_grade");
                        final int _cursorIndexOfTaxonClass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_class");
                        final int _cursorIndexOfTaxonOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_order");
                        final int _cursorIndexOfTaxonSuborder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_suborder");
                        final int _cursorIndexOfTaxonInfraorder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_infraorder");
                        final int _cursorIndexOfTaxonFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_family");
                        final int _cursorIndexOfTaxonGenus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_genus");
                        final int _cursorIndexOfTaxonRank = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_rank");
                        final int _cursorIndexOfParentTaxon = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_taxon");
                        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                        final int _cursorIndexOfSizeComparisonDiagram = CursorUtil.getColumnIndexOrThrow(_cursor, "size_comparison_diagram");
                        final int _cursorIndexOfWolframLanguageEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wolfram_language_entity_code");
                        final int _cursorIndexOfEncyclopediaOfLifeId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopedia_of_life_id");
                        final int _cursorIndexOfFossilworksTaxonId = CursorUtil.getColumnIndexOrThrow(_cursor, "fossilworks_taxon_id");
                        final int _cursorIndexOfNcbiTaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncbi_taxonomy_id");
                        final int _cursorIndexOfGlobalBiodiversityInformationFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_biodiversity_information_facility_id");
                        final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
                        // Images are grouped per animal id in a map keyed by ByteBuffer. A byte[]
                        // compares by identity, while a wrapped ByteBuffer compares by content, so
                        // two reads of the same id bytes find the same entry.
                        final ArrayMap<ByteBuffer, ArrayList<Image>> _collectionImage = new ArrayMap<ByteBuffer, ArrayList<Image>>();
                        // This first pass only registers each id with an empty list. With LIMIT 1
                        // there is at most one key.
                        while (_cursor.moveToNext()) {
                            // Wraps the blob without copying it. The buffer's backing array later
                            // becomes the bind argument in loadAnimalImages.
                            final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
                            // getOrDefault with null tells a new key from one already seen, so a
                            // repeated id keeps a single shared list.
                            ArrayList<Image> _tmpRelation = _collectionImage.getOrDefault(_key, null);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<Image>();
                                _collectionImage.put(_key, _tmpRelation);
                            }
                        }
                        // Rewinds to before the first row, because the key-collection loop left
                        // the cursor past the end.
                        _cursor.moveToPosition(-1);
                        // Fills each registered list in place with one extra query on the image
                        // table. An animal without images keeps an empty list.
                        loadAnimalImages(_collectionImage);
                        final AnimalWithImages _result;
                        // moveToFirst is false when nothing matched, which makes the whole result
                        // null instead of an AnimalWithImages.
                        if (_cursor.moveToFirst()) {
                            final Animal _tmpAnimal;
                            // No Animal is built only when every one of the 46 columns is NULL,
                            // and then the embedded animal is null. A single non-null column is
                            // enough to construct one, so a row missing most values still maps.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGivenName) && _cursor.isNull(_cursorIndexOfWikidataEntityId) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfWikipediaLink) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCommonName) && _cursor.isNull(_cursorIndexOfTaxonName) && _cursor.isNull(_cursorIndexOfTaxonAuthor) && _cursor.isNull(_cursorIndexOfTaxonNamePublicationYear) && _cursor.isNull(_cursorIndexOfNameMeaning) && _cursor.isNull(_cursorIndexOfDiet) && _cursor.isNull(_cursorIndexOfAnimalCategory) && _cursor.isNull(_cursorIndexOfNamedAfter) && _cursor.isNull(_cursorIndexOfNamedAfterShortDescription) && _cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfEndYear) && _cursor.isNull(_cursorIndexOfPeriod) && _cursor.isNull(_cursorIndexOfCountriesFoundIn) && _cursor.isNull(_cursorIndexOfDiscoveryCountry) && _cursor.isNull(_cursorIndexOfDiscoveryDate) && _cursor.isNull(_cursorIndexOfTaxonRangeMapImage) && _cursor.isNull(_cursorIndexOfTaxonPhylum) && _cursor.isNull(_cursorIndexOfTaxonSubphylum) && _cursor.isNull(_cursorIndexOfTaxonSuperclass) && _cursor.isNull(_cursorIndexOfTaxonGrade) && _cursor.isNull(_cursorIndexOfTaxonClass) && _cursor.isNull(_cursorIndexOfTaxonOrder) && _cursor.isNull(_cursorIndexOfTaxonSuborder) && _cursor.isNull(_cursorIndexOfTaxonInfraorder) && _cursor.isNull(_cursorIndexOfTaxonFamily) && _cursor.isNull(_cursorIndexOfTaxonGenus) && _cursor.isNull(_cursorIndexOfTaxonRank) && _cursor.isNull(_cursorIndexOfParentTaxon) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfWeight) && _cursor.isNull(_cursorIndexOfSizeComparisonDiagram) && _cursor.isNull(_cursorIndexOfWolframLanguageEntityCode) && _cursor.isNull(_cursorIndexOfEncyclopediaOfLifeId) && _cursor.isNull(_cursorIndexOfFossilworksTaxonId) && _cursor.isNull(_cursorIndexOfNcbiTaxonomyId) && _cursor.isNull(_cursorIndexOfGlobalBiodiversityInformationFacilityId) && _cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
                                _tmpAnimal = null;
                            } else {
                                // This branch reads the leading values into locals and passes the
                                // rest inline through ternaries. Both forms apply the same rule:
                                // test for NULL, then read.
                                final byte[] _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
                                }
                                // The id local is named _tmpId_1 because _tmp holds the bound key
                                // bytes outside this Callable.
                                final UUID _tmpId_1 = uuidConverter.toUuid(_tmp_1);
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
                                final String _tmpCommonName;
                                if (_cursor.isNull(_cursorIndexOfCommonName)) {
                                    _tmpCommonName = null;
                                } else {
                                    _tmpCommonName = _cursor.getString(_cursorIndexOfCommonName);
                                }
                                final String _tmpTaxonName;
                                if (_cursor.isNull(_cursorIndexOfTaxonName)) {
                                    _tmpTaxonName = null;
                                } else {
                                    _tmpTaxonName = _cursor.getString(_cursorIndexOfTaxonName);
                                }
                                final String _tmpTaxonAuthor;
                                if (_cursor.isNull(_cursorIndexOfTaxonAuthor)) {
                                    _tmpTaxonAuthor = null;
                                } else {
                                    _tmpTaxonAuthor = _cursor.getString(_cursorIndexOfTaxonAuthor);
                                }
                                final Integer _tmpTaxonNamePublicationYear;
                                if (_cursor.isNull(_cursorIndexOfTaxonNamePublicationYear)) {
                                    _tmpTaxonNamePublicationYear = null;
                                } else {
                                    _tmpTaxonNamePublicationYear = _cursor.getInt(_cursorIndexOfTaxonNamePublicationYear);
                                }
                                final String _tmpNameMeaning;
                                if (_cursor.isNull(_cursorIndexOfNameMeaning)) {
                                    _tmpNameMeaning = null;
                                } else {
                                    _tmpNameMeaning = _cursor.getString(_cursorIndexOfNameMeaning);
                                }
                                final String _tmpDiet;
                                if (_cursor.isNull(_cursorIndexOfDiet)) {
                                    _tmpDiet = null;
                                } else {
                                    _tmpDiet = _cursor.getString(_cursorIndexOfDiet);
                                }
                                final String _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfAnimalCategory)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getString(_cursorIndexOfAnimalCategory);
                                }
                                // The inline isNull ? null : get expressions keep the same NULL
                                // handling as the locals above. The category and the discovery
                                // date still pass through their converters, and the argument order
                                // must match Animal's constructor exactly.
                                _tmpAnimal = new Animal(_tmpId_1,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpCommonName,_tmpTaxonName,_tmpTaxonAuthor,_tmpTaxonNamePublicationYear,_tmpNameMeaning,_tmpDiet,categoryConverter.toAnimalCategory(_tmp_2),_cursor.isNull(_cursorIndexOfNamedAfter) ? null : _cursor.getString(_cursorIndexOfNamedAfter),_cursor.isNull(_cursorIndexOfNamedAfterShortDescription) ? null : _cursor.getString(_cursorIndexOfNamedAfterShortDescription),_cursor.isNull(_cursorIndexOfStartYear) ? null : _cursor.getLong(_cursorIndexOfStartYear),_cursor.isNull(_cursorIndexOfEndYear) ? null : _cursor.getLong(_cursorIndexOfEndYear),_cursor.isNull(_cursorIndexOfPeriod) ? null : _cursor.getString(_cursorIndexOfPeriod),_cursor.isNull(_cursorIndexOfCountriesFoundIn) ? null : _cursor.getString(_cursorIndexOfCountriesFoundIn),_cursor.isNull(_cursorIndexOfDiscoveryCountry) ? null : _cursor.getString(_cursorIndexOfDiscoveryCountry),dateConverter.toDate(_cursor.isNull(_cursorIndexOfDiscoveryDate) ? null : _cursor.getLong(_cursorIndexOfDiscoveryDate)),_cursor.isNull(_cursorIndexOfTaxonRangeMapImage) ? null : _cursor.getString(_cursorIndexOfTaxonRangeMapImage),_cursor.isNull(_cursorIndexOfTaxonPhylum) ? null : _cursor.getString(_cursorIndexOfTaxonPhylum),_cursor.isNull(_cursorIndexOfTaxonSubphylum) ? null : _cursor.getString(_cursorIndexOfTaxonSubphylum),_cursor.isNull(_cursorIndexOfTaxonSuperclass) ? null : _cursor.getString(_cursorIndexOfTaxonSuperclass),_cursor.isNull(_cursorIndexOfTaxonGrade) ? null : _cursor.getString(_cursorIndexOfTaxonGrade),_cursor.isNull(_cursorIndexOfTaxonClass) ? null : _cursor.getString(_cursorIndexOfTaxonClass),_cursor.isNull(_cursorIndexOfTaxonOrder) ? null : _cursor.getString(_cursorIndexOfTaxonOrder),_cursor.isNull(_cursorIndexOfTaxonSuborder) ? null : _cursor.getString(_cursorIndexOfTaxonSuborder),_cursor.isNull(_cursorIndexOfTaxonInfraorder) ? null : _cursor.getString(_cursorIndexOfTaxonInfraorder),_cursor.isNull(_cursorIndexOfTaxonFamily) ? null : _cursor.getString(_cursorIndexOfTaxonFamily),_cursor.isNull(_cursorIndexOfTaxonGenus) ? null : _cursor.getString(_cursorIndexOfTaxonGenus),_cursor.isNull(_cursorIndexOfTaxonRank) ? null : _cursor.getString(_cursorIndexOfTaxonRank),_cursor.isNull(_cursorIndexOfParentTaxon) ? null : _cursor.getString(_cursorIndexOfParentTaxon),_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight),_cursor.isNull(_cursorIndexOfLength) ? null : _cursor.getString(_cursorIndexOfLength),_cursor.isNull(_cursorIndexOfWeight) ? null : _cursor.getString(_cursorIndexOfWeight),_cursor.isNull(_cursorIndexOfSizeComparisonDiagram) ? null : _cursor.getString(_cursorIndexOfSizeComparisonDiagram),_cursor.isNull(_cursorIndexOfWolframLanguageEntityCode) ? null : _cursor.getString(_cursorIndexOfWolframLanguageEntityCode),_cursor.isNull(_cursorIndexOfEncyclopediaOfLifeId) ? null : _cursor.getString(_cursorIndexOfEncyclopediaOfLifeId),_cursor.isNull(_cursorIndexOfFossilworksTaxonId) ? null : _cursor.getString(_cursorIndexOfFossilworksTaxonId),_cursor.isNull(_cursorIndexOfNcbiTaxonomyId) ? null : _cursor.getString(_cursorIndexOfNcbiTaxonomyId),_cursor.isNull(_cursorIndexOfGlobalBiodiversityInformationFacilityId) ? null : _cursor.getString(_cursorIndexOfGlobalBiodiversityInformationFacilityId),_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId) ? null : _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId));
                            }
                            // Looks up the images by wrapping the id bytes again. Equal content
                            // finds the list registered in the first pass.
                            final ArrayList<Image> _tmpImagesCollection = _collectionImage.getOrDefault(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId)), null);
                            // Falls back to a new empty list when there is no entry, so the result
                            // never carries a null image list.
                            final List<Image> _tmpImages = _tmpImagesCollection == null ? new ArrayList<Image>() : _tmpImagesCollection;
                            // Pairs the animal, possibly null, with its images.
                            _result = new AnimalWithImages(_tmpAnimal,_tmpImages);
                        } else {
                            _result = null;
                        }
                        // Marking the transaction successful before returning lets endTransaction
                        // commit. Leaving through an exception skips this call, and the
                        // transaction is rolled back, although only reads took place.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed before the transaction ends, because the inner
                        // finally runs first.
                        _cursor.close();
                    }
                } finally {
                    // The outer finally ends the transaction on every path, including when mapping
                    // throws.
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // Returns the single-parameter id statement to the pool once the Callable is
                // collected.
                _statement.release();
            }
        });
    }

    /**
     * Returns animals of one category whose name, taxon_name or common_name contains searchTerm,
     * sorted by name ignoring case, and refreshed on changes to the animal table.
     */
    @Override
    public LiveData<List<Animal>> searchByNameAndCategory(String searchTerm, final AnimalCategory category) {
        // The parentheses around the three LIKE tests are needed: AND binds tighter than OR, so
        // without them a taxon_name or common_name match from any category would also be returned.
        // The category must match exactly as text, while the term is a case-insensitive substring
        // match as in searchByName.
        final String _sql = "\n        SELECT * FROM animal"
                + "\n        WHERE animal_category=?"
                + "\n        AND (name LIKE '%' || ? || '%' "
                + "\n            OR taxon_name LIKE '%' || ? || '%'"
                + "\n            OR common_name LIKE '%' || ? || '%'"
                + "\n        ) "
                + "\n        ORDER BY name COLLATE NOCASE ASC"
                + "\n        ";
        // Four parameters: the category first, then the term once for each LIKE.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // The category is bound through String.valueOf with no null branch. A null category binds
        // the text "null", which matches only rows that store exactly that text.
        _statement.bindString(_argIndex, String.valueOf(category));
        // Indexes 2 to 4 follow the order of the name, taxon_name and common_name patterns.
        _argIndex = 2;
        // A null term makes every LIKE NULL, so the OR group is never true and the result is empty
        // even inside the category.
        if (searchTerm == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchTerm);
        }
        _argIndex = 3;
        if (searchTerm == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchTerm);
        }
        _argIndex = 4;
        if (searchTerm == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchTerm);
        }
        // Like the unfiltered search, this watches only the animal table.
        return database.getInvalidationTracker().createLiveData(new String[]{"animal"},false, new Callable<List<Animal>>() {
            @Override
            public List<Animal> call() {
                // Reuses the four bound arguments on every refresh.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCommonName = CursorUtil.getColumnIndexOrThrow(_cursor, "common_name");
                    final int _cursorIndexOfTaxonName = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name");
                    final int _cursorIndexOfTaxonAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_author");
                    final int _cursorIndexOfTaxonNamePublicationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name_publication_year");
                    final int _cursorIndexOfNameMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "name_meaning");
                    final int _cursorIndexOfDiet = CursorUtil.getColumnIndexOrThrow(_cursor, "diet");
                    final int _cursorIndexOfAnimalCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_category");
                    final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                    final int _cursorIndexOfNamedAfterShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after_short_description");
                    final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "start_year");
                    final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "end_year");
                    final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
                    final int _cursorIndexOfCountriesFoundIn = CursorUtil.getColumnIndexOrThrow(_cursor, "countries_found_in");
                    final int _cursorIndexOfDiscoveryCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_country");
                    final int _cursorIndexOfDiscoveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_date");
                    final int _cursorIndexOfTaxonRangeMapImage = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_range_map_image");
                    final int _cursorIndexOfTaxonPhylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_phylum");
                    final int _cursorIndexOfTaxonSubphylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_subphylum");
                    final int _cursorIndexOfTaxonSuperclass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_superclass");
                    final int _cursorIndexOfTaxonGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_grade");
                    final int _cursorIndexOfTaxonClass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_class");
                    final int _cursorIndexOfTaxonOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_order");
                    final int _cursorIndexOfTaxonSuborder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_suborder");
                    final int _cursorIndexOfTaxonInfraorder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_infraorder");
                    final int _cursorIndexOfTaxonFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_family");
                    final int _cursorIndexOfTaxonGenus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_genus");
                    final int _cursorIndexOfTaxonRank = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_rank");
                    final int _cursorIndexOfParentTaxon = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_taxon");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfSizeComparisonDiagram = CursorUtil.getColumnIndexOrThrow(_cursor, "size_comparison_diagram");
                    final int _cursorIndexOfWolframLanguageEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wolfram_language_entity_code");
                    final int _cursorIndexOfEncyclopediaOfLifeId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopedia_of_life_id");
                    final int _cursorIndexOfFossilworksTaxonId = CursorUtil.getColumnIndexOrThrow(_cursor, "fossilworks_taxon_id");
                    final int _cursorIndexOfNcbiTaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncbi_taxonomy_id");
                    final int _cursorIndexOfGlobalBiodiversityInformationFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_biodiversity_information_facility_id");
                    final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
                    // The row count reflects both the category filter and the text filter.
                    final List<Animal> _result = new ArrayList<Animal>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Animal _item;
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfId);
                        }
                        final UUID _tmpId = uuidConverter.toUuid(_tmp);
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
                        final String _tmpCommonName;
                        if (_cursor.isNull(_cursorIndexOfCommonName)) {
                            _tmpCommonName = null;
                        } else {
                            _tmpCommonName = _cursor.getString(_cursorIndexOfCommonName);
                        }
                        final String _tmpTaxonName;
                        if (_cursor.isNull(_cursorIndexOfTaxonName)) {
                            _tmpTaxonName = null;
                        } else {
                            _tmpTaxonName = _cursor.getString(_cursorIndexOfTaxonName);
                        }
                        final String _tmpTaxonAuthor;
                        if (_cursor.isNull(_cursorIndexOfTaxonAuthor)) {
                            _tmpTaxonAuthor = null;
                        } else {
                            _tmpTaxonAuthor = _cursor.getString(_cursorIndexOfTaxonAuthor);
                        }
                        final Integer _tmpTaxonNamePublicationYear;
                        if (_cursor.isNull(_cursorIndexOfTaxonNamePublicationYear)) {
                            _tmpTaxonNamePublicationYear = null;
                        } else {
                            _tmpTaxonNamePublicationYear = _cursor.getInt(_cursorIndexOfTaxonNamePublicationYear);
                        }
                        final String _tmpNameMeaning;
                        if (_cursor.isNull(_cursorIndexOfNameMeaning)) {
                            _tmpNameMeaning = null;
                        } else {
                            _tmpNameMeaning = _cursor.getString(_cursorIndexOfNameMeaning);
                        }
                        final String _tmpDiet;
                        if (_cursor.isNull(_cursorIndexOfDiet)) {
                            _tmpDiet = null;
                        } else {
                            _tmpDiet = _cursor.getString(_cursorIndexOfDiet);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAnimalCategory)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfAnimalCategory);
                        }
                        // Rows are already filtered by category in SQL, yet each row's stored text
                        // is still converted to the enum.
                        final AnimalCategory _tmpAnimalCategory = categoryConverter.toAnimalCategory(_tmp_1);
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
                        final String _tmpPeriod;
                        if (_cursor.isNull(_cursorIndexOfPeriod)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
                        }
                        final String _tmpCountriesFoundIn;
                        if (_cursor.isNull(_cursorIndexOfCountriesFoundIn)) {
                            _tmpCountriesFoundIn = null;
                        } else {
                            _tmpCountriesFoundIn = _cursor.getString(_cursorIndexOfCountriesFoundIn);
                        }
                        final String _tmpDiscoveryCountry;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryCountry)) {
                            _tmpDiscoveryCountry = null;
                        } else {
                            _tmpDiscoveryCountry = _cursor.getString(_cursorIndexOfDiscoveryCountry);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfDiscoveryDate);
                        }
                        final Date _tmpDiscoveryDate = dateConverter.toDate(_tmp_2);
                        final String _tmpTaxonRangeMapImage;
                        if (_cursor.isNull(_cursorIndexOfTaxonRangeMapImage)) {
                            _tmpTaxonRangeMapImage = null;
                        } else {
                            _tmpTaxonRangeMapImage = _cursor.getString(_cursorIndexOfTaxonRangeMapImage);
                        }
                        final String _tmpTaxonPhylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonPhylum)) {
                            _tmpTaxonPhylum = null;
                        } else {
                            _tmpTaxonPhylum = _cursor.getString(_cursorIndexOfTaxonPhylum);
                        }
                        final String _tmpTaxonSubphylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonSubphylum)) {
                            _tmpTaxonSubphylum = null;
                        } else {
                            _tmpTaxonSubphylum = _cursor.getString(_cursorIndexOfTaxonSubphylum);
                        }
                        final String _tmpTaxonSuperclass;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuperclass)) {
                            _tmpTaxonSuperclass = null;
                        } else {
                            _tmpTaxonSuperclass = _cursor.getString(_cursorIndexOfTaxonSuperclass);
                        }
                        final String _tmpTaxonGrade;
                        if (_cursor.isNull(_cursorIndexOfTaxonGrade)) {
                            _tmpTaxonGrade = null;
                        } else {
                            _tmpTaxonGrade = _cursor.getString(_cursorIndexOfTaxonGrade);
                        }
                        final String _tmpTaxonClass;
                        if (_cursor.isNull(_cursorIndexOfTaxonClass)) {
                            _tmpTaxonClass = null;
                        } else {
                            _tmpTaxonClass = _cursor.getString(_cursorIndexOfTaxonClass);
                        }
                        final String _tmpTaxonOrder;
                        if (_cursor.isNull(_cursorIndexOfTaxonOrder)) {
                            _tmpTaxonOrder = null;
                        } else {
                            _tmpTaxonOrder = _cursor.getString(_cursorIndexOfTaxonOrder);
                        }
                        final String _tmpTaxonSuborder;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuborder)) {
                            _tmpTaxonSuborder = null;
                        } else {
                            _tmpTaxonSuborder = _cursor.getString(_cursorIndexOfTaxonSuborder);
                        }
                        final String _tmpTaxonInfraorder;
                        if (_cursor.isNull(_cursorIndexOfTaxonInfraorder)) {
                            _tmpTaxonInfraorder = null;
                        } else {
                            _tmpTaxonInfraorder = _cursor.getString(_cursorIndexOfTaxonInfraorder);
                        }
                        final String _tmpTaxonFamily;
                        if (_cursor.isNull(_cursorIndexOfTaxonFamily)) {
                            _tmpTaxonFamily = null;
                        } else {
                            _tmpTaxonFamily = _cursor.getString(_cursorIndexOfTaxonFamily);
                        }
                        final String _tmpTaxonGenus;
                        if (_cursor.isNull(_cursorIndexOfTaxonGenus)) {
                            _tmpTaxonGenus = null;
                        } else {
                            _tmpTaxonGenus = _cursor.getString(_cursorIndexOfTaxonGenus);
                        }
                        final String _tmpTaxonRank;
                        if (_cursor.isNull(_cursorIndexOfTaxonRank)) {
                            _tmpTaxonRank = null;
                        } else {
                            _tmpTaxonRank = _cursor.getString(_cursorIndexOfTaxonRank);
                        }
                        final String _tmpParentTaxon;
                        if (_cursor.isNull(_cursorIndexOfParentTaxon)) {
                            _tmpParentTaxon = null;
                        } else {
                            _tmpParentTaxon = _cursor.getString(_cursorIndexOfParentTaxon);
                        }
                        final String _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                        }
                        final String _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getString(_cursorIndexOfLength);
                        }
                        final String _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                        }
                        final String _tmpSizeComparisonDiagram;
                        if (_cursor.isNull(_cursorIndexOfSizeComparisonDiagram)) {
                            _tmpSizeComparisonDiagram = null;
                        } else {
                            _tmpSizeComparisonDiagram = _cursor.getString(_cursorIndexOfSizeComparisonDiagram);
                        }
                        final String _tmpWolframLanguageEntityCode;
                        if (_cursor.isNull(_cursorIndexOfWolframLanguageEntityCode)) {
                            _tmpWolframLanguageEntityCode = null;
                        } else {
                            _tmpWolframLanguageEntityCode = _cursor.getString(_cursorIndexOfWolframLanguageEntityCode);
                        }
                        final String _tmpEncyclopediaOfLifeId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopediaOfLifeId)) {
                            _tmpEncyclopediaOfLifeId = null;
                        } else {
                            _tmpEncyclopediaOfLifeId = _cursor.getString(_cursorIndexOfEncyclopediaOfLifeId);
                        }
                        final String _tmpFossilworksTaxonId;
                        if (_cursor.isNull(_cursorIndexOfFossilworksTaxonId)) {
                            _tmpFossilworksTaxonId = null;
                        } else {
                            _tmpFossilworksTaxonId = _cursor.getString(_cursorIndexOfFossilworksTaxonId);
                        }
                        final String _tmpNcbiTaxonomyId;
                        if (_cursor.isNull(_cursorIndexOfNcbiTaxonomyId)) {
                            _tmpNcbiTaxonomyId = null;
                        } else {
                            _tmpNcbiTaxonomyId = _cursor.getString(_cursorIndexOfNcbiTaxonomyId);
                        }
                        final String _tmpGlobalBiodiversityInformationFacilityId;
                        if (_cursor.isNull(_cursorIndexOfGlobalBiodiversityInformationFacilityId)) {
                            _tmpGlobalBiodiversityInformationFacilityId = null;
                        } else {
                            _tmpGlobalBiodiversityInformationFacilityId = _cursor.getString(_cursorIndexOfGlobalBiodiversityInformationFacilityId);
                        }
                        final String _tmpEncyclopaediaBritannicaOnlineId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
                            _tmpEncyclopaediaBritannicaOnlineId = null;
                        } else {
                            _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
                        }
                        // Same positional construction as the other row mappers.
                        _item = new Animal(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpCommonName,_tmpTaxonName,_tmpTaxonAuthor,_tmpTaxonNamePublicationYear,_tmpNameMeaning,_tmpDiet,_tmpAnimalCategory,_tmpNamedAfter,_tmpNamedAfterShortDescription,_tmpStartYear,_tmpEndYear,_tmpPeriod,_tmpCountriesFoundIn,_tmpDiscoveryCountry,_tmpDiscoveryDate,_tmpTaxonRangeMapImage,_tmpTaxonPhylum,_tmpTaxonSubphylum,_tmpTaxonSuperclass,_tmpTaxonGrade,_tmpTaxonClass,_tmpTaxonOrder,_tmpTaxonSuborder,_tmpTaxonInfraorder,_tmpTaxonFamily,_tmpTaxonGenus,_tmpTaxonRank,_tmpParentTaxon,_tmpHeight,_tmpLength,_tmpWeight,_tmpSizeComparisonDiagram,_tmpWolframLanguageEntityCode,_tmpEncyclopediaOfLifeId,_tmpFossilworksTaxonId,_tmpNcbiTaxonomyId,_tmpGlobalBiodiversityInformationFacilityId,_tmpEncyclopaediaBritannicaOnlineId);
                        _result.add(_item);
                    }
                    // May be empty either because the category has no animals or because none of
                    // them contain the term.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the four-parameter statement.
                _statement.release();
            }
        });
    }

    /**
     * Returns the distinct animals whose start_year lies strictly inside the time span of the
     * geochronological_unit row with the given id, latest start first. The list refreshes when
     * either the animal table or the unit table changes.
     */
    @Override
    public LiveData<List<Animal>> getByParentId(final UUID id) {
        // The join has no link column: it pairs every animal with the single unit that has the
        // bound id, and WHERE keeps animals with gu.start_year < a.start_year < end. For example,
        // a unit spanning 100 to 200 keeps an animal starting at 150 and drops ones starting at
        // 100 or 200, since both bounds are strict. A NULL gu.end_year is replaced by the current
        // year from STRFTIME, and a NULL a.start_year never passes.
        final String _sql = "\n        SELECT DISTINCT a.*" +
                "\n        FROM animal a" +
                "\n                 JOIN geochronological_unit gu ON gu.id = ?" +
                "\n        WHERE (IFNULL(gu.end_year, STRFTIME('%Y', 'now')) > a.start_year AND gu.start_year < a.start_year)" +
                "\n        ORDER BY a.start_year DESC;" +
                "\n        ";
        // One parameter, the unit id. An id that matches no unit makes the join empty, and so the
        // list is empty.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is converted to bytes to compare with gu.id. A null conversion binds NULL, and
        // gu.id = NULL never holds, which again gives an empty list.
        final byte[] _tmp = uuidConverter.fromUuid(id);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindBlob(_argIndex, _tmp);
        }
        // Both tables are watched because the result depends on animal rows and on the unit's
        // bounds.
        return database.getInvalidationTracker().createLiveData(new String[]{"animal","geochronological_unit"},false, new Callable<List<Animal>>() {
            @Override
            public List<Animal> call() {
                // Runs the join, reusing the bound unit id on each refresh.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    // Only the a.* columns are selected, so "id" here is the animal's id and not
                    // the unit's, and the same by-name lookups as the other animal queries apply.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCommonName = CursorUtil.getColumnIndexOrThrow(_cursor, "common_name");
                    final int _cursorIndexOfTaxonName = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name");
                    final int _cursorIndexOfTaxonAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_author");
                    final int _cursorIndexOfTaxonNamePublicationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name_publication_year");
                    final int _cursorIndexOfNameMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "name_meaning");
                    final int _cursorIndexOfDiet = CursorUtil.getColumnIndexOrThrow(_cursor, "diet");
                    final int _cursorIndexOfAnimalCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_category");
                    final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                    final int _cursorIndexOfNamedAfterShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after_short_description");
                    final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "start_year");
                    final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "end_year");
                    final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
                    final int _cursorIndexOfCountriesFoundIn = CursorUtil.getColumnIndexOrThrow(_cursor, "countries_found_in");
                    final int _cursorIndexOfDiscoveryCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_country");
                    final int _cursorIndexOfDiscoveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_date");
                    final int _cursorIndexOfTaxonRangeMapImage = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_range_map_image");
                    final int _cursorIndexOfTaxonPhylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_phylum");
                    final int _cursorIndexOfTaxonSubphylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_subphylum");
                    final int _cursorIndexOfTaxonSuperclass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_superclass");
                    final int _cursorIndexOfTaxonGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_grade");
                    final int _cursorIndexOfTaxonClass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_class");
                    final int _cursorIndexOfTaxonOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_order");
                    final int _cursorIndexOfTaxonSuborder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_suborder");
                    final int _cursorIndexOfTaxonInfraorder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_infraorder");
                    final int _cursorIndexOfTaxonFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_family");
                    final int _cursorIndexOfTaxonGenus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_genus");
                    final int _cursorIndexOfTaxonRank = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_rank");
                    final int _cursorIndexOfParentTaxon = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_taxon");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfSizeComparisonDiagram = CursorUtil.getColumnIndexOrThrow(_cursor, "size_comparison_diagram");
                    final int _cursorIndexOfWolframLanguageEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wolfram_language_entity_code");
                    final int _cursorIndexOfEncyclopediaOfLifeId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopedia_of_life_id");
                    final int _cursorIndexOfFossilworksTaxonId = CursorUtil.getColumnIndexOrThrow(_cursor, "fossilworks_taxon_id");
                    final int _cursorIndexOfNcbiTaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncbi_taxonomy_id");
                    final int _cursorIndexOfGlobalBiodiversityInformationFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_biodiversity_information_facility_id");
                    final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
                    // DISTINCT in the SQL means each animal appears at most once in this list.
                    final List<Animal> _result = new ArrayList<Animal>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Animal _item;
                        // Named _tmp_1 because _tmp already holds the bound unit id bytes in the
                        // enclosing method.
                        final byte[] _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
                        }
                        final UUID _tmpId = uuidConverter.toUuid(_tmp_1);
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
                        final String _tmpCommonName;
                        if (_cursor.isNull(_cursorIndexOfCommonName)) {
                            _tmpCommonName = null;
                        } else {
                            _tmpCommonName = _cursor.getString(_cursorIndexOfCommonName);
                        }
                        final String _tmpTaxonName;
                        if (_cursor.isNull(_cursorIndexOfTaxonName)) {
                            _tmpTaxonName = null;
                        } else {
                            _tmpTaxonName = _cursor.getString(_cursorIndexOfTaxonName);
                        }
                        final String _tmpTaxonAuthor;
                        if (_cursor.isNull(_cursorIndexOfTaxonAuthor)) {
                            _tmpTaxonAuthor = null;
                        } else {
                            _tmpTaxonAuthor = _cursor.getString(_cursorIndexOfTaxonAuthor);
                        }
                        final Integer _tmpTaxonNamePublicationYear;
                        if (_cursor.isNull(_cursorIndexOfTaxonNamePublicationYear)) {
                            _tmpTaxonNamePublicationYear = null;
                        } else {
                            _tmpTaxonNamePublicationYear = _cursor.getInt(_cursorIndexOfTaxonNamePublicationYear);
                        }
                        final String _tmpNameMeaning;
                        if (_cursor.isNull(_cursorIndexOfNameMeaning)) {
                            _tmpNameMeaning = null;
                        } else {
                            _tmpNameMeaning = _cursor.getString(_cursorIndexOfNameMeaning);
                        }
                        final String _tmpDiet;
                        if (_cursor.isNull(_cursorIndexOfDiet)) {
                            _tmpDiet = null;
                        } else {
                            _tmpDiet = _cursor.getString(_cursorIndexOfDiet);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfAnimalCategory)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfAnimalCategory);
                        }
                        final AnimalCategory _tmpAnimalCategory = categoryConverter.toAnimalCategory(_tmp_2);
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
                        // start_year also drives the DESC order, so the first element has the
                        // largest start_year in the result.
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
                        final String _tmpPeriod;
                        if (_cursor.isNull(_cursorIndexOfPeriod)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
                        }
                        final String _tmpCountriesFoundIn;
                        if (_cursor.isNull(_cursorIndexOfCountriesFoundIn)) {
                            _tmpCountriesFoundIn = null;
                        } else {
                            _tmpCountriesFoundIn = _cursor.getString(_cursorIndexOfCountriesFoundIn);
                        }
                        final String _tmpDiscoveryCountry;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryCountry)) {
                            _tmpDiscoveryCountry = null;
                        } else {
                            _tmpDiscoveryCountry = _cursor.getString(_cursorIndexOfDiscoveryCountry);
                        }
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfDiscoveryDate);
                        }
                        final Date _tmpDiscoveryDate = dateConverter.toDate(_tmp_3);
                        final String _tmpTaxonRangeMapImage;
                        if (_cursor.isNull(_cursorIndexOfTaxonRangeMapImage)) {
                            _tmpTaxonRangeMapImage = null;
                        } else {
                            _tmpTaxonRangeMapImage = _cursor.getString(_cursorIndexOfTaxonRangeMapImage);
                        }
                        final String _tmpTaxonPhylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonPhylum)) {
                            _tmpTaxonPhylum = null;
                        } else {
                            _tmpTaxonPhylum = _cursor.getString(_cursorIndexOfTaxonPhylum);
                        }
                        final String _tmpTaxonSubphylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonSubphylum)) {
                            _tmpTaxonSubphylum = null;
                        } else {
                            _tmpTaxonSubphylum = _cursor.getString(_cursorIndexOfTaxonSubphylum);
                        }
                        final String _tmpTaxonSuperclass;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuperclass)) {
                            _tmpTaxonSuperclass = null;
                        } else {
                            _tmpTaxonSuperclass = _cursor.getString(_cursorIndexOfTaxonSuperclass);
                        }
                        final String _tmpTaxonGrade;
                        if (_cursor.isNull(_cursorIndexOfTaxonGrade)) {
                            _tmpTaxonGrade = null;
                        } else {
                            _tmpTaxonGrade = _cursor.getString(_cursorIndexOfTaxonGrade);
                        }
                        final String _tmpTaxonClass;
                        if (_cursor.isNull(_cursorIndexOfTaxonClass)) {
                            _tmpTaxonClass = null;
                        } else {
                            _tmpTaxonClass = _cursor.getString(_cursorIndexOfTaxonClass);
                        }
                        final String _tmpTaxonOrder;
                        if (_cursor.isNull(_cursorIndexOfTaxonOrder)) {
                            _tmpTaxonOrder = null;
                        } else {
                            _tmpTaxonOrder = _cursor.getString(_cursorIndexOfTaxonOrder);
                        }
                        final String _tmpTaxonSuborder;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuborder)) {
                            _tmpTaxonSuborder = null;
                        } else {
                            _tmpTaxonSuborder = _cursor.getString(_cursorIndexOfTaxonSuborder);
                        }
                        final String _tmpTaxonInfraorder;
                        if (_cursor.isNull(_cursorIndexOfTaxonInfraorder)) {
                            _tmpTaxonInfraorder = null;
                        } else {
                            _tmpTaxonInfraorder = _cursor.getString(_cursorIndexOfTaxonInfraorder);
                        }
                        final String _tmpTaxonFamily;
                        if (_cursor.isNull(_cursorIndexOfTaxonFamily)) {
                            _tmpTaxonFamily = null;
                        } else {
                            _tmpTaxonFamily = _cursor.getString(_cursorIndexOfTaxonFamily);
                        }
                        final String _tmpTaxonGenus;
                        if (_cursor.isNull(_cursorIndexOfTaxonGenus)) {
                            _tmpTaxonGenus = null;
                        } else {
                            _tmpTaxonGenus = _cursor.getString(_cursorIndexOfTaxonGenus);
                        }
                        final String _tmpTaxonRank;
                        if (_cursor.isNull(_cursorIndexOfTaxonRank)) {
                            _tmpTaxonRank = null;
                        } else {
                            _tmpTaxonRank = _cursor.getString(_cursorIndexOfTaxonRank);
                        }
                        final String _tmpParentTaxon;
                        if (_cursor.isNull(_cursorIndexOfParentTaxon)) {
                            _tmpParentTaxon = null;
                        } else {
                            _tmpParentTaxon = _cursor.getString(_cursorIndexOfParentTaxon);
                        }
                        final String _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                        }
                        final String _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getString(_cursorIndexOfLength);
                        }
                        final String _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                        }
                        final String _tmpSizeComparisonDiagram;
                        if (_cursor.isNull(_cursorIndexOfSizeComparisonDiagram)) {
                            _tmpSizeComparisonDiagram = null;
                        } else {
                            _tmpSizeComparisonDiagram = _cursor.getString(_cursorIndexOfSizeComparisonDiagram);
                        }
                        final String _tmpWolframLanguageEntityCode;
                        if (_cursor.isNull(_cursorIndexOfWolframLanguageEntityCode)) {
                            _tmpWolframLanguageEntityCode = null;
                        } else {
                            _tmpWolframLanguageEntityCode = _cursor.getString(_cursorIndexOfWolframLanguageEntityCode);
                        }
                        final String _tmpEncyclopediaOfLifeId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopediaOfLifeId)) {
                            _tmpEncyclopediaOfLifeId = null;
                        } else {
                            _tmpEncyclopediaOfLifeId = _cursor.getString(_cursorIndexOfEncyclopediaOfLifeId);
                        }
                        final String _tmpFossilworksTaxonId;
                        if (_cursor.isNull(_cursorIndexOfFossilworksTaxonId)) {
                            _tmpFossilworksTaxonId = null;
                        } else {
                            _tmpFossilworksTaxonId = _cursor.getString(_cursorIndexOfFossilworksTaxonId);
                        }
                        final String _tmpNcbiTaxonomyId;
                        if (_cursor.isNull(_cursorIndexOfNcbiTaxonomyId)) {
                            _tmpNcbiTaxonomyId = null;
                        } else {
                            _tmpNcbiTaxonomyId = _cursor.getString(_cursorIndexOfNcbiTaxonomyId);
                        }
                        final String _tmpGlobalBiodiversityInformationFacilityId;
                        if (_cursor.isNull(_cursorIndexOfGlobalBiodiversityInformationFacilityId)) {
                            _tmpGlobalBiodiversityInformationFacilityId = null;
                        } else {
                            _tmpGlobalBiodiversityInformationFacilityId = _cursor.getString(_cursorIndexOfGlobalBiodiversityInformationFacilityId);
                        }
                        final String _tmpEncyclopaediaBritannicaOnlineId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
                            _tmpEncyclopaediaBritannicaOnlineId = null;
                        } else {
                            _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
                        }
                        // Same positional construction as the other row mappers.
                        _item = new Animal(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpCommonName,_tmpTaxonName,_tmpTaxonAuthor,_tmpTaxonNamePublicationYear,_tmpNameMeaning,_tmpDiet,_tmpAnimalCategory,_tmpNamedAfter,_tmpNamedAfterShortDescription,_tmpStartYear,_tmpEndYear,_tmpPeriod,_tmpCountriesFoundIn,_tmpDiscoveryCountry,_tmpDiscoveryDate,_tmpTaxonRangeMapImage,_tmpTaxonPhylum,_tmpTaxonSubphylum,_tmpTaxonSuperclass,_tmpTaxonGrade,_tmpTaxonClass,_tmpTaxonOrder,_tmpTaxonSuborder,_tmpTaxonInfraorder,_tmpTaxonFamily,_tmpTaxonGenus,_tmpTaxonRank,_tmpParentTaxon,_tmpHeight,_tmpLength,_tmpWeight,_tmpSizeComparisonDiagram,_tmpWolframLanguageEntityCode,_tmpEncyclopediaOfLifeId,_tmpFossilworksTaxonId,_tmpNcbiTaxonomyId,_tmpGlobalBiodiversityInformationFacilityId,_tmpEncyclopaediaBritannicaOnlineId);
                        _result.add(_item);
                    }
                    // The list is ordered by start_year, not by name as in the other list queries.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the statement bound with the unit id.
                _statement.release();
            }
        });
    }

    /**
     * Returns one discovery location together with the animals linked to it through
     * animal_to_discovery_location, or null when no location has the id. Like getById, it reads
     * the parent row and its related rows inside one transaction.
     */
    @Override
    public LiveData<DiscoveryLocationWithAnimals> getDetailsById(final UUID id) {
        // Reads from the location table, not from animal. LIMIT 1 caps the result at one row.
        final String _sql = "SELECT * FROM location WHERE id = ? LIMIT 1;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final byte[] _tmp = uuidConverter.fromUuid(id);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindBlob(_argIndex, _tmp);
        }
        // All three tables in the relation are watched, so adding a junction row, editing a linked
        // animal or editing the location each reruns the Callable. true makes it run as a
        // transactional query.
        return database.getInvalidationTracker().createLiveData(new String[]{"animal_to_discovery_location","animal","location"},true, new Callable<DiscoveryLocationWithAnimals>() {
            @Override
            public DiscoveryLocationWithAnimals call() {
                // Keeps the location row and the linked animals consistent with each other for the
                // length of this read.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true);
                    try {
                        // Only location columns are looked up here. The animal columns come from
                        // the second query in loadLocationAnimals.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                        final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                        final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                        final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        // lat and lng are read as doubles below, unlike the text columns around
                        // them.
                        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                        final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                        final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                        final int _cursorIndexOfNamedAfterShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after_short_description");
                        // Maps each location id, held as a content-compared ByteBuffer, to the
                        // list of animals found for it.
                        final ArrayMap<ByteBuffer, ArrayList<Animal>> _collectionAnimals = new ArrayMap<ByteBuffer, ArrayList<Animal>>();
                        while (_cursor.moveToNext()) {
                            // A NULL id is skipped here, so no key is registered for it and no
                            // relation query runs on its behalf.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final ByteBuffer _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
                                ArrayList<Animal> _tmpRelation = _collectionAnimals.getOrDefault(_key, null);
                                if (_tmpRelation == null) {
                                    _tmpRelation = new ArrayList<Animal>();
                                    _collectionAnimals.put(_key, _tmpRelation);
                                }
                            }
                        }
                        // Rewinds so that moveToFirst below reads the same row again for mapping.
                        _cursor.moveToPosition(-1);
                        // Fills the lists through the junction table. When the map is empty, the
                        // loader returns at once without querying.
                        loadLocationAnimals(_collectionAnimals);
                        final DiscoveryLocationWithAnimals _result;
                        if (_cursor.moveToFirst()) {
                            final Location _tmpLocation;
                            // No Location is built only when all 12 selected columns are NULL. Any
                            // single non-null column is enough to construct one.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGivenName) && _cursor.isNull(_cursorIndexOfWikidataEntityId) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfWikipediaLink) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfNamedAfter) && _cursor.isNull(_cursorIndexOfNamedAfterShortDescription)) {
                                _tmpLocation = null;
                            } else {
                                final byte[] _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getBlob(_cursorIndexOfId);
                                }
                                final UUID _tmpId = uuidConverter.toUuid(_tmp_1);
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
                                // Double rather than double, so a NULL coordinate stays null
                                // instead of becoming 0.0, which is itself a valid position on the
                                // map.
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
                                // The Location constructor takes its 12 values by position, in the
                                // order of the lookups above.
                                _tmpLocation = new Location(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpLat,_tmpLng,_tmpNamedAfter,_tmpNamedAfterShortDescription);
                            }
                            final ArrayList<Animal> _tmpAnimalsCollection;
                            // A NULL location id cannot be wrapped, so it gets no lookup and falls
                            // through to the empty list below.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                _tmpAnimalsCollection = _collectionAnimals.getOrDefault(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId)), null);
                            } else {
                                _tmpAnimalsCollection = null;
                            }
                            // The result always carries a list, possibly empty, and never null.
                            final List<Animal> _tmpAnimals = _tmpAnimalsCollection == null ? new ArrayList<Animal>() : _tmpAnimalsCollection;
                            // Pairs the location, possibly null, with its linked animals.
                            _result = new DiscoveryLocationWithAnimals(_tmpLocation,_tmpAnimals);
                        } else {
                            _result = null;
                        }
                        // Commits before returning, and the finally blocks below then close the
                        // cursor and end the transaction.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // Releases the location id statement.
                _statement.release();
            }
        });
    }

    /**
     * Returns the complete animals of a single category, with the same NOT NULL filters and
     * ordering as getByCategories, but with a fixed one-parameter SQL string.
     */
    @Override
    public LiveData<List<Animal>> getByCategory(final AnimalCategory category) {
        // Fixed text with a single ?, since there is only one category. The three IS NOT NULL
        // tests drop rows that lack a name, an image URL or a description.
        final String _sql = "\n        SELECT * FROM animal"
                + "\n        WHERE animal_category=?"
                + "\n        AND name IS NOT NULL"
                + "\n        AND image_url IS NOT NULL"
                + "\n        AND description IS NOT NULL"
                + "\n        ORDER BY name COLLATE NOCASE ASC"
                + "\n        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // String.valueOf must produce the same text that is stored in animal_category, or no row
        // matches. A null category becomes the text "null".
        _statement.bindString(_argIndex, String.valueOf(category));
        // Watching only animal is enough, because the query reads nothing else.
        return database.getInvalidationTracker().createLiveData(new String[]{"animal"},false, new Callable<List<Animal>>() {
            @Override
            public List<Animal> call() {
                // Reuses the one bound category on every refresh.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
                    final int _cursorIndexOfWikidataEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "wikidata_entity_id");
                    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
                    final int _cursorIndexOfWikipediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "wikipedia_link");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCommonName = CursorUtil.getColumnIndexOrThrow(_cursor, "common_name");
                    final int _cursorIndexOfTaxonName = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name");
                    final int _cursorIndexOfTaxonAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_author");
                    final int _cursorIndexOfTaxonNamePublicationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_name_publication_year");
                    final int _cursorIndexOfNameMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "name_meaning");
                    final int _cursorIndexOfDiet = CursorUtil.getColumnIndexOrThrow(_cursor, "diet");
                    final int _cursorIndexOfAnimalCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "animal_category");
                    final int _cursorIndexOfNamedAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after");
                    final int _cursorIndexOfNamedAfterShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "named_after_short_description");
                    final int _cursorIndexOfStartYear = CursorUtil.getColumnIndexOrThrow(_cursor, "start_year");
                    final int _cursorIndexOfEndYear = CursorUtil.getColumnIndexOrThrow(_cursor, "end_year");
                    final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
                    final int _cursorIndexOfCountriesFoundIn = CursorUtil.getColumnIndexOrThrow(_cursor, "countries_found_in");
                    final int _cursorIndexOfDiscoveryCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_country");
                    final int _cursorIndexOfDiscoveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery_date");
                    final int _cursorIndexOfTaxonRangeMapImage = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_range_map_image");
                    final int _cursorIndexOfTaxonPhylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_phylum");
                    final int _cursorIndexOfTaxonSubphylum = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_subphylum");
                    final int _cursorIndexOfTaxonSuperclass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_superclass");
                    final int _cursorIndexOfTaxonGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_grade");
                    final int _cursorIndexOfTaxonClass = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_class");
                    final int _cursorIndexOfTaxonOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_order");
                    final int _cursorIndexOfTaxonSuborder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_suborder");
                    final int _cursorIndexOfTaxonInfraorder = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_infraorder");
                    final int _cursorIndexOfTaxonFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_family");
                    final int _cursorIndexOfTaxonGenus = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_genus");
                    final int _cursorIndexOfTaxonRank = CursorUtil.getColumnIndexOrThrow(_cursor, "taxon_rank");
                    final int _cursorIndexOfParentTaxon = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_taxon");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfSizeComparisonDiagram = CursorUtil.getColumnIndexOrThrow(_cursor, "size_comparison_diagram");
                    final int _cursorIndexOfWolframLanguageEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wolfram_language_entity_code");
                    final int _cursorIndexOfEncyclopediaOfLifeId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopedia_of_life_id");
                    final int _cursorIndexOfFossilworksTaxonId = CursorUtil.getColumnIndexOrThrow(_cursor, "fossilworks_taxon_id");
                    final int _cursorIndexOfNcbiTaxonomyId = CursorUtil.getColumnIndexOrThrow(_cursor, "ncbi_taxonomy_id");
                    final int _cursorIndexOfGlobalBiodiversityInformationFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_biodiversity_information_facility_id");
                    final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "encyclopaedia_britannica_online_id");
                    // The count already excludes incomplete rows and other categories.
                    final List<Animal> _result = new ArrayList<Animal>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Animal _item;
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfId);
                        }
                        final UUID _tmpId = uuidConverter.toUuid(_tmp);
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
                        final String _tmpCommonName;
                        if (_cursor.isNull(_cursorIndexOfCommonName)) {
                            _tmpCommonName = null;
                        } else {
                            _tmpCommonName = _cursor.getString(_cursorIndexOfCommonName);
                        }
                        final String _tmpTaxonName;
                        if (_cursor.isNull(_cursorIndexOfTaxonName)) {
                            _tmpTaxonName = null;
                        } else {
                            _tmpTaxonName = _cursor.getString(_cursorIndexOfTaxonName);
                        }
                        final String _tmpTaxonAuthor;
                        if (_cursor.isNull(_cursorIndexOfTaxonAuthor)) {
                            _tmpTaxonAuthor = null;
                        } else {
                            _tmpTaxonAuthor = _cursor.getString(_cursorIndexOfTaxonAuthor);
                        }
                        final Integer _tmpTaxonNamePublicationYear;
                        if (_cursor.isNull(_cursorIndexOfTaxonNamePublicationYear)) {
                            _tmpTaxonNamePublicationYear = null;
                        } else {
                            _tmpTaxonNamePublicationYear = _cursor.getInt(_cursorIndexOfTaxonNamePublicationYear);
                        }
                        final String _tmpNameMeaning;
                        if (_cursor.isNull(_cursorIndexOfNameMeaning)) {
                            _tmpNameMeaning = null;
                        } else {
                            _tmpNameMeaning = _cursor.getString(_cursorIndexOfNameMeaning);
                        }
                        final String _tmpDiet;
                        if (_cursor.isNull(_cursorIndexOfDiet)) {
                            _tmpDiet = null;
                        } else {
                            _tmpDiet = _cursor.getString(_cursorIndexOfDiet);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAnimalCategory)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfAnimalCategory);
                        }
                        // Converts the stored text back to the enum for each row, even though the
                        // SQL already fixed the category.
                        final AnimalCategory _tmpAnimalCategory = categoryConverter.toAnimalCategory(_tmp_1);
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
                        final String _tmpPeriod;
                        if (_cursor.isNull(_cursorIndexOfPeriod)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
                        }
                        final String _tmpCountriesFoundIn;
                        if (_cursor.isNull(_cursorIndexOfCountriesFoundIn)) {
                            _tmpCountriesFoundIn = null;
                        } else {
                            _tmpCountriesFoundIn = _cursor.getString(_cursorIndexOfCountriesFoundIn);
                        }
                        final String _tmpDiscoveryCountry;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryCountry)) {
                            _tmpDiscoveryCountry = null;
                        } else {
                            _tmpDiscoveryCountry = _cursor.getString(_cursorIndexOfDiscoveryCountry);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfDiscoveryDate);
                        }
                        final Date _tmpDiscoveryDate = dateConverter.toDate(_tmp_2);
                        final String _tmpTaxonRangeMapImage;
                        if (_cursor.isNull(_cursorIndexOfTaxonRangeMapImage)) {
                            _tmpTaxonRangeMapImage = null;
                        } else {
                            _tmpTaxonRangeMapImage = _cursor.getString(_cursorIndexOfTaxonRangeMapImage);
                        }
                        final String _tmpTaxonPhylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonPhylum)) {
                            _tmpTaxonPhylum = null;
                        } else {
                            _tmpTaxonPhylum = _cursor.getString(_cursorIndexOfTaxonPhylum);
                        }
                        final String _tmpTaxonSubphylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonSubphylum)) {
                            _tmpTaxonSubphylum = null;
                        } else {
                            _tmpTaxonSubphylum = _cursor.getString(_cursorIndexOfTaxonSubphylum);
                        }
                        final String _tmpTaxonSuperclass;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuperclass)) {
                            _tmpTaxonSuperclass = null;
                        } else {
                            _tmpTaxonSuperclass = _cursor.getString(_cursorIndexOfTaxonSuperclass);
                        }
                        final String _tmpTaxonGrade;
                        if (_cursor.isNull(_cursorIndexOfTaxonGrade)) {
                            _tmpTaxonGrade = null;
                        } else {
                            _tmpTaxonGrade = _cursor.getString(_cursorIndexOfTaxonGrade);
                        }
                        final String _tmpTaxonClass;
                        if (_cursor.isNull(_cursorIndexOfTaxonClass)) {
                            _tmpTaxonClass = null;
                        } else {
                            _tmpTaxonClass = _cursor.getString(_cursorIndexOfTaxonClass);
                        }
                        final String _tmpTaxonOrder;
                        if (_cursor.isNull(_cursorIndexOfTaxonOrder)) {
                            _tmpTaxonOrder = null;
                        } else {
                            _tmpTaxonOrder = _cursor.getString(_cursorIndexOfTaxonOrder);
                        }
                        final String _tmpTaxonSuborder;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuborder)) {
                            _tmpTaxonSuborder = null;
                        } else {
                            _tmpTaxonSuborder = _cursor.getString(_cursorIndexOfTaxonSuborder);
                        }
                        final String _tmpTaxonInfraorder;
                        if (_cursor.isNull(_cursorIndexOfTaxonInfraorder)) {
                            _tmpTaxonInfraorder = null;
                        } else {
                            _tmpTaxonInfraorder = _cursor.getString(_cursorIndexOfTaxonInfraorder);
                        }
                        final String _tmpTaxonFamily;
                        if (_cursor.isNull(_cursorIndexOfTaxonFamily)) {
                            _tmpTaxonFamily = null;
                        } else {
                            _tmpTaxonFamily = _cursor.getString(_cursorIndexOfTaxonFamily);
                        }
                        final String _tmpTaxonGenus;
                        if (_cursor.isNull(_cursorIndexOfTaxonGenus)) {
                            _tmpTaxonGenus = null;
                        } else {
                            _tmpTaxonGenus = _cursor.getString(_cursorIndexOfTaxonGenus);
                        }
                        final String _tmpTaxonRank;
                        if (_cursor.isNull(_cursorIndexOfTaxonRank)) {
                            _tmpTaxonRank = null;
                        } else {
                            _tmpTaxonRank = _cursor.getString(_cursorIndexOfTaxonRank);
                        }
                        final String _tmpParentTaxon;
                        if (_cursor.isNull(_cursorIndexOfParentTaxon)) {
                            _tmpParentTaxon = null;
                        } else {
                            _tmpParentTaxon = _cursor.getString(_cursorIndexOfParentTaxon);
                        }
                        final String _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                        }
                        final String _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getString(_cursorIndexOfLength);
                        }
                        final String _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                        }
                        final String _tmpSizeComparisonDiagram;
                        if (_cursor.isNull(_cursorIndexOfSizeComparisonDiagram)) {
                            _tmpSizeComparisonDiagram = null;
                        } else {
                            _tmpSizeComparisonDiagram = _cursor.getString(_cursorIndexOfSizeComparisonDiagram);
                        }
                        final String _tmpWolframLanguageEntityCode;
                        if (_cursor.isNull(_cursorIndexOfWolframLanguageEntityCode)) {
                            _tmpWolframLanguageEntityCode = null;
                        } else {
                            _tmpWolframLanguageEntityCode = _cursor.getString(_cursorIndexOfWolframLanguageEntityCode);
                        }
                        final String _tmpEncyclopediaOfLifeId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopediaOfLifeId)) {
                            _tmpEncyclopediaOfLifeId = null;
                        } else {
                            _tmpEncyclopediaOfLifeId = _cursor.getString(_cursorIndexOfEncyclopediaOfLifeId);
                        }
                        final String _tmpFossilworksTaxonId;
                        if (_cursor.isNull(_cursorIndexOfFossilworksTaxonId)) {
                            _tmpFossilworksTaxonId = null;
                        } else {
                            _tmpFossilworksTaxonId = _cursor.getString(_cursorIndexOfFossilworksTaxonId);
                        }
                        final String _tmpNcbiTaxonomyId;
                        if (_cursor.isNull(_cursorIndexOfNcbiTaxonomyId)) {
                            _tmpNcbiTaxonomyId = null;
                        } else {
                            _tmpNcbiTaxonomyId = _cursor.getString(_cursorIndexOfNcbiTaxonomyId);
                        }
                        final String _tmpGlobalBiodiversityInformationFacilityId;
                        if (_cursor.isNull(_cursorIndexOfGlobalBiodiversityInformationFacilityId)) {
                            _tmpGlobalBiodiversityInformationFacilityId = null;
                        } else {
                            _tmpGlobalBiodiversityInformationFacilityId = _cursor.getString(_cursorIndexOfGlobalBiodiversityInformationFacilityId);
                        }
                        final String _tmpEncyclopaediaBritannicaOnlineId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
                            _tmpEncyclopaediaBritannicaOnlineId = null;
                        } else {
                            _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
                        }
                        // Same positional construction as the other row mappers.
                        _item = new Animal(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpCommonName,_tmpTaxonName,_tmpTaxonAuthor,_tmpTaxonNamePublicationYear,_tmpNameMeaning,_tmpDiet,_tmpAnimalCategory,_tmpNamedAfter,_tmpNamedAfterShortDescription,_tmpStartYear,_tmpEndYear,_tmpPeriod,_tmpCountriesFoundIn,_tmpDiscoveryCountry,_tmpDiscoveryDate,_tmpTaxonRangeMapImage,_tmpTaxonPhylum,_tmpTaxonSubphylum,_tmpTaxonSuperclass,_tmpTaxonGrade,_tmpTaxonClass,_tmpTaxonOrder,_tmpTaxonSuborder,_tmpTaxonInfraorder,_tmpTaxonFamily,_tmpTaxonGenus,_tmpTaxonRank,_tmpParentTaxon,_tmpHeight,_tmpLength,_tmpWeight,_tmpSizeComparisonDiagram,_tmpWolframLanguageEntityCode,_tmpEncyclopediaOfLifeId,_tmpFossilworksTaxonId,_tmpNcbiTaxonomyId,_tmpGlobalBiodiversityInformationFacilityId,_tmpEncyclopaediaBritannicaOnlineId);
                        _result.add(_item);
                    }
                    // An empty list means the category has no complete animals.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the single-category statement.
                _statement.release();
            }
        });
    }

    /**
     * Fills each list in _map with the animals linked to that list's location id through
     * animal_to_discovery_location. The lists are filled in place, so the caller's map holds the
     * results after the call, and keys with no links keep empty lists.
     */
    public final void loadLocationAnimals(final ArrayMap<ByteBuffer, ArrayList<Animal>> _map) {
        final Set<ByteBuffer> __mapKeySet = _map.keySet();
        // No keys means no query: returning here avoids building IN () and touching the database
        // at all.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite limits how many ? markers a statement may hold. Maps larger than
        // RoomDatabase.MAX_BIND_PARAMETER_CNT are split so that each query stays within that
        // limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The batch map is presized to the limit, the largest size it reaches before being
            // flushed.
            ArrayMap<ByteBuffer, ArrayList<Animal>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<Animal>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Copies the key and the same list object, not a copy of the list, so animals
                // added while a batch is processed land in the caller's list.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full batch is loaded by a recursive call, which takes the query path because
                // its size equals the limit and is not greater. With Room's limit of 999 and 2100
                // keys, batches of 999, 999 and 102 keys are loaded.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadLocationAnimals(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<Animal>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial batch, the final 102 keys in the example above. It is
            // skipped when the map size is an exact multiple of the limit.
            if (_tmpIndex > 0) {
                loadLocationAnimals(_tmpInnerMap);
            }
            // All keys were handled by batches, so the oversized map must not reach the
            // single-query path below.
            return;
        }
        // Joins the junction table to animal and appends _junction.location_id after the animal
        // columns, so each row carries the location it belongs to. An animal linked to several
        // requested locations comes back once per link.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `animal`.`id` AS `id`,`animal`.`name` AS `name`,`animal`.`given_name` AS `given_name`,`animal`.`wikidata_entity_id` AS `wikidata_entity_id`,`animal`.`short_description` AS `short_description`,`animal`.`wikipedia_link` AS `wikipedia_link`,`animal`.`image_url` AS `image_url`,`animal`.`description` AS `description`,`animal`.`common_name` AS `common_name`,`animal`.`taxon_name` AS `taxon_name`,`animal`.`taxon_author` AS `taxon_author`,`animal`.`taxon_name_publication_year` AS `taxon_name_publication_year`,`animal`.`name_meaning` AS `name_meaning`,`animal`.`diet` AS `diet`,`animal`.`animal_category` AS `animal_category`,`animal`.`named_after` AS `named_after`,`animal`.`named_after_short_description` AS `named_after_short_description`,`animal`.`start_year` AS `start_year`,`animal`.`end_year` AS `end_year`,`animal`.`period` AS `period`,`animal`.`countries_found_in` AS `countries_found_in`,`animal`.`discovery_country` AS `discovery_country`,`animal`.`discovery_date` AS `discovery_date`,`animal`.`taxon_range_map_image` AS `taxon_range_map_image`,`animal`.`taxon_phylum` AS `taxon_phylum`,`animal`.`taxon_subphylum` AS `taxon_subphylum`,`animal`.`taxon_superclass` AS `taxon_superclass`,`animal`.`taxon_grade` AS `taxon_grade`,`animal`.`taxon_class` AS `taxon_class`,`animal`.`taxon_order` AS `taxon_order`,`animal`.`taxon_suborder` AS `taxon_suborder`,`animal`.`taxon_infraorder` AS `taxon_infraorder`,`animal`.`taxon_family` AS `taxon_family`,`animal`.`taxon_genus` AS `taxon_genus`,`animal`.`taxon_rank` AS `taxon_rank`,`animal`.`parent_taxon` AS `parent_taxon`,`animal`.`height` AS `height`,`animal`.`length` AS `length`,`animal`.`weight` AS `weight`,`animal`.`size_comparison_diagram` AS `size_comparison_diagram`,`animal`.`wolfram_language_entity_code` AS `wolfram_language_entity_code`,`animal`.`encyclopedia_of_life_id` AS `encyclopedia_of_life_id`,`animal`.`fossilworks_taxon_id` AS `fossilworks_taxon_id`,`animal`.`ncbi_taxonomy_id` AS `ncbi_taxonomy_id`,`animal`.`global_biodiversity_information_facility_id` AS `global_biodiversity_information_facility_id`,`animal`.`encyclopaedia_britannica_online_id` AS `encyclopaedia_britannica_online_id`,_junction.`location_id` FROM `animal_to_discovery_location` AS _junction INNER JOIN `animal` ON (_junction.`animal_id` = `animal`.`id`) WHERE _junction.`location_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // Adds one ? per key, for example IN (?,?) for two locations.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // One bound argument per key in this call.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set order. Result order does not matter, because each row is
        // routed by its own location_id.
        for (ByteBuffer _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                // array() returns the whole backing array, which is exactly the id bytes, because
                // each key was made by ByteBuffer.wrap over a complete blob.
                _stmt.bindBlob(_argIndex, _item.array());
            }
            _argIndex++;
        }
        // Runs the IN query. When called from getDetailsById, this happens inside the caller's
        // transaction.
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        // Fixed positions work because the SELECT lists columns explicitly: 46 animal columns at 0
        // to 45, followed by the location id at 46. Reordering the SELECT list means renumbering
        // these constants.
        try {
            // _junction.location_id;
            final int _itemKeyIndex = 46;
            // id
            final int _cursorIndexOfId = 0;
            // name
            final int _cursorIndexOfName = 1;
            // given_name
            final int _cursorIndexOfGivenName = 2;
            // wikidata_entity_id
            final int _cursorIndexOfWikidataEntityId = 3;
            // short_description
            final int _cursorIndexOfShortDescription = 4;
            // wikipedia_link
            final int _cursorIndexOfWikipediaLink = 5;
            // image_url
            final int _cursorIndexOfImageUrl = 6;
            // description
            final int _cursorIndexOfDescription = 7;
            // common_name
            final int _cursorIndexOfCommonName = 8;
            // taxon_name
            final int _cursorIndexOfTaxonName = 9;
            // taxon_author
            final int _cursorIndexOfTaxonAuthor = 10;
            // taxon_name_publication_year
            final int _cursorIndexOfTaxonNamePublicationYear = 11;
            // name_meaning
            final int _cursorIndexOfNameMeaning = 12;
            // diet
            final int _cursorIndexOfDiet = 13;
            // animal_category
            final int _cursorIndexOfAnimalCategory = 14;
            // named_after
            final int _cursorIndexOfNamedAfter = 15;
            // named_after_short_description
            final int _cursorIndexOfNamedAfterShortDescription = 16;
            // start_year
            final int _cursorIndexOfStartYear = 17;
            // end_year
            final int _cursorIndexOfEndYear = 18;
            // period
            final int _cursorIndexOfPeriod = 19;
            // countries_found_in
            final int _cursorIndexOfCountriesFoundIn = 20;
            // discovery_country
            final int _cursorIndexOfDiscoveryCountry = 21;
            // discovery_date
            final int _cursorIndexOfDiscoveryDate = 22;
            // taxon_range_map_image
            final int _cursorIndexOfTaxonRangeMapImage = 23;
            // taxon_phylum
            final int _cursorIndexOfTaxonPhylum = 24;
            // taxon_subphylum
            final int _cursorIndexOfTaxonSubphylum = 25;
            // taxon_superclass
            final int _cursorIndexOfTaxonSuperclass = 26;
            // taxon_grade
            final int _cursorIndexOfTaxonGrade = 27;
            // taxon_class
            final int _cursorIndexOfTaxonClass = 28;
            // taxon_order
            final int _cursorIndexOfTaxonOrder = 29;
            // taxon_suborder
            final int _cursorIndexOfTaxonSuborder = 30;
            // taxon_infraorder
            final int _cursorIndexOfTaxonInfraorder = 31;
            // taxon_family
            final int _cursorIndexOfTaxonFamily = 32;
            // taxon_genus
            final int _cursorIndexOfTaxonGenus = 33;
            // taxon_rank
            final int _cursorIndexOfTaxonRank = 34;
            // parent_taxon
            final int _cursorIndexOfParentTaxon = 35;
            // height
            final int _cursorIndexOfHeight = 36;
            // length
            final int _cursorIndexOfLength = 37;
            // weight
            final int _cursorIndexOfWeight = 38;
            // size_comparison_diagram
            final int _cursorIndexOfSizeComparisonDiagram = 39;
            // wolfram_language_entity_code
            final int _cursorIndexOfWolframLanguageEntityCode = 40;
            // encyclopedia_of_life_id
            final int _cursorIndexOfEncyclopediaOfLifeId = 41;
            // fossilworks_taxon_id
            final int _cursorIndexOfFossilworksTaxonId = 42;
            // ncbi_taxonomy_id
            final int _cursorIndexOfNcbiTaxonomyId = 43;
            // global_biodiversity_information_facility_id
            final int _cursorIndexOfGlobalBiodiversityInformationFacilityId = 44;
            // encyclopaedia_britannica_online_id
            final int _cursorIndexOfEncyclopaediaBritannicaOnlineId = 45;
            // Each row is one junction link joined to its animal.
            while (_cursor.moveToNext()) {
                // A row whose location_id is NULL belongs to no requested key and is ignored.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    // Wraps the location id bytes so the content-based map lookup finds the
                    // caller's list.
                    final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
                    final ArrayList<Animal> _tmpRelation = _map.getOrDefault(_tmpKey, null);
                    // The null test skips any row whose location is not a key of the map passed to
                    // this call.
                    if (_tmpRelation != null) {
                        final Animal _item;
                        final byte[] _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfId);
                        }
                        // The animal's own id, at position 0, as opposed to the location key at
                        // position 46.
                        final UUID _tmpId = uuidConverter.toUuid(_tmp);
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
                        final String _tmpCommonName;
                        if (_cursor.isNull(_cursorIndexOfCommonName)) {
                            _tmpCommonName = null;
                        } else {
                            _tmpCommonName = _cursor.getString(_cursorIndexOfCommonName);
                        }
                        final String _tmpTaxonName;
                        if (_cursor.isNull(_cursorIndexOfTaxonName)) {
                            _tmpTaxonName = null;
                        } else {
                            _tmpTaxonName = _cursor.getString(_cursorIndexOfTaxonName);
                        }
                        final String _tmpTaxonAuthor;
                        if (_cursor.isNull(_cursorIndexOfTaxonAuthor)) {
                            _tmpTaxonAuthor = null;
                        } else {
                            _tmpTaxonAuthor = _cursor.getString(_cursorIndexOfTaxonAuthor);
                        }
                        final Integer _tmpTaxonNamePublicationYear;
                        if (_cursor.isNull(_cursorIndexOfTaxonNamePublicationYear)) {
                            _tmpTaxonNamePublicationYear = null;
                        } else {
                            _tmpTaxonNamePublicationYear = _cursor.getInt(_cursorIndexOfTaxonNamePublicationYear);
                        }
                        final String _tmpNameMeaning;
                        if (_cursor.isNull(_cursorIndexOfNameMeaning)) {
                            _tmpNameMeaning = null;
                        } else {
                            _tmpNameMeaning = _cursor.getString(_cursorIndexOfNameMeaning);
                        }
                        final String _tmpDiet;
                        if (_cursor.isNull(_cursorIndexOfDiet)) {
                            _tmpDiet = null;
                        } else {
                            _tmpDiet = _cursor.getString(_cursorIndexOfDiet);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfAnimalCategory)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfAnimalCategory);
                        }
                        final AnimalCategory _tmpAnimalCategory = categoryConverter.toAnimalCategory(_tmp_1);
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
                        final String _tmpPeriod;
                        if (_cursor.isNull(_cursorIndexOfPeriod)) {
                            _tmpPeriod = null;
                        } else {
                            _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
                        }
                        final String _tmpCountriesFoundIn;
                        if (_cursor.isNull(_cursorIndexOfCountriesFoundIn)) {
                            _tmpCountriesFoundIn = null;
                        } else {
                            _tmpCountriesFoundIn = _cursor.getString(_cursorIndexOfCountriesFoundIn);
                        }
                        final String _tmpDiscoveryCountry;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryCountry)) {
                            _tmpDiscoveryCountry = null;
                        } else {
                            _tmpDiscoveryCountry = _cursor.getString(_cursorIndexOfDiscoveryCountry);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDiscoveryDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfDiscoveryDate);
                        }
                        final Date _tmpDiscoveryDate = dateConverter.toDate(_tmp_2);
                        final String _tmpTaxonRangeMapImage;
                        if (_cursor.isNull(_cursorIndexOfTaxonRangeMapImage)) {
                            _tmpTaxonRangeMapImage = null;
                        } else {
                            _tmpTaxonRangeMapImage = _cursor.getString(_cursorIndexOfTaxonRangeMapImage);
                        }
                        final String _tmpTaxonPhylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonPhylum)) {
                            _tmpTaxonPhylum = null;
                        } else {
                            _tmpTaxonPhylum = _cursor.getString(_cursorIndexOfTaxonPhylum);
                        }
                        final String _tmpTaxonSubphylum;
                        if (_cursor.isNull(_cursorIndexOfTaxonSubphylum)) {
                            _tmpTaxonSubphylum = null;
                        } else {
                            _tmpTaxonSubphylum = _cursor.getString(_cursorIndexOfTaxonSubphylum);
                        }
                        final String _tmpTaxonSuperclass;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuperclass)) {
                            _tmpTaxonSuperclass = null;
                        } else {
                            _tmpTaxonSuperclass = _cursor.getString(_cursorIndexOfTaxonSuperclass);
                        }
                        final String _tmpTaxonGrade;
                        if (_cursor.isNull(_cursorIndexOfTaxonGrade)) {
                            _tmpTaxonGrade = null;
                        } else {
                            _tmpTaxonGrade = _cursor.getString(_cursorIndexOfTaxonGrade);
                        }
                        final String _tmpTaxonClass;
                        if (_cursor.isNull(_cursorIndexOfTaxonClass)) {
                            _tmpTaxonClass = null;
                        } else {
                            _tmpTaxonClass = _cursor.getString(_cursorIndexOfTaxonClass);
                        }
                        final String _tmpTaxonOrder;
                        if (_cursor.isNull(_cursorIndexOfTaxonOrder)) {
                            _tmpTaxonOrder = null;
                        } else {
                            _tmpTaxonOrder = _cursor.getString(_cursorIndexOfTaxonOrder);
                        }
                        final String _tmpTaxonSuborder;
                        if (_cursor.isNull(_cursorIndexOfTaxonSuborder)) {
                            _tmpTaxonSuborder = null;
                        } else {
                            _tmpTaxonSuborder = _cursor.getString(_cursorIndexOfTaxonSuborder);
                        }
                        final String _tmpTaxonInfraorder;
                        if (_cursor.isNull(_cursorIndexOfTaxonInfraorder)) {
                            _tmpTaxonInfraorder = null;
                        } else {
                            _tmpTaxonInfraorder = _cursor.getString(_cursorIndexOfTaxonInfraorder);
                        }
                        final String _tmpTaxonFamily;
                        if (_cursor.isNull(_cursorIndexOfTaxonFamily)) {
                            _tmpTaxonFamily = null;
                        } else {
                            _tmpTaxonFamily = _cursor.getString(_cursorIndexOfTaxonFamily);
                        }
                        final String _tmpTaxonGenus;
                        if (_cursor.isNull(_cursorIndexOfTaxonGenus)) {
                            _tmpTaxonGenus = null;
                        } else {
                            _tmpTaxonGenus = _cursor.getString(_cursorIndexOfTaxonGenus);
                        }
                        final String _tmpTaxonRank;
                        if (_cursor.isNull(_cursorIndexOfTaxonRank)) {
                            _tmpTaxonRank = null;
                        } else {
                            _tmpTaxonRank = _cursor.getString(_cursorIndexOfTaxonRank);
                        }
                        final String _tmpParentTaxon;
                        if (_cursor.isNull(_cursorIndexOfParentTaxon)) {
                            _tmpParentTaxon = null;
                        } else {
                            _tmpParentTaxon = _cursor.getString(_cursorIndexOfParentTaxon);
                        }
                        final String _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                        }
                        final String _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getString(_cursorIndexOfLength);
                        }
                        final String _tmpWeight;
                        if (_cursor.isNull(_cursorIndexOfWeight)) {
                            _tmpWeight = null;
                        } else {
                            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
                        }
                        final String _tmpSizeComparisonDiagram;
                        if (_cursor.isNull(_cursorIndexOfSizeComparisonDiagram)) {
                            _tmpSizeComparisonDiagram = null;
                        } else {
                            _tmpSizeComparisonDiagram = _cursor.getString(_cursorIndexOfSizeComparisonDiagram);
                        }
                        final String _tmpWolframLanguageEntityCode;
                        if (_cursor.isNull(_cursorIndexOfWolframLanguageEntityCode)) {
                            _tmpWolframLanguageEntityCode = null;
                        } else {
                            _tmpWolframLanguageEntityCode = _cursor.getString(_cursorIndexOfWolframLanguageEntityCode);
                        }
                        final String _tmpEncyclopediaOfLifeId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopediaOfLifeId)) {
                            _tmpEncyclopediaOfLifeId = null;
                        } else {
                            _tmpEncyclopediaOfLifeId = _cursor.getString(_cursorIndexOfEncyclopediaOfLifeId);
                        }
                        final String _tmpFossilworksTaxonId;
                        if (_cursor.isNull(_cursorIndexOfFossilworksTaxonId)) {
                            _tmpFossilworksTaxonId = null;
                        } else {
                            _tmpFossilworksTaxonId = _cursor.getString(_cursorIndexOfFossilworksTaxonId);
                        }
                        final String _tmpNcbiTaxonomyId;
                        if (_cursor.isNull(_cursorIndexOfNcbiTaxonomyId)) {
                            _tmpNcbiTaxonomyId = null;
                        } else {
                            _tmpNcbiTaxonomyId = _cursor.getString(_cursorIndexOfNcbiTaxonomyId);
                        }
                        final String _tmpGlobalBiodiversityInformationFacilityId;
                        if (_cursor.isNull(_cursorIndexOfGlobalBiodiversityInformationFacilityId)) {
                            _tmpGlobalBiodiversityInformationFacilityId = null;
                        } else {
                            _tmpGlobalBiodiversityInformationFacilityId = _cursor.getString(_cursorIndexOfGlobalBiodiversityInformationFacilityId);
                        }
                        final String _tmpEncyclopaediaBritannicaOnlineId;
                        if (_cursor.isNull(_cursorIndexOfEncyclopaediaBritannicaOnlineId)) {
                            _tmpEncyclopaediaBritannicaOnlineId = null;
                        } else {
                            _tmpEncyclopaediaBritannicaOnlineId = _cursor.getString(_cursorIndexOfEncyclopaediaBritannicaOnlineId);
                        }
                        // Same positional construction as the list queries, reading fixed
                        // positions instead of looked-up ones.
                        _item = new Animal(_tmpId,_tmpName,_tmpGivenName,_tmpWikidataEntityId,_tmpShortDescription,_tmpWikipediaLink,_tmpImageUrl,_tmpDescription,_tmpCommonName,_tmpTaxonName,_tmpTaxonAuthor,_tmpTaxonNamePublicationYear,_tmpNameMeaning,_tmpDiet,_tmpAnimalCategory,_tmpNamedAfter,_tmpNamedAfterShortDescription,_tmpStartYear,_tmpEndYear,_tmpPeriod,_tmpCountriesFoundIn,_tmpDiscoveryCountry,_tmpDiscoveryDate,_tmpTaxonRangeMapImage,_tmpTaxonPhylum,_tmpTaxonSubphylum,_tmpTaxonSuperclass,_tmpTaxonGrade,_tmpTaxonClass,_tmpTaxonOrder,_tmpTaxonSuborder,_tmpTaxonInfraorder,_tmpTaxonFamily,_tmpTaxonGenus,_tmpTaxonRank,_tmpParentTaxon,_tmpHeight,_tmpLength,_tmpWeight,_tmpSizeComparisonDiagram,_tmpWolframLanguageEntityCode,_tmpEncyclopediaOfLifeId,_tmpFossilworksTaxonId,_tmpNcbiTaxonomyId,_tmpGlobalBiodiversityInformationFacilityId,_tmpEncyclopaediaBritannicaOnlineId);
                        // Appends to the shared list object, which is the caller's list even when
                        // this call handles only a batch.
                        _tmpRelation.add(_item);
                    }
                }
            }
        } finally {
            // Closes the relation cursor. Releasing _stmt is left to the pool.
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map with the Image rows whose animal_id equals that key. It follows the
     * same empty check, batching and in-place filling as loadLocationAnimals.
     */
    public final void loadAnimalImages(final ArrayMap<ByteBuffer, ArrayList<Image>> _map) {
        final Set<ByteBuffer> __mapKeySet = _map.keySet();
        // With no keys, the lists stay as they are and no query runs.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Oversized maps are split into batches. With a limit of 999, 1000 keys become one batch
        // of 999 and one batch of 1.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<ByteBuffer, ArrayList<Image>> _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<Image>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Shares the caller's list objects, so the images end up in the caller's map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full batch is loaded recursively, and the call takes the single-query path.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadAnimalImages(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<ByteBuffer, ArrayList<Image>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Loads the remainder, such as the single key in the 1000-key example.
            if (_tmpIndex > 0) {
                loadAnimalImages(_tmpInnerMap);
            }
            // Stops after batching so the oversized map is never bound in one statement.
            return;
        }
        // Reads only the three image columns from one table. The IN list fetches images for every
        // animal in the batch at once instead of running one query per animal.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`animal_id`,`url` FROM `image` WHERE `animal_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // One ? per animal id in this call.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The parameter count equals the number of keys, never more than the limit.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (ByteBuffer _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                // Binds the full id bytes of each key, which match animal_id in the image table.
                _stmt.bindBlob(_argIndex, _item.array());
            }
            _argIndex++;
        }
        // Runs the image query. When called from getById, this happens inside that method's
        // transaction.
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            // animal_id;
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "animal_id");
            // getColumnIndex returns -1 instead of throwing. If animal_id is absent from the
            // result, the method returns and the lists stay empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            // id
            final int _cursorIndexOfId = 0;
            // animal_id
            final int _cursorIndexOfAnimalId = 1;
            // url
            final int _cursorIndexOfUrl = 2;
            // Positions 0, 1 and 2 follow the SELECT order id, animal_id, url, so the key column
            // found above is position 1.
            while (_cursor.moveToNext()) {
                // Wraps the row's animal_id so the content-based lookup finds that animal's list.
                final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
                final ArrayList<Image> _tmpRelation = _map.getOrDefault(_tmpKey, null);
                // The null test skips a row whose animal id is not a key of this call's map.
                if (_tmpRelation != null) {
                    final Image _item_1;
                    final byte[] _tmp;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getBlob(_cursorIndexOfId);
                    }
                    // The image's own id, converted from its stored bytes.
                    final UUID _tmpId = uuidConverter.toUuid(_tmp);
                    final byte[] _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAnimalId)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getBlob(_cursorIndexOfAnimalId);
                    }
                    // The image also keeps the id of the animal it belongs to, converted the same
                    // way.
                    final UUID _tmpAnimalId = uuidConverter.toUuid(_tmp_1);
                    final String _tmpUrl;
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    // The Image constructor takes id, animal id and url in that order.
                    _item_1 = new Image(_tmpId,_tmpAnimalId,_tmpUrl);
                    // Appends to the caller's list, so an animal with three images ends up with
                    // three entries.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closes the image cursor on every path, including the early return when animal_id is
            // missing.
            _cursor.close();
        }
    }
}
