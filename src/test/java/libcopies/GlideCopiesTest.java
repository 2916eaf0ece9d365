/*
 * Checks image-loading helpers built on Glide types. Options return an Option's default until a
 * value is stored under an equal key, and only Options with an updater change the disk cache key.
 * LifecycleListenerGroup forwards start and stop to its listeners. ConnectivityChangeTask reports
 * a connectivity value only when it changes. ImageDecoderContext keeps the parser list and the
 * pool it was given.
 */
package libcopies;

import android.app.Application;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;

import app.image.ImageDecoderContext;
import app.imaging.Option;
import app.imaging.Options;
import app.lifecycle.ConnectivityChangeTask;
import app.lifecycle.ConnectivityReceiver.ConnectivityMonitor;
import app.lifecycle.LifecycleListenerGroup;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlideCopiesTest {
    @Test
    public void optionsFallBackToDefaultsAndFeedCacheKeys() throws Exception {
        Option<Integer> limit = Option.of("limit", 5);
        Options options = new Options();
        // An empty Options returns the default that the Option was created with.
        assertEquals(5, (int) options.get(limit));
        // The key stored here is another Option with the same name, and the lookup still finds it,
        // so Options match by key. A stored null is returned instead of the default.
        options.values.put(Option.of("limit", 1), null);
        assertNull(options.get(limit));

        // This updater feeds the key's bytes and then the value as one byte into the digest.
        Option<Integer> size = new Option<>("size", 0, (keyBytes, value, digest) -> {
            digest.update(keyBytes);
            digest.update(value.byteValue());
        });
        Options keyed = new Options();
        keyed.values.put(size, 7);
        // An Option made with Option.of has no updater here, so "quiet" adds nothing to the
        // digest.
        keyed.values.put(Option.of("quiet", 1), 2);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        keyed.updateDiskCacheKey(digest);

        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update("size".getBytes(StandardCharsets.UTF_8));
        expected.update((byte) 7);
        // The expected digest is the UTF-8 bytes of "size" followed by the byte 7, so only the
        // size option reached the key.
        assertArrayEquals(expected.digest(), digest.digest());
    }

    /**
     * Counts start and stop calls so the test can see what the group forwarded.
     */
    static final class CountingTarget extends CustomTarget<Object> {
        int started;
        int stopped;

        @Override public void onResourceReady(Object resource, Transition<? super Object> transition) {
        }

        @Override public void onLoadCleared(Drawable placeholder) {
        }

        @Override public void onStart() {
            started++;
        }

        @Override public void onStop() {
            stopped++;
        }
    }

    @Test
    public void trackerForwardsLifecycleAndConnectivityTaskReportsOnlyChanges() {
        LifecycleListenerGroup tracker = new LifecycleListenerGroup();
        CountingTarget target = new CountingTarget();
        // The target is added straight to the group's listeners, without any request.
        tracker.listeners.add(target);
        tracker.onStart();
        tracker.onStop();
        // One onStart and one onStop on the group give exactly one call each on the target.
        assertEquals(1, target.started);
        assertEquals(1, target.stopped);

        List<Boolean> reports = new ArrayList<>();
        ConnectivityMonitor monitor = new ConnectivityMonitor(reports::add);
        // The task carries the value true, and running it twice sends the same state twice.
        ConnectivityChangeTask task = new ConnectivityChangeTask(new ConnectivityMonitor.ConnectivityCallback(monitor), true);
        task.run();
        task.run();
        assertTrue(monitor.isConnected);
        // Only one report is recorded, so the second run with an unchanged state reports nothing.
        assertEquals(List.of(true), reports);
    }

    @Test
    public void thumbnailOpenerKeepsTheParserListAsPassed() {
        List<ImageHeaderParser> parsers = new ArrayList<>();
        LruArrayPool pool = new LruArrayPool();
        ImageDecoderContext context = new ImageDecoderContext(parsers, null, pool, RuntimeEnvironment.getApplication().getContentResolver());
        // The parser is added after construction, yet the context sees it below, so the context
        // uses the list that was passed.
        parsers.add(new DefaultImageHeaderParser());

        assertEquals(1, context.headerParsers.size());
        // The pool is the same instance that was passed in.
        assertSame(pool, context.resourcePool);
    }
}
