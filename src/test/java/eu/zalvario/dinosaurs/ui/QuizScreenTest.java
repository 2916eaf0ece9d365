/*
 * Plays the quiz end to end through MainActivity. openQuiz lands on the quiz menu, and a card's
 * action opens a QuizQuestionFragment whose session is read from SessionHolder.currentSession.
 * answer taps option cards on the ViewPager2 pages, and advance lets the pause after an answer run
 * out. Sessions and pages arrive off the main thread, so waitForSession and page poll through
 * waitFor, which drains the main looper between short sleeps. Settings go through the Koin
 * SettingsStore before the quiz is opened, and after each test the Catalogue is closed and Koin
 * stopped.
 */
package eu.zalvario.dinosaurs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.quiz.SettingsStore;
import app.quiz.SoundPlayer;
import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.data.Catalogue;
import eu.zalvario.dinosaurs.dto.quiz.QuizType;
import eu.zalvario.dinosaurs.ui.activity.MainActivity;
import eu.zalvario.dinosaurs.ui.fragments.quiz.question.QuizQuestionFragment;
import eu.zalvario.dinosaurs.ui.fragments.quiz.results.QuizResultsFragment;
import eu.zalvario.libraries.materialcards.CardView7;
import prefs.DismissedPrefs;
import quiz.AnimalField;
import quiz.QuizQuestion;
import quiz.QuizSession;
import session.SessionHolder;

/** The quiz from the app's start: menu, playing and results. */
@RunWith(RobolectricTestRunner.class)
public class QuizScreenTest {
    /**
     * Set by openQuiz and read by every helper, so openQuiz must run before any of them.
     */
    MainActivity activity;
    NavController navController;

    @After
    public void closeCatalogue() {
        Catalogue.close();
        // The app's Application started Koin; later tests start their own.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void threeQuestionsWithOneWrongGiveTheirScoreSoundsAndEvents() throws Exception {
        openQuiz();
        CardView7 dinosaurs = activity.findViewById(R.id.quiz_dinosaurs_card);
        // The card's second supplemental action opens the dialog that asks for the number of
        // questions.
        dinosaurs.supplementalAction2.performClick();
        idle();
        AlertDialog countDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) ((ViewGroup) countDialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setValue(3);
        countDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dinosaurs.action1.performClick();
        QuizSession session = waitForSession(3);
        // The player is taken from Koin after the session exists. Its soundPool's shadow records
        // every resource played so far, so each check below only asks whether that sound has been
        // played at some point.
        SoundPlayer soundPlayer = KoinJavaComponent.get(SoundPlayer.class);

        answer(session, 0, true);
        assertTrue(shadowOf(soundPlayer.soundPool).wasResourcePlayed(R.raw.quiz_correct));
        advance();
        assertEquals("Question 2 of 3", ((TextView) activity.findViewById(R.id.question_number)).getText().toString());
        // The wrong option is tapped, and its card's tint must switch to the incorrect-answer
        // colour.
        CardView chosen = answer(session, 1, false);
        assertTrue(shadowOf(soundPlayer.soundPool).wasResourcePlayed(R.raw.quiz_incorrect));
        assertEquals(ContextCompat.getColor(activity, R.color.incorrect_answer_feedback), chosen.getBackgroundTintList().getDefaultColor());
        advance();
        answer(session, 2, true);
        advance();

        assertTrue(currentFragment() instanceof QuizResultsFragment);
        assertTrue(shadowOf(soundPlayer.soundPool).wasResourcePlayed(R.raw.quiz_success));
        // 2 right out of 3 is 66.7%, shown rounded as 67%. The posted score below is that rounded
        // percentage times 100, which gives 6700 rather than 6667.
        assertEquals("67%", ((TextView) activity.findViewById(R.id.quiz_results_score)).getText().toString());
        assertEquals("2 correct answers out of 3", ((TextView) activity.findViewById(R.id.quiz_results_correct_answers)).getText().toString());
        assertEquals("Well done!", ((TextView) activity.findViewById(R.id.quiz_results_encouragement)).getText().toString());
        // The whole log list is turned into one string, so each contains check finds an event name
        // or parameter anywhere in it.
        String events = ShadowLog.getLogsForTag("FirebaseAnalytics").toString();
        assertTrue(events, events.contains("quiz_start") && events.contains("quiz_nb_questions=3"));
        assertTrue(events, events.contains("post_score") && events.contains("score=6700") && events.contains("quiz_type=dinosaurs"));
    }

