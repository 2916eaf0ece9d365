/*
 * Shared by the database tests: open returns the app's database singleton for the current
 * application, and close releases it. Both value and after block until a LiveData delivers,
 * pumping the main looper meanwhile so posted results arrive.
 */
package eu.zalvario.dinosaurs.data;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Opens the shipped catalogue through the app's database class and reads LiveData results. */
public final class Catalogue {
    public static DinosaursRoomDatabase open() {
        return DinosaursRoomDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Each test has its own application, so the singleton of the previous test is let go. */
    public static void close() {
        // Closing and nulling the field means the next open does not find this instance there.
        if (DinosaursRoomDatabase.instance != null) {
            DinosaursRoomDatabase.instance.close();
            DinosaursRoomDatabase.instance = null;
        }
    }

    /** Observes until Room has run the query on its own thread and posted the result. */
    public static <T> T value(LiveData<T> liveData) throws InterruptedException {
        return firstValue(liveData, null);
    }

    /** The first list the stream gives after the change (a stale list it still holds is skipped). */
    public static <T> T after(LiveData<T> liveData, Runnable change) throws InterruptedException {
        return firstValue(liveData, change);
    }

    /**
     * Registers an observer that appends every delivered value and optionally clears the list and
     * runs the change. It then idles the main looper every 5 ms for up to 20 seconds until
     * something arrives.
     */
    private static <T> T firstValue(LiveData<T> liveData, Runnable change) throws InterruptedException {
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        // observeForever needs no lifecycle owner; a value the LiveData already holds can be
        // delivered right away, which is why the change path clears the list first.
        liveData.observeForever(observer);
        if (change != null) {
            values.clear();
            change.run();
        }
        long deadline = System.currentTimeMillis() + 20000;
        while (values.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        liveData.removeObserver(observer);
        if (values.isEmpty()) {
            // Nothing by the deadline fails the test instead of returning null.
            throw new AssertionError("no value from " + liveData);
        }
        // Only the first value is returned; any later ones are dropped along with the observer.
        return values.get(0);
    }
}
