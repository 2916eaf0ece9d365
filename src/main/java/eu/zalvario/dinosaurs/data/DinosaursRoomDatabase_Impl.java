/*
 * Defines the SQLite schema behind DinosaursRoomDatabase, checks it against the file on disk, and
 * hands out the DAO objects that query it. createOpenHelper wraps a delegate in RoomOpenHelper. On
 * a new file the delegate creates six tables and records a schema hash. On open it turns on
 * foreign keys and starts change tracking, and its onValidateSchema compares each table's real
 * shape with the expected columns, keys and indices. createInvalidationTracker names the same six
 * tables so observers hear of writes to them, and clearAllTables empties them in one transaction.
 * Each of the four DAO accessors builds its implementation on first call and keeps it in a
 * volatile field that all later callers share.
 */
package eu.zalvario.dinosaurs.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.AnimalDao;
import app.dao.AnimalDaoImpl;
import app.dao.ArticleDao;
import app.dao.ArticleDaoImpl;
import app.dao.GeochronologicalUnitDaoImpl;
import app.dao.LocationDaoImpl;
import app.dao.QuestionDao;
import app.dao.QuizDao;

/**
 * Concrete database class: it supplies the open helper, the invalidation tracker, table clearing,
 * and lazily created DAO instances.
 */
@SuppressWarnings("ALL")
public final class DinosaursRoomDatabase_Impl extends DinosaursRoomDatabase {
  /**
   * Holds the ArticleDaoImpl that articleDao returns; null until the first call, then set once
   * under the lock on this.
   */
  public volatile ArticleDaoImpl animalDiscoveryLocationDao;

  /**
   * Holds the AnimalDaoImpl that animalDao returns; null until first requested.
   */
  public volatile AnimalDaoImpl animalDao;

  /**
   * Holds the LocationDaoImpl that questionDao returns; null until first requested.
   */
  public volatile LocationDaoImpl imageDao;

  /**
   * Holds the GeochronologicalUnitDaoImpl that quizDao returns; null until first requested.
   */
  public volatile GeochronologicalUnitDaoImpl locationDao;

