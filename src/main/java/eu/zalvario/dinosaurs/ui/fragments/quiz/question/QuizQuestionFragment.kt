/*
 * Runs one quiz as a pager of questions with a progress bar and optional answer sounds.
 * onCreateView inflates the binding, prepares the toolbar, ads and pager, loads sounds when
 * enabled, and routes back presses to an exit dialog. onViewCreated then builds the view model,
 * reads the question count setting and observes the animal list for the chosen quiz type through a
 * QuizItemsObserver. setupPager needs viewModel.currentQuiz to be set first, and updateProgress
 * reads the session held in SessionHolder. Both use the binding, so they only work after
 * onCreateView.
 */
package eu.zalvario.dinosaurs.ui.fragments.quiz.question

import app.timescale.QuizQuestionAdapter
import android.animation.ObjectAnimator
import android.media.SoundPool
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.MarginPageTransformer
import app.ui.details.BaseFragment
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.dto.quiz.QuizType
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import extensions.updateBannerAd
import session.SessionHolder
import java.util.Locale
import quiz.AnimalField
import org.koin.android.ext.android.getKoin
import app.quiz3.AnimalViewModel
import app.quiz3.NavigateUpClickListener
import app.quiz3.QuizItemsObserver
import app.quiz3.QuizQuestionFragmentArgs
import app.quiz.QuizGenerator
import app.quiz.SettingsStore
import app.quiz.SoundPlayer
import eu.zalvario.dinosaurs.databinding.FragmentQuizQuestionBinding as QuizQuestionBinding

class QuizQuestionFragment : BaseFragment() {
    val args: QuizQuestionFragmentArgs by navArgs()
    @JvmField
    val dataLazy =
        lazy<QuizGenerator> { getKoin().get() }
    private val preferencesLazy =
        lazy<SettingsStore> { getKoin().get() }

    private val soundPlayerLazy =
        lazy<SoundPlayer> { getKoin().get() }

    private var _binding: QuizQuestionBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding: QuizQuestionBinding get() = _binding!!
    lateinit var viewModel: AnimalViewModel
    private lateinit var quizPagerAdapter: QuizQuestionAdapter
    /**
     * Progress bar units per question. With 10 questions the bar max is 500; when 3 are answered,
     * asked is 4 and the bar animates to 200.
     */
    private val PROGRESS_PER_QUESTION = 50

    // <editor-fold defaultstate="collapsed" desc="Lifecycle">
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Scoped to this fragment, so the model is shared by calls within this fragment instance.
        viewModel = ViewModelProvider(this)[AnimalViewModel::class.java]

