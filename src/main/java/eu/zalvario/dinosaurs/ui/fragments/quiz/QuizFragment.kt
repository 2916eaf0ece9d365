/*
 * Builds a quiz screen of five category cards. Each card is paired with an illustration loaded
 * through Glide and wired to click listeners that receive this fragment. onCreateView inflates the
 * layout and stores the binding that onResume and onViewCreated later dereference, so it must run
 * first. Each resume resets the quiz preferences and re-attaches the card listeners. While
 * DismissedPrefs still allows it, and outside the test environment, a tap-target tour highlights
 * the dinosaurs card's actions. getQuizTypeForView maps a card's id back to a QuizType.
 */
package eu.zalvario.dinosaurs.ui.fragments.quiz

import com.bumptech.glide.Glide
import prefs.DismissedPrefs
import config.QuizPrefs
import app.quiz.TestEnvironment
import app.quiz2.NumberQuestionsClickListener
import app.quiz2.QuizCardClickListener
import app.quiz2.QuizTypeClickListener
import app.ui.details.BaseFragment
import listeners.QuizTopicsClickListener
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.dto.quiz.QuizType
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import eu.zalvario.libraries.materialcards.CardView7
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import eu.zalvario.dinosaurs.databinding.FragmentQuizBinding as QuizFragmentBinding
import xd.Illustration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import java.util.Collections

class QuizFragment : BaseFragment() {
    /**
     * Stays null until onCreateView assigns it; every later read uses !! and throws if it runs
     * before that.
     */
    private var binding: QuizFragmentBinding? = null
    private val quizPrefsLazy: QuizPrefs by inject()
    private val testEnvironment: TestEnvironment by inject()

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {
        setupToolbar()
        val view = inflater.inflate(R.layout.fragment_quiz, root, false)

        // Binding wraps the same inflated view that is returned, so the cards it exposes are the
        // ones on screen.
        binding = QuizFragmentBinding.bind(view)

        (activity as MainActivity).loadInterstitialAd()
        (activity as MainActivity).showPlayButton()
        configureFragment()

        setTitleFromResource(R.string.nav_quiz)

        return view
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, before the cards are rewired.
        quizPrefsLazy.reset()

        val views = mapOf(
            binding!!.quizDinosaursCard to Illustration.RAJASAURS,
            binding!!.quizPterosaursCard to Illustration.PTEROSAUR,
            binding!!.quizAquaticsCard to Illustration.ANGOLASAURUS,
            binding!!.quizCenozoicsCard to Illustration.MAMMOTH,
            binding!!.quizAllCategoriesCard to Illustration.WATERFALL_MOUNTAIN_LANDSCAPE,
        )

        // Each card is cast to CardView7, so a layout change to another view type throws
        // ClassCastException here. setOnClickListener keeps a single listener, so rewiring on each
        // resume replaces the listeners rather than stacking them.
        views.forEach { (view, illustration) ->
            val card = view as CardView7

            card.setOnClickListener(QuizTypeClickListener(this))

            card.action1?.setOnClickListener(QuizCardClickListener(this, view))
            card.supplementalAction2?.setOnClickListener(NumberQuestionsClickListener(this))
            card.supplementalAction3?.setOnClickListener(QuizTopicsClickListener(this, card, 1))

            // Cards without an image view are skipped; Glide ties the request to this fragment's
            // lifecycle.
            card.image?.let {
                Glide.with(this)
                    .load(illustration.url)
                    .centerCrop()
                    .into(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The tour is skipped in the test environment and whenever DismissedPrefs reports this key
        // as already shown.
        if (!testEnvironment.isTestEnvironment() && DismissedPrefs.shouldShow("FEATURE_DISCOVERY_QUIZ_ONCE")) {
            val sequence = TapTargetSequence(requireActivity())

            val targets = arrayOf<TapTarget>(
                TapTarget.forView(
                    binding!!.quizDinosaursCard.action1,
                    getString(R.string.feature_discovery_quiz_start_title),
                    getString(R.string.feature_discovery_quiz_start_description),
                ),
                TapTarget.forView(
                    binding!!.quizDinosaursCard.supplementalAction2,
                    getString(R.string.feature_discovery_quiz_number_questions_title),
                ),
                TapTarget.forView(
                    binding!!.quizDinosaursCard.supplementalAction3,
                    getString(R.string.feature_discovery_quiz_topics_title),
                ),
            )
            sequence.targets(*targets)
            // Dismissing one target moves on to the next instead of ending the tour.
            sequence.continueOnCancel(true)

            // Start only when there is something to show and the sequence is not already running
            sequence.start()

            // Marked right after starting, not on completion, so a tour left halfway is not
            // offered again.
            DismissedPrefs.markShown("FEATURE_DISCOVERY_QUIZ_ONCE")
        }
    }

    /**
     * Example: a view with id quiz_aquatics_card yields QuizType.AQUATICS. Any other id throws
     * IllegalStateException, so only the five quiz cards may be passed.
     */
    fun getQuizTypeForView(view: View): QuizType {
        return when (view.id) {
            R.id.quiz_all_categories_card -> QuizType.ALL
            R.id.quiz_aquatics_card -> QuizType.AQUATICS
            R.id.quiz_cenozoics_card -> QuizType.CENOZOICS
            R.id.quiz_dinosaurs_card -> QuizType.DINOSAURS
            R.id.quiz_pterosaurs_card -> QuizType.PTEROSAURS
            else -> throw IllegalStateException()
        }
    }
}