  /**
   * Builds the SupportSQLiteOpenHelper that opens the database file. The schema work is done by
   * the RoomOpenHelper callback created here, which calls the delegate's methods as SQLite reports
   * create, open and upgrade events.
   */
  @NonNull
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. The first hash string after the delegate
    // equals the value written into room_master_table by createAllTables, so the two must be
    // changed together or a file created here will not be recognised as matching.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // The animal table has 46 columns with a BLOB primary key; apart from id, only given_name
        // is NOT NULL. Any column change here needs the same change in onValidateSchema, or
        // validation reports a mismatch on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `animal` (`id` BLOB NOT NULL, `name` TEXT, `given_name` TEXT NOT NULL, `wikidata_entity_id` TEXT, `short_description` TEXT, `wikipedia_link` TEXT, `image_url` TEXT, `description` TEXT, `common_name` TEXT, `taxon_name` TEXT, `taxon_author` TEXT, `taxon_name_publication_year` INTEGER, `name_meaning` TEXT, `diet` TEXT, `animal_category` TEXT, `named_after` TEXT, `named_after_short_description` TEXT, `start_year` INTEGER, `end_year` INTEGER, `period` TEXT, `countries_found_in` TEXT, `discovery_country` TEXT, `discovery_date` INTEGER, `taxon_range_map_image` TEXT, `taxon_phylum` TEXT, `taxon_subphylum` TEXT, `taxon_superclass` TEXT, `taxon_grade` TEXT, `taxon_class` TEXT, `taxon_order` TEXT, `taxon_suborder` TEXT, `taxon_infraorder` TEXT, `taxon_family` TEXT, `taxon_genus` TEXT, `taxon_rank` TEXT, `parent_taxon` TEXT, `height` TEXT, `length` TEXT, `weight` TEXT, `size_comparison_diagram` TEXT, `wolfram_language_entity_code` TEXT, `encyclopedia_of_life_id` TEXT, `fossilworks_taxon_id` TEXT, `ncbi_taxonomy_id` TEXT, `global_biodiversity_information_facility_id` TEXT, `encyclopaedia_britannica_online_id` TEXT, PRIMARY KEY(`id`))");
        // Each image belongs to one animal. With CASCADE, deleting an animal deletes its images
        // and changing an animal id rewrites animal_id, but only while foreign keys are enforced,
        // which onOpen switches on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`id` BLOB NOT NULL, `animal_id` BLOB NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`animal_id`) REFERENCES `animal`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Because animal_id is the leading column, queries that filter images by animal can use
        // this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `animal_id_to_image_id_index` ON `image` (`animal_id`, `id`)");
        // parent_unit_id is a nullable BLOB with no declared foreign key, so SQLite does not check
        // that it names an existing unit.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geochronological_unit` (`id` BLOB NOT NULL, `name` TEXT, `given_name` TEXT NOT NULL, `wikidata_entity_id` TEXT, `short_description` TEXT, `wikipedia_link` TEXT, `image_url` TEXT, `description` TEXT, `parent_unit_id` BLOB, `level` TEXT, `start_year` INTEGER, `end_year` INTEGER, `start_time_error_margin` REAL, `major_events` TEXT, `color_code` TEXT, `name_origin` TEXT, `name_origin_short_description` TEXT, `encyclopaedia_britannica_online_id` TEXT, PRIMARY KEY(`id`))");
        // The first eight columns match the ones the other entity tables start with;
        // long_description is the only extra column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`id` BLOB NOT NULL, `name` TEXT, `given_name` TEXT NOT NULL, `wikidata_entity_id` TEXT, `short_description` TEXT, `wikipedia_link` TEXT, `image_url` TEXT, `description` TEXT, `long_description` TEXT, PRIMARY KEY(`id`))");
        // lat and lng are nullable REAL columns, so a location may have no coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` BLOB NOT NULL, `name` TEXT, `given_name` TEXT NOT NULL, `wikidata_entity_id` TEXT, `short_description` TEXT, `wikipedia_link` TEXT, `image_url` TEXT, `description` TEXT, `lat` REAL, `lng` REAL, `named_after` TEXT, `named_after_short_description` TEXT, PRIMARY KEY(`id`))");
        // The composite key stops the same animal and location pair from being stored twice. NO
        // ACTION means that, while enforcement is on, deleting an animal or location still named
        // by a link row is rejected rather than cascaded. Link rows must go first, or the check
        // must be deferred as clearAllTables does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `animal_to_discovery_location` (`animal_id` BLOB NOT NULL, `location_id` BLOB NOT NULL, PRIMARY KEY(`animal_id`, `location_id`), FOREIGN KEY(`animal_id`) REFERENCES `animal`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`location_id`) REFERENCES `location`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `animal_to_discovery_location_index` ON `animal_to_discovery_location` (`animal_id`, `location_id`)");
        // Bookkeeping table that holds the schema identity hash next to the entity tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps exactly one hash row even if this runs again on
        // an existing table.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '712c6e363f3065a528760adc5c0c509c')");
      }

      // RoomOpenHelper uses this when it rebuilds the schema instead of migrating it. It drops the
      // six entity tables but leaves room_master_table, and then tells every registered callback
      // that data was discarded.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `animal`");
        _db.execSQL("DROP TABLE IF EXISTS `image`");
        _db.execSQL("DROP TABLE IF EXISTS `geochronological_unit`");
        _db.execSQL("DROP TABLE IF EXISTS `article`");
        _db.execSQL("DROP TABLE IF EXISTS `location`");
        _db.execSQL("DROP TABLE IF EXISTS `animal_to_discovery_location`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped rather than
        // dereferencing null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables exist on a newly created file. It only forwards the event to the
      // registered callbacks, in list order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection opens. The steps are ordered so that callbacks see a database
      // with mDatabase set, foreign keys enforced and the tracker ready.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // Stored first so that code run from the steps below, including callbacks, can reach the
        // open database through this object.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // The list is read into a local once, and that same reference is checked for null and
        // iterated.
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration step runs, removes the triggers that keep full-text tables in sync.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after a migration, so this is left empty.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn: animal, image, geochronological_unit, article, location,
      // animal_to_discovery_location. For each, it builds the expected TableInfo and compares it
      // with what TableInfo.read finds in the file. It returns a failed result at the first table
      // that differs, so later tables are not checked. It returns success with a null message only
      // when all six match.
      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Initial capacity 46 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsAnimal = new HashMap<String, TableInfo.Column>(46);
        // The Column arguments are name, type affinity, NOT NULL flag, position in the primary key
        // (1 for the first key column, 0 for none), default value (none) and origin.
        _columnsAnimal.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true here matches the NOT NULL on given_name in createAllTables; a mismatch in either
        // place fails validation.
        _columnsAnimal.put("given_name", new TableInfo.Column("given_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("wikidata_entity_id", new TableInfo.Column("wikidata_entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("wikipedia_link", new TableInfo.Column("wikipedia_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("common_name", new TableInfo.Column("common_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_name", new TableInfo.Column("taxon_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_author", new TableInfo.Column("taxon_author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_name_publication_year", new TableInfo.Column("taxon_name_publication_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("name_meaning", new TableInfo.Column("name_meaning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("diet", new TableInfo.Column("diet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("animal_category", new TableInfo.Column("animal_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("named_after", new TableInfo.Column("named_after", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("named_after_short_description", new TableInfo.Column("named_after_short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("start_year", new TableInfo.Column("start_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("end_year", new TableInfo.Column("end_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("countries_found_in", new TableInfo.Column("countries_found_in", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("discovery_country", new TableInfo.Column("discovery_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("discovery_date", new TableInfo.Column("discovery_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_range_map_image", new TableInfo.Column("taxon_range_map_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_phylum", new TableInfo.Column("taxon_phylum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_subphylum", new TableInfo.Column("taxon_subphylum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_superclass", new TableInfo.Column("taxon_superclass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_grade", new TableInfo.Column("taxon_grade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_class", new TableInfo.Column("taxon_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_order", new TableInfo.Column("taxon_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_suborder", new TableInfo.Column("taxon_suborder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_infraorder", new TableInfo.Column("taxon_infraorder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_family", new TableInfo.Column("taxon_family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_genus", new TableInfo.Column("taxon_genus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("taxon_rank", new TableInfo.Column("taxon_rank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("parent_taxon", new TableInfo.Column("parent_taxon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("length", new TableInfo.Column("length", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("size_comparison_diagram", new TableInfo.Column("size_comparison_diagram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("wolfram_language_entity_code", new TableInfo.Column("wolfram_language_entity_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("encyclopedia_of_life_id", new TableInfo.Column("encyclopedia_of_life_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("fossilworks_taxon_id", new TableInfo.Column("fossilworks_taxon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("ncbi_taxonomy_id", new TableInfo.Column("ncbi_taxonomy_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("global_biodiversity_information_facility_id", new TableInfo.Column("global_biodiversity_information_facility_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimal.put("encyclopaedia_britannica_online_id", new TableInfo.Column("encyclopaedia_britannica_online_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty because the animal CREATE statement declares no foreign keys.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimal = new HashSet<TableInfo.ForeignKey>(0);
        // Empty because no index is created on the animal table.
        final HashSet<TableInfo.Index> _indicesAnimal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimal = new TableInfo("animal", _columnsAnimal, _foreignKeysAnimal, _indicesAnimal);
        // Reads the table's actual columns, foreign keys and indices from the open database.
        final TableInfo _existingAnimal = TableInfo.read(_db, "animal");
        // On a mismatch the message names the table and its entity class, then prints the expected
        // and found descriptions, so the differing column can be spotted by comparing the two
        // dumps.
        if (!_infoAnimal.equals(_existingAnimal)) {
          return new RoomOpenHelper.ValidationResult(false, "animal(eu.zalvario.dinosaurs.model.animal.Animal).\n"
                  + " Expected:\n" + _infoAnimal + "\n"
                  + " Found:\n" + _existingAnimal);
        }
        // Three columns, all NOT NULL, matching the image CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(3);
        _columnsImage.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("animal_id", new TableInfo.Column("animal_id", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are referenced table, on-delete action, on-update action, local columns
        // and referenced columns. Both actions are CASCADE to match the image CREATE statement.
        _foreignKeysImage.add(new TableInfo.ForeignKey("animal", "CASCADE", "CASCADE", Arrays.asList("animal_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(1);
        // Unique index over animal_id then id, both ascending; the name, column order and
        // uniqueness must all match the CREATE INDEX statement.
        _indicesImage.add(new TableInfo.Index("animal_id_to_image_id_index", true, Arrays.asList("animal_id", "id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoImage = new TableInfo("image", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(_db, "image");
        if (!_infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "image(eu.zalvario.dinosaurs.model.Image).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        // 18 columns, with only id and given_name NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGeochronologicalUnit = new HashMap<String, TableInfo.Column>(18);
        _columnsGeochronologicalUnit.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("given_name", new TableInfo.Column("given_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("wikidata_entity_id", new TableInfo.Column("wikidata_entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("wikipedia_link", new TableInfo.Column("wikipedia_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // BLOB like the id columns, but nullable and with a key position of 0, so it is not part
        // of the primary key.
        _columnsGeochronologicalUnit.put("parent_unit_id", new TableInfo.Column("parent_unit_id", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("start_year", new TableInfo.Column("start_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("end_year", new TableInfo.Column("end_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL affinity, matching the only floating-point column of this table.
        _columnsGeochronologicalUnit.put("start_time_error_margin", new TableInfo.Column("start_time_error_margin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("major_events", new TableInfo.Column("major_events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("name_origin", new TableInfo.Column("name_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("name_origin_short_description", new TableInfo.Column("name_origin_short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeochronologicalUnit.put("encyclopaedia_britannica_online_id", new TableInfo.Column("encyclopaedia_britannica_online_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, in line with parent_unit_id having no REFERENCES clause.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeochronologicalUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeochronologicalUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeochronologicalUnit = new TableInfo("geochronological_unit", _columnsGeochronologicalUnit, _foreignKeysGeochronologicalUnit, _indicesGeochronologicalUnit);
        final TableInfo _existingGeochronologicalUnit = TableInfo.read(_db, "geochronological_unit");
        if (!_infoGeochronologicalUnit.equals(_existingGeochronologicalUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "geochronological_unit(eu.zalvario.dinosaurs.model.geological.GeochronologicalUnit).\n"
                  + " Expected:\n" + _infoGeochronologicalUnit + "\n"
                  + " Found:\n" + _existingGeochronologicalUnit);
        }
        // Nine columns: the eight shared entity columns plus long_description.
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(9);
        _columnsArticle.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("given_name", new TableInfo.Column("given_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("wikidata_entity_id", new TableInfo.Column("wikidata_entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("wikipedia_link", new TableInfo.Column("wikipedia_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("long_description", new TableInfo.Column("long_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final TableInfo _existingArticle = TableInfo.read(_db, "article");
        if (!_infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "article(eu.zalvario.dinosaurs.model.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // Twelve columns; lat and lng are the only REAL ones.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(12);
        _columnsLocation.put("id", new TableInfo.Column("id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("given_name", new TableInfo.Column("given_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("wikidata_entity_id", new TableInfo.Column("wikidata_entity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("wikipedia_link", new TableInfo.Column("wikipedia_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("named_after", new TableInfo.Column("named_after", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("named_after_short_description", new TableInfo.Column("named_after_short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "location");
        if (!_infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "location(eu.zalvario.dinosaurs.model.Location).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // Two columns, and together they form the whole primary key.
        final HashMap<String, TableInfo.Column> _columnsAnimalToDiscoveryLocation = new HashMap<String, TableInfo.Column>(2);
        // Key position 1 marks animal_id as the first column of PRIMARY KEY(animal_id,
        // location_id).
        _columnsAnimalToDiscoveryLocation.put("animal_id", new TableInfo.Column("animal_id", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 puts location_id second. Swapping the positions would describe a key of
        // (location_id, animal_id) and fail validation.
        _columnsAnimalToDiscoveryLocation.put("location_id", new TableInfo.Column("location_id", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 2, for the two foreign keys added next.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimalToDiscoveryLocation = new HashSet<TableInfo.ForeignKey>(2);
        // NO ACTION for both delete and update, matching the link table's reference to animal.
        _foreignKeysAnimalToDiscoveryLocation.add(new TableInfo.ForeignKey("animal", "NO ACTION", "NO ACTION", Arrays.asList("animal_id"), Arrays.asList("id")));
        // The same NO ACTION rule for the reference to location.
        _foreignKeysAnimalToDiscoveryLocation.add(new TableInfo.ForeignKey("location", "NO ACTION", "NO ACTION", Arrays.asList("location_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAnimalToDiscoveryLocation = new HashSet<TableInfo.Index>(1);
        // Expected unique index over the same two columns as the primary key, in the same order.
        _indicesAnimalToDiscoveryLocation.add(new TableInfo.Index("animal_to_discovery_location_index", true, Arrays.asList("animal_id", "location_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoAnimalToDiscoveryLocation = new TableInfo("animal_to_discovery_location", _columnsAnimalToDiscoveryLocation, _foreignKeysAnimalToDiscoveryLocation, _indicesAnimalToDiscoveryLocation);
        final TableInfo _existingAnimalToDiscoveryLocation = TableInfo.read(_db, "animal_to_discovery_location");
        if (!_infoAnimalToDiscoveryLocation.equals(_existingAnimalToDiscoveryLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "animal_to_discovery_location(eu.zalvario.dinosaurs.model.animal.DiscoveryLocationWithAnimal).\n"
                  + " Expected:\n" + _infoAnimalToDiscoveryLocation + "\n"
                  + " Found:\n" + _existingAnimalToDiscoveryLocation);
        }
        // Reached only when all six tables matched; the null message means there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "712c6e363f3065a528760adc5c0c509c", "63da282c7f0bdc1bc6f5aa99831fc408");
    // The open helper configuration carries the context and database name from the Room
    // configuration, plus the RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory in the configuration picks the helper implementation; this class only passes it
    // the built configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Creates the tracker that notifies observers when any of the listed tables is written.
   */
  @NonNull
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No table here is a full-text table, so no shadow tables map onto content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are defined, so no view depends on the tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These six names must match the CREATE statements; a table left out here would change without
    // notifying its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "animal","image","geochronological_unit","article","location","animal_to_discovery_location");
  }

  /**
   * Deletes every row from the six entity tables in one transaction, then compacts the file. It
   * leaves room_master_table and the schema itself in place.
   */
  @Override
  public void clearAllTables() {
    // Throws when called from the main thread, because the deletes and VACUUM below can take a
    // long time.
    super.assertNotMainThread();
    // The writable handle is taken before the transaction so the finally block can still use it
    // after endTransaction.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign keys are checked at commit, when the link rows are gone too.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With foreign keys on, deleting animals cascades to their images, so the image delete below
      // may find no rows left.
      _db.execSQL("DELETE FROM `animal`");
      _db.execSQL("DELETE FROM `image`");
      _db.execSQL("DELETE FROM `geochronological_unit`");
      _db.execSQL("DELETE FROM `article`");
      _db.execSQL("DELETE FROM `location`");
      _db.execSQL("DELETE FROM `animal_to_discovery_location`");
      // Marks the transaction to commit. If any DELETE throws before this line, endTransaction
      // rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. It runs even when a DELETE failed, and so do the checkpoint and
      // VACUUM after it.
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log into the main file; the returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        // Rebuilds the file so space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists, for each DAO interface, the type converter classes it needs.
   */
  @NonNull
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each of the four DAO interfaces maps to an empty list, so none of them needs a converter
    // from the builder.
    _typeConvertersMap.put(AnimalDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QuizDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ArticleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QuestionDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set: no automatic migration needs a spec class.
   */
  @NonNull
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Supplies the automatic migrations. There are none, so the specs map passed in is not read.
   */
  @NonNull
  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList() with no arguments gives a fixed-size empty list; callers cannot add to it.
    final List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  /**
   * Returns one shared ArticleDaoImpl for this database object, created on first call with
   * double-checked locking on the volatile field.
   */
  @Override
  public final ArticleDao articleDao() {
    // Fast path: once the field is set, callers get the instance without taking the lock.
    if (animalDiscoveryLocationDao != null) {
      return animalDiscoveryLocationDao;
    } else {
      // The lock on this stops two threads that both saw null from each building an instance.
      synchronized(this) {
        // Checked again inside the lock because another thread may have set the field while this
        // one waited.
        if(animalDiscoveryLocationDao == null) {
          // The DAO receives this database so its queries run through the same open helper and
          // transactions.
          animalDiscoveryLocationDao = new ArticleDaoImpl(this);
        }
        return animalDiscoveryLocationDao;
      }
    }
  }

  /**
   * Same lazy pattern as articleDao, for the AnimalDaoImpl kept in animalDao.
   */
  @Override
  public final AnimalDao animalDao() {
    if (animalDao != null) {
      return animalDao;
    } else {
      // Inside the lock, one thread builds the instance and the volatile write makes it visible to
      // threads on the fast path.
      synchronized(this) {
        if(animalDao == null) {
          animalDao = new AnimalDaoImpl(this);
        }
        return animalDao;
      }
    }
  }

  /**
   * Returns the QuizDao, backed by the GeochronologicalUnitDaoImpl kept in locationDao, built once
   * on first call.
   */
  @Override
  public final QuizDao quizDao() {
    if (locationDao != null) {
      return locationDao;
    } else {
      synchronized(this) {
        if(locationDao == null) {
          // Created with this database, then reused by every later call.
          locationDao = new GeochronologicalUnitDaoImpl(this);
        }
        return locationDao;
      }
    }
  }

  /**
   * Returns the QuestionDao, backed by the LocationDaoImpl kept in imageDao, using the same lazy
   * double-checked creation.
   */
  @Override
  public final QuestionDao questionDao() {
    if (imageDao != null) {
      return imageDao;
    } else {
      synchronized(this) {
        if(imageDao == null) {
          // Built at most once per database object, because the null check and assignment both
          // happen under the lock.
          imageDao = new LocationDaoImpl(this);
        }
        return imageDao;
      }
    }
  }
}
