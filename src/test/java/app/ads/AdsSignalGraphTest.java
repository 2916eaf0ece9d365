/*
 * Tests the ads graph: the service locator's root future and component wiring, the settings
 * future, the reporting listener's event code, and TaskRunner, whose int picks which step of its
 * target runs.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.exoplayer2.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import logging.LoggerModule;
import modules.HelperModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import params.NonEmptyValues;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsSignalGraphTest {

    @Test
    public void locatorBuildsOneRootFutureOverAllComponents() throws Exception {
        AdsServiceLocator locator = new AdsServiceLocator(new AppComponent(), new HelperModule(), new NonEmptyValues(), new NetworkModule(), new LoggerModule());

        // The root future must resolve to the locator's rootFactory, and getRoot must return the
        // same future every time rather than a new one.
        assertSame(locator.rootFactory, locator.getRoot().get());
        assertSame(locator.getRoot(), locator.getRoot());
        // The first dependency of allComponents is a list of 34 components, and eventSource takes
        // allComponents as its second dependency.
        assertEquals(34, ((List) locator.allComponents.dependencies[0]).size());
        assertSame(locator.allComponents, locator.eventSource.dependencies[1]);
    }

    @Test
    public void settingsFutureReportsVersionAndCombinesBothSignals() throws Exception {
        SettingsFuture source = new SettingsFuture(new TaskExecutor());

        // The version is pinned at 47, and createAll's future gives two results, both null here.
        assertEquals(47, source.getVersion());
        assertEquals(Arrays.asList(null, null), source.createAll().get());
    }

    @Test
    public void reportingListenerLogsCode22() {
        List<Integer> codes = new ArrayList<>();
        EventRecorder recorder = new EventRecorder() {
            @Override
            public void log(int code) {
                codes.add(code);
            }
        };

        // One event makes the listener log through the recorder exactly once, with code 22.
        new ReportingListener(new ReportingHost(new ReportingState(recorder))).onEvent(new EventKind(), new EventTimestamp());

        assertEquals(Arrays.asList(22), codes);
    }

    @Test
    public void preparingLoaderPublishesTracksOnce() {
        TrackLoader loader = new TrackLoader();
        TrackQueue queue = new TrackQueue();
        queue.format = new Format.Builder().setSampleMimeType("audio/mpeg").build();
        // One audio track at index 0, a ready source and a duration of 5,000,000 microseconds (5
        // s) give the prepare step what it needs.
        loader.trackEntries.put(0, new TrackEntry(queue));
        loader.sourceReady = true;
        loader.durationSource = new DurationSource() {
            @Override
            public long getDurationUs() {
                return 5_000_000L;
            }

            @Override
            public boolean check() {
                return true;
            }
        };
        List<Long> durations = new ArrayList<>();
        loader.listener = info -> durations.add(info.durationUs);
        int[] prepared = new int[1];
        loader.callback = l -> prepared[0]++;

        new TaskRunner(loader, 0).run();
        // Running the step twice checks that it prepares only once: the callback count stays 1 and
        // the duration is published once.
        new TaskRunner(loader, 0).run();

        assertTrue(loader.prepared);
        assertEquals(1, prepared[0]);
        assertTrue(loader.hasVideoOrAudio);
        // After preparing, the load condition is closed and the single track gives one format
        // group.
        assertFalse(loader.loadCondition.open);
        assertEquals(1, loader.formatGroups.length);
        assertEquals(Arrays.asList(5_000_000L), durations);
    }

    @Test
    public void nativeAdGoesToTheListenerOfItsTemplate() {
        int[] templateId = {6};
        NativeAdPresenter presenter = new NativeAdPresenter();
        presenter.adData = new NativeAdData() {
            @Override
            public int getTemplateId() {
                return templateId[0];
            }

            @Override
            public String getCustomTemplateId() {
                return null;
            }

            @Override
            public Object getMediaContent() {
                return null;
            }
        };
        UnifiedAd ad = new UnifiedAd();
        presenter.unifiedAdProvider = () -> ad;
        List<UnifiedAd> loaded = new ArrayList<>();
        presenter.listeners.unifiedListener = loaded::add;

        // Case 2 delivers the unified ad while the template id is 6; after switching to 5 the
        // second run adds nothing, so the listener sees the ad once.
        new TaskRunner(presenter, 2).run();
        templateId[0] = 5;
        new TaskRunner(presenter, 2).run();

        assertEquals(Arrays.asList(ad), loaded);
    }

    @Test
    public void otherCasesRunTheirOwnStep() {
        List<String> steps = new ArrayList<>();

        // Cases 1, 3 and 4 call surfaceCreated, execute and resume on their targets, and the steps
        // must appear in the order of the runs.
        new TaskRunner((SurfaceHost) (name, parameters) -> steps.add(name), 1).run();
        new TaskRunner((PendingTask) () -> steps.add("execute"), 3).run();
        new TaskRunner(new RequestWorker(new RequestSession(() -> steps.add("resume"))), 4).run();

        assertArrayEquals(new String[]{"surfaceCreated", "execute", "resume"}, steps.toArray());
    }
}