        // Defaults to 10 questions; the cast throws ClassCastException if the stored value is not
        // an Int.
        val questionsCount = preferences.getSetting(
            "QUIZ_NUMBER_QUESTIONS",
            10
        ) as Int
        // ALL observes the combined list; every other type is looked up in the map below.
        when (args.quizType) {
            QuizType.ALL -> {
                setTitleFromResource(R.string.quiz_all_categories_title)
                viewModel.allAnimals.observe(viewLifecycleOwner,
                     QuizItemsObserver(this, questionsCount)
                )
            }
            else -> {
                setTitle(
                    getString(
                        R.string.quiz_title, getString(
                            args.quizType.nameRes
                        ).lowercase(Locale.ROOT)
                    )
                )
                val liveDataMap = hashMapOf(
                    QuizType.DINOSAURS to viewModel.dinosaurs,
                    QuizType.PTEROSAURS to viewModel.pterosaurs,
                    QuizType.CENOZOICS to viewModel.cenozoics,
                    QuizType.AQUATICS to viewModel.marineReptiles
                )
                // A quiz type missing from the map gives null, so nothing is observed and no
                // questions load.
                liveDataMap[args.quizType]?.observe(
                    viewLifecycleOwner,
                    QuizItemsObserver(this, questionsCount)
                )
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,): View? {
        setupToolbar()
        // Must come before any binding access below, because binding unwraps _binding with !!.
        _binding = QuizQuestionBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        updateBannerAd((activity as MainActivity).bottomBannerAd)
        (activity as MainActivity).hidePlayButton()
        setupAds()
        setupUpNavigation()
        setTitleFromResource(R.string.nav_quiz_question)

        // Users cannot swipe between questions, so page changes come only from code.
        binding.quizViewPager.isUserInputEnabled = false
        binding.quizViewPager.setPageTransformer(MarginPageTransformer(0))
        // Sounds are loaded only when enabled in the default shared preferences
        if (PreferenceManager.getDefaultSharedPreferences(soundPlayer.context)
                .getBoolean(soundPlayer.context.getString(R.string.preference_key_quiz_sounds), true)
        ) {
            // A new pool is built each time the view is created, and only when the sounds
            // preference is on. It defaults to on.
            soundPlayer.soundPool = SoundPool.Builder()
                .setMaxStreams(soundPlayer.maxStreams)
                .build()
            // Slots hold the correct, incorrect, success and failure sounds in that order.
            // SoundPool.load returns an id at once, while the audio finishes loading in the
            // background.
            soundPlayer.soundIds = IntArray(4)
            soundPlayer.soundIds!![0] =
                soundPlayer.soundPool!!.load(soundPlayer.context, R.raw.quiz_correct, 1)
            soundPlayer.soundIds!![1] =
                soundPlayer.soundPool!!.load(soundPlayer.context, R.raw.quiz_incorrect, 1)
            soundPlayer.soundIds!![2] =
                soundPlayer.soundPool!!.load(soundPlayer.context, R.raw.quiz_success, 1)
            soundPlayer.soundIds!![3] =
                soundPlayer.soundPool!!.load(soundPlayer.context, R.raw.quiz_failure, 1)
        }

        // Back presses ask for confirmation instead of leaving the quiz. The callback is tied to
        // this view's lifecycle, so a recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { showExitDialog() }

        return binding.root
    }

    /**
     * OK navigates up through NavigateUpClickListener. Cancel has no listener, so it only
     * dismisses the dialog.
     */
    private fun showExitDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.quiz_exit_dialog_title)
            .setPositiveButton(
                android.R.string.ok, NavigateUpClickListener(this)
            )
            .setNegativeButton(android.R.string.cancel, null)
            .create().show()
    }
    // </editor-fold>

    fun updateProgress() {
        // With no active session the bar and label are left unchanged.
        val questions = SessionHolder.currentSession?.questions ?: return
        val questionsCount = questions.size
        // Answered questions plus one gives the number of the current question. With 2 of 10
        // answered, it shows 3 of 10 and the bar moves to 150 of 500.
        val asked = questions.filter { it.chosenIndex != null }.size + 1
        binding.progressBar.max = PROGRESS_PER_QUESTION * questionsCount
        val animator = ObjectAnimator.ofInt(
            binding.progressBar,
            "progress",
            PROGRESS_PER_QUESTION * asked
        )
        // Animates over 500 ms from the bar's current value, slowing near the end.
        animator.duration = 500
        animator.interpolator = DecelerateInterpolator()
        animator.start()
        binding.questionNumber.text = getString(
            R.string.quiz_question_template_number,
            asked.toString(), questionsCount.toString()
        )
    }

    // <editor-fold defaultstate="collapsed" desc="Pager">
    fun setupPager() {
        // The !! throws if the quiz has not been set on the view model yet.
        val questions = viewModel.currentQuiz!!.questions
        val quizViewPager = binding.quizViewPager
        quizPagerAdapter = QuizQuestionAdapter(
            this,questions, quizViewPager
        )
        binding.quizViewPager.adapter = quizPagerAdapter
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Content">
    fun loadQuizFeatures(quizType: QuizType): List<AnimalField> {
        // The full feature list sets how many flags the saved array defaults to.
        val quizFeatures = quizType.toQuizFeatures()
        val size = quizFeatures.size
        val key = preferences.getQuizFeaturesKey(quizType)
        val defaults = BooleanArray(size) { true }
        // With nothing saved, every feature is enabled. The cast throws if the stored value is not
        // a BooleanArray.
        val saved = preferences.getSetting(key, defaults) as BooleanArray
        return quizType.toQuizFeatures(saved)
    }
    // </editor-fold>

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up button asks for confirmation just like a back press. Other items
            // return false so they are handled elsewhere.
            android.R.id.home -> {
                showExitDialog()
                true
            }
            else -> false
        }
    }

    /**
     * Delegates to the Koin-backed lazies, so each dependency is resolved on its first use.
     */
    private val preferences : SettingsStore get() = preferencesLazy.value
    private val soundPlayer : SoundPlayer get() = soundPlayerLazy.value

    companion object {
        const val NO_INDEX : Int = 0
    }
}
