/*
 * Starts Koin with the app's module on the Robolectric application before each test and stops it
 * after each. The first test fetches every registered type twice to prove each is a single shared
 * instance. It also checks that the wiring between them (context, locale provider, analytics)
 * points at those same instances. The other tests drive rateApp and shareApp on a real activity
 * and read back the intents started and the analytics log line.
 */
package app.di.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.quiz.AppLinks;
import app.quiz.ArticleService;
import app.quiz.CatalogRepository;
import app.quiz.ContextHolder;
import app.quiz.DeviceLocale;
import app.quiz.FirebaseLogger;
import app.quiz.QuizGenerator;
import app.quiz.SettingsStore;
import app.quiz.SoundPlayer;
import app.quiz.SpeechManager;
import app.quiz.TestEnvironment;

@RunWith(RobolectricTestRunner.class)
// A plain Application, so that the test starts Koin itself.
@Config(application = Application.class)
public class AppModuleTest {
    /**
     * The same application object is given to Koin as its Android context and is later compared by
     * identity with ContextHolder's context.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void startKoin() {
        // Koin's context is global, so it is started here and stopped in stopKoin; starting it
        // again without a stop would fail.
        DefaultContextExtKt.startKoin(koinApplication -> {
            KoinExtKt.androidContext(koinApplication, application);
            koinApplication.modules(AppModule.appModule);
            // The lambda is a Kotlin function type, so from Java it has to return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void everyRegisteredTypeIsBuiltOnceFromTheApplication() {
        for (Class<?> type : Arrays.asList(FirebaseLogger.class, TestEnvironment.class, CatalogRepository.class,
                DeviceLocale.class, ArticleService.class, ContextHolder.class, AppLinks.class, QuizGenerator.class,
                SoundPlayer.class, SettingsStore.class, SpeechManager.class)) {
            // Two lookups returning the identical object show the type is registered as a
            // singleton; the class name labels any failure.
            assertSame(type.getName(), KoinJavaComponent.get(type), KoinJavaComponent.get(type));
        }
        assertSame(application, ((ContextHolder) KoinJavaComponent.get(ContextHolder.class)).context);
        SpeechManager speechManager = KoinJavaComponent.get(SpeechManager.class);
        // localeProvider is lazy; getValue resolves it, and the result must be the DeviceLocale
        // singleton.
        assertSame(KoinJavaComponent.get(DeviceLocale.class), speechManager.localeProvider.getValue());
        assertSame(KoinJavaComponent.get(FirebaseLogger.class), ((AppLinks) KoinJavaComponent.get(AppLinks.class)).getAnalytics());
    }

    @Test
    public void rateAppFallsBackToTheWebPageAndLogsTheExit() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With activity checking on, starting an intent that no activity resolves throws, so only
        // intents given a resolver can start.
        shadowOf(application).checkActivities(true);
        String webPage = "https://play.google.com/store/apps/details?id=some.app";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web VIEW intent gets a resolver, so the store-app intent of rateApp has nowhere
        // to go and rateApp must fall back to the web page.
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webPage)), browser);

        ((AppLinks) KoinJavaComponent.get(AppLinks.class)).rateApp(activity, "some.app");

        assertEquals(webPage, shadowOf(activity).getNextStartedActivity().getDataString());
        // The two event parameters may be logged in either order, so the pattern accepts both.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.matches("exit (content_type=google_play item_id=some.app|item_id=some.app content_type=google_play)"));
    }

    @Test
    public void shareAppSendsTheStoreLinkThroughAChooser() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ((AppLinks) KoinJavaComponent.get(AppLinks.class)).shareApp(activity, "section_share", "some.app");

        // The chooser is the activity actually started; the SEND intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=some.app", send.getStringExtra(Intent.EXTRA_TEXT));
        // Only the presence of a subject is checked, not its text.
        assertNotNull(send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
