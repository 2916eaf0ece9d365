/*
 * Keeps one Room database per process, opened from the bundled dinosaurs.db asset, and exposes its
 * four DAOs. Companion.getInstance builds it lazily under a lock. getDatabase, locationDao and
 * geochronologicalUnitDao return the same objects as getInstance, questionDao and quizDao.
 */
package eu.zalvario.dinosaurs.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.AnimalDao;
import app.dao.ArticleDao;
import app.dao.QuestionDao;
import app.dao.QuizDao;

/**
 * The read-only catalogue. It is copied on first use from the asset dinosaurs.db that the build
 * makes from src/main/catalogue/dinosaurs.sql; DinosaursRoomDatabase_Impl checks its schema.
 */
public abstract class DinosaursRoomDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    /**
     * Both fields name one Companion object, so getInstance locks on that same object whichever
     * field a caller uses.
     */
    public static final Companion companion = Companion;

    static volatile DinosaursRoomDatabase instance;

    public abstract ArticleDao articleDao();

    public abstract AnimalDao animalDao();

    public abstract QuizDao quizDao();

    public abstract QuestionDao questionDao();

    public QuestionDao locationDao() {
        return questionDao();
    }

    public QuizDao geochronologicalUnitDao() {
        return quizDao();
    }

    public static final class Companion {
        public DinosaursRoomDatabase getInstance(Context context) {
            synchronized (this) {
                if (instance == null) {
                    // The application context ties the database to the process rather than to the
                    // caller's screen. createFromAsset copies the asset only when no database file
                    // exists yet.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DinosaursRoomDatabase.class, "dinosaurs.db")
                            .createFromAsset("dinosaurs.db")
                            .build();
                }
                return instance;
            }
        }

        public DinosaursRoomDatabase getDatabase(Context context) {
            return getInstance(context);
        }
    }
}