    @Test
    public void playAgainStartsANewQuizOfTheSameTypeWithItsSoundsInPlaceOfTheResults() throws Exception {
        // Stored before the activity is built, so the Cenozoic quiz below has a single question,
        // and one answer plus advance reaches the results.
        KoinJavaComponent.<SettingsStore>get(SettingsStore.class).putSetting("QUIZ_NUMBER_QUESTIONS", 1);
        openQuiz();
        ((CardView7) activity.findViewById(R.id.quiz_cenozoics_card)).action1.performClick();
        QuizSession first = waitForSession(1);
        answer(first, 0, true);
        advance();

        activity.findViewById(R.id.quiz_results_play_again_button).performClick();
        QuizSession second = waitForSession(1);
        // Play again must build a new session object, yet of the same quiz type.
        assertNotSame(first, second);
        assertEquals(first.quizType, second.quizType);
        assertTrue(currentFragment() instanceof QuizQuestionFragment);
        // Play again replaces the results screen instead of stacking on it, so the entry below the
        // question screen is still the quiz menu.
        assertEquals(R.id.fragment_quiz, navController.getPreviousBackStackEntry().getDestination().getId());
        // It sounds like a quiz started from the menu.
        SoundPlayer soundPlayer = KoinJavaComponent.get(SoundPlayer.class);
        answer(second, 0, true);
        assertTrue(shadowOf(soundPlayer.soundPool).wasResourcePlayed(R.raw.quiz_correct));
        advance();
        assertTrue(shadowOf(soundPlayer.soundPool).wasResourcePlayed(R.raw.quiz_success));
    }

    @Test
    public void aSingleTopicGivesOnlyItsKindOfQuestion() throws Exception {
        // Only the name-meaning topic is on for pterosaurs, so all five questions must ask for it.
        onlyTopic(QuizType.PTEROSAURS, AnimalField.ANIMAL_NAME_MEANING);
        KoinJavaComponent.<SettingsStore>get(SettingsStore.class).putSetting("QUIZ_NUMBER_QUESTIONS", 5);
        openQuiz();
        ((CardView7) activity.findViewById(R.id.quiz_pterosaurs_card)).action1.performClick();

        for (QuizQuestion question : waitForSession(5).questions) {
            assertEquals(AnimalField.ANIMAL_NAME_MEANING, question.mapping.getSecond());
        }
        // page(0) waits until the first page's view holder exists before its text is read.
        assertTrue(((TextView) page(0).findViewById(R.id.quiz_question_question_text)).getText().toString().startsWith("What does the name "));
    }

    @Test
    public void eachTopicAloneGivesTheQuestionsAsked() throws Exception {
        // One activity serves every topic; each check pops back to the menu so the next card can
        // be tapped.
        openQuiz();
        // Every topic that the dialog offers for Dinosaurs, then Height and Weight for Pterosaurs
        // and Marine reptiles.
        for (AnimalField topic : QuizType.DINOSAURS.toQuizFeatures()) {
            assertTopicAloneGivesTenQuestions(QuizType.DINOSAURS, R.id.quiz_dinosaurs_card, topic);
        }
        for (AnimalField topic : new AnimalField[]{AnimalField.ANIMAL_HEIGHT, AnimalField.ANIMAL_WEIGHT}) {
            assertTopicAloneGivesTenQuestions(QuizType.PTEROSAURS, R.id.quiz_pterosaurs_card, topic);
            assertTopicAloneGivesTenQuestions(QuizType.AQUATICS, R.id.quiz_aquatics_card, topic);
        }
    }

    void assertTopicAloneGivesTenQuestions(QuizType type, int card, AnimalField topic) throws Exception {
        // currentSession is cleared first. Every quiz here has 10 questions, so waitForSession
        // would otherwise accept the previous topic's session at once.
        onlyTopic(type, topic);
        SessionHolder.currentSession = null;
        ((CardView7) activity.findViewById(card)).action1.performClick();
        // No question count is stored in this test, and each quiz is expected to have 10
        // questions.
        for (QuizQuestion question : waitForSession(10).questions) {
            assertEquals(topic, question.mapping.getSecond());
        }
        // The message names the type and topic, so a failure shows which pair broke.
        assertEquals(type + " " + topic, "Question 1 of 10", ((TextView) activity.findViewById(R.id.question_number)).getText().toString());
        navController.popBackStack();
        idle();
    }

    @Test
    public void backMidQuizAsksBeforeLeaving() throws Exception {
        openQuiz();
        ((CardView7) activity.findViewById(R.id.quiz_dinosaurs_card)).action1.performClick();
        waitForSession(10);

        // Back goes through the dispatcher, as a real press would. The question screen answers
        // with a dialog and stays in place until the dialog is confirmed.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(currentFragment() instanceof QuizQuestionFragment);
        // Confirming the dialog leaves the quiz and returns to the menu.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(R.id.fragment_quiz, navController.getCurrentDestination().getId());
    }

    /** Stores the quiz type's topic flags with only the given topic on. */
    static void onlyTopic(QuizType type, AnimalField topic) {
        SettingsStore store = KoinJavaComponent.get(SettingsStore.class);
        // The flag array has one slot per topic the type offers, in the same order as
        // toQuizFeatures. The topic must be among them, since indexOf gives -1 otherwise and the
        // store fails.
        boolean[] flags = new boolean[type.toQuizFeatures().size()];
        flags[type.toQuizFeatures().indexOf(topic)] = true;
        store.putSetting(store.getQuizFeaturesKey(type), flags);
    }

    void openQuiz() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's own start-up work is drained before the nav controller is looked up and
        // the menu opened.
        idle();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        DismissedPrefs.markShown("FEATURE_DISCOVERY_QUIZ_ONCE");
        navController.navigate(R.id.fragment_quiz);
        idle();
    }

    /** Waits until the question screen has built a session of the given size and its pages. */
    QuizSession waitForSession(int size) throws InterruptedException {
        // The adapter check matters because page() reads view holders from the pager's
        // RecyclerView, which has none until an adapter is attached.
        waitFor(() -> currentFragment() instanceof QuizQuestionFragment && SessionHolder.currentSession != null
                && SessionHolder.currentSession.questions.size() == size && pager().getAdapter() != null);
        return SessionHolder.currentSession;
    }

    /** Taps the right option of the question, or the one after it; returns the tapped card. */
    CardView answer(QuizSession session, int index, boolean right) throws InterruptedException {
        int correct = session.questions.get(index).correctIndex;
        // A wrong answer takes the next option around four cards: if option 3 is correct, option 0
        // is tapped.
        int option = right ? correct : (correct + 1) % 4;
        int[] cards = {R.id.quiz_question_option_0_card, R.id.quiz_question_option_1_card,
                R.id.quiz_question_option_2_card, R.id.quiz_question_option_3_card};
        CardView card = page(index).findViewById(cards[option]);
        card.performClick();
        return card;
    }

    /** The pause after an answer, then the next page or the results. */
    void advance() {
        // idleFor moves the looper's clock 1600 ms ahead so the delayed move to the next page or
        // the results runs. The idle after it runs whatever that step posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        idle();
    }

    ViewPager2 pager() {
        return activity.findViewById(R.id.quiz_view_pager);
    }

    android.view.View page(int position) throws InterruptedException {
        // The ViewPager2's first child is its internal RecyclerView, which holds the page views.
        RecyclerView recycler = (RecyclerView) pager().getChildAt(0);
        waitFor(() -> {
            // Each poll moves the clock one 16 ms frame, so the layout passes that create the
            // wanted page can happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return recycler.findViewHolderForAdapterPosition(position) != null;
        });
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    Fragment currentFragment() {
        // The nav host's child fragment manager marks the destination on screen as its primary
        // navigation fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets Room answer on its own thread and the main looper deliver, up to 20 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Uses real time, sleeping 5 ms between polls, because the work runs on other threads that
        // the looper clock does not drive.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(5);
        }
        // The condition is checked once more, so a condition that became true just at the deadline
        // still passes; otherwise the test fails with this message.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
