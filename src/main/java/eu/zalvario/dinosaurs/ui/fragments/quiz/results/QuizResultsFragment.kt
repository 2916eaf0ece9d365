/*
 * Shows the results screen at the end of a quiz. onCreateView inflates the layout, checks that
 * every required child view exists, builds the binding and registers the back handler.
 * onViewCreated gets the view model, plays a pass or fail sound and logs the score. onStart then
 * fills in the image, texts and animation and wires the buttons for the quiz type. The back button
 * and the toolbar home item both go through showAdThenNavigate. The order matters: the binding
 * exists only between onCreateView and onDestroyView, and viewModel is set in onViewCreated before
 * onStart reads it.
 */
package eu.zalvario.dinosaurs.ui.fragments.quiz.results

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.n_2
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import app.ui.details.BaseFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import databinding.QuizResultsBinding
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.dto.quiz.QuizType
import eu.zalvario.dinosaurs.model.animal.AnimalCategory
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import androidx.navigation.NavDirections as Directions
import androidx.navigation.NavController
import org.koin.android.ext.android.inject
import quiz.QuizSession as Quiz
import quizresults.GoToQuizMenuClickListener
import quizresults.LearnMoreClickListener
import app.di.nav.ToAnimalsFragmentArgs as LearnMoreDirections
import quizresults.PlayAgainClickListener
import app.quiz.FirebaseLogger
import app.quiz.SoundPlayer
import app.quiz3.AnimalViewModel
import java.util.Locale

class QuizResultsFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin on first use, as is soundPlayer below.
     */
    val analytics: FirebaseLogger by inject()
    val soundPlayer: SoundPlayer by inject()
    /**
     * Assigned in onViewCreated; onStart reads it, so touching it before onViewCreated has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AnimalViewModel
    /**
     * Non-null only from the end of onCreateView until onDestroyView; onStart and setupButtons
     * dereference it with !!, so calling them outside that window throws.
     */
    var binding: QuizResultsBinding? = null

    // Shows the interstitial ad if one is loaded, then navigates to the given directions or back.
    fun showAdThenNavigate(directions: Directions?) {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        val mainActivity: MainActivity = activity as MainActivity
        val mInterstitialAd = mainActivity.interstitialAd
        if (mInterstitialAd != null) {
            mInterstitialAd.show(mainActivity)
        } else {
            // A missing ad is only reported to Crashlytics; navigation below runs either way, so
            // the user is never held on this screen.
            FirebaseCrashlytics.getInstance().recordException(Exception("The rewarded ad wasn't loaded yet."))
        }
        val navController: NavController = NavHostFragment.findNavController(this@QuizResultsFragment)
        // Navigation happens right after show() returns, without waiting for the ad to close. Null
        // directions, which both back and home pass, pop the back stack; otherwise the given
        // destination is opened.
        directions?.let { navController.navigate(it) } ?: navController.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setupToolbar()

        val v: View = inflater.inflate(R.layout.fragment_quiz_results, container, false)
        // Required views are looked up one by one, and the first missing one throws a
        // NullPointerException that names its resource, so the binding is built only when every
        // checked view is present.
        val quizResultsCorrectAnswers: AppCompatTextView? =
            v.findViewById<View>(R.id.quiz_results_correct_answers) as AppCompatTextView?
        if (quizResultsCorrectAnswers == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    v.resources.getResourceName(
                        R.id.quiz_results_correct_answers
                    )
                )
            )
        } else {
            val quizResultsEncouragement: AppCompatTextView? =
                v.findViewById<View>(R.id.quiz_results_encouragement) as AppCompatTextView?
            if (quizResultsEncouragement == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        v.resources.getResourceName(
                            R.id.quiz_results_encouragement
                        )
                    )
                )
            } else {
                val quizResultsGoToQuizMenu: AppCompatButton? =
                    v.findViewById<View>(R.id.quiz_results_go_to_quiz_menu) as AppCompatButton?
                if (quizResultsGoToQuizMenu == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            v.resources.getResourceName(
                                R.id.quiz_results_go_to_quiz_menu
                            )
                        )
                    )
                } else {
                    val quizResultsImage: AppCompatImageView? =
                        v.findViewById<View>(R.id.quiz_results_image) as AppCompatImageView?
                    if (quizResultsImage == null) {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                v.resources.getResourceName(
                                    R.id.quiz_results_image
                                )
                            )
                        )
                    } else {
                        val quizResultsLearnMoreButton: AppCompatButton? =
                            v.findViewById<View>(R.id.quiz_results_learn_more_button) as AppCompatButton?
                        if (quizResultsLearnMoreButton == null) {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    v.resources.getResourceName(
                                        R.id.quiz_results_learn_more_button
                                    )
                                )
                            )
                        } else {
                            val quizResultsPlayAgainButton: AppCompatButton? =
                                v.findViewById<View>(R.id.quiz_results_play_again_button) as AppCompatButton?
                            if (quizResultsPlayAgainButton == null) {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        v.resources.getResourceName(
                                            R.id.quiz_results_play_again_button
                                        )
                                    )
                                )
                            } else {
                                val quizResultsScore: AppCompatTextView? =
                                    v.findViewById<View>(R.id.quiz_results_score) as AppCompatTextView?
                                if (quizResultsScore == null) {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            v.resources.getResourceName(
                                                R.id.quiz_results_score
                                            )
                                        )
                                    )
                                } else {
                                    val quizScoreViewGroup: LinearLayout? =
                                        v.findViewById<View>(R.id.quiz_score_view_group) as LinearLayout?
                                    if (quizScoreViewGroup == null) {
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                v.resources.getResourceName(
                                                    R.id.quiz_score_view_group
                                                )
                                            )
                                        )
                                    } else {
                                        // The inflated root is cast to LinearLayout, so the
                                        // layout's root element must be one or this throws
                                        // ClassCastException.
                                        binding = QuizResultsBinding(
                                            v as LinearLayout,
                                            quizResultsCorrectAnswers,
                                            quizResultsEncouragement,
                                            quizResultsGoToQuizMenu,
                                            quizResultsImage,
                                            quizResultsLearnMoreButton,
                                            quizResultsPlayAgainButton,
                                            quizResultsScore
                                        )
                                        val mainActivity: MainActivity = activity as MainActivity
                                        n_2.e(mainActivity.bottomBannerAd)
                                        mainActivity.hidePlayButton()
                                        setupUpNavigation()
                                        setTitleFromResource(R.string.nav_quiz_results)

                                        // Registered with this view as the lifecycle owner, so
                                        // the back button goes through the ad-then-back path only
                                        // while the view is started, and a recreated view adds no
                                        // second callback.
                                        requireActivity().onBackPressedDispatcher
                                            .addCallback(viewLifecycleOwner) {
                                                showAdThenNavigate(null)
                                            }

                                        return v
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Only the toolbar's home item is handled here; returning false for any other item leaves it
     * to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showAdThenNavigate(directions = null)
            return true
        }

        return false
    }


    override fun onDestroyView() {
        // Clears the sound ids, releases the pool and nulls it, so the player keeps no pool once
        // this screen's view is gone.
        soundPlayer.soundIds = null
        soundPlayer.soundPool?.release()
        soundPlayer.soundPool = null
        // The binding goes with the view; a view made again binds anew in onCreateView.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the same model instance is returned when the view is
        // recreated, but it is not shared with other fragments.
        viewModel = ViewModelProvider(this).get(AnimalViewModel::class.java)
        // With no current quiz, no sound plays and nothing is logged, but onStart dereferences
        // currentQuiz with !! and would throw.
        viewModel.currentQuiz?.apply {
            // The cutoff is the one of the image and encouragement in onStart: 50 or less plays
            // the failure sound 4, anything above the success sound 3.
            soundPlayer.playSound(if (scorePercent() <= 50) 4 else 3)
            val bundle = Bundle()
            // The percent is multiplied by 100 before logging, e.g. a score of 70 is sent as 7000.
            bundle.putLong("score", scorePercent() * 100L)
            // Lowercased with Locale.ROOT so the logged quiz type does not depend on the device
            // language.
            bundle.putString("quiz_type", quizType.toString().lowercase(Locale.ROOT))
            analytics.logEvent("post_score", bundle)
        }
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen fills the texts again, replays the
        // animation and sets fresh button listeners.
        viewModel.currentQuiz!!.let { quiz: Quiz ->
            binding!!.apply {
                // Same cutoff as the sound in onViewCreated: a score of 50 gets the first image
                // and encouragement text, and 51 gets the second.
                if (quiz.scorePercent() <= 50) {
                    Glide.with(this@QuizResultsFragment).load("https://i.ibb.co/CbMn6j8/pterosaur.jpg")
                        .centerCrop().into(image)
                    encouragement.text = getString(R.string.quiz_results_encouragement_1)
                } else {
                    Glide.with(this@QuizResultsFragment).load("https://i.ibb.co/nQVnyKS/rajasaurs.jpg")
                        .centerCrop().into(image)
                    encouragement.text = getString(R.string.quiz_results_encouragement_2)
                }
                score.text =
                    getString(R.string.quiz_results_template_score).format(quiz.scorePercent().toString())
                // Fills the correct count and the question count into the template, e.g. "7" and
                // "10". The result is then parsed as HTML, so markup in the string resource shows
                // as styled text.
                correctAnswers.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.quiz_results_template_correct_answers,
                        quiz.countCorrect().toString(),
                        quiz.questions.size.toString(),
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // Over 400 ms the value goes from 0 up to 45 and settles at 40. Negating it moves
                // the image up, so it rises 45 px and comes to rest 40 px above its laid-out
                // position.
                ValueAnimator.ofFloat(0f, 45f, 40f).apply {
                    duration = 400
                    addUpdateListener { animation: ValueAnimator ->
                        val translationValue: Float = animation.animatedValue as Float

                        image.translationY = -translationValue
                    }
                    start()
                }

                val directions: Directions


                // Each quiz type picks the learn-more destination, icon and title. AQUATICS uses a
                // fixed action to the home fragment instead of an animal-category destination.
                when (quiz.quizType) {
                    QuizType.DINOSAURS -> {
                        directions = LearnMoreDirections(AnimalCategory.DINOSAUR)
                        setupButtons(
                            directions, drawableRes = R.drawable.ic_t_rex,
                            titleRes = R.string.nav_dinosaurs, quiz.quizType
                        )
                    }

                    QuizType.PTEROSAURS -> setupButtons(
                        LearnMoreDirections(AnimalCategory.PTEROSAUR),
                        R.drawable.ic_pterosaur, R.string.nav_pterosaurs, quiz.quizType
                    )


                    QuizType.AQUATICS -> setupButtons(
                        ActionDirections(R.id.action_quiz_results_fragment_to_home_fragment),
                        R.drawable.ic_plesiosaur, R.string.nav_aquatics, quiz.quizType
                    )


                    QuizType.CENOZOICS -> setupButtons(
                        LearnMoreDirections(AnimalCategory.CENOZOIC),
                        R.drawable.ic_dodo,
                        R.string.nav_cenozoics,
                        quiz.quizType
                    )

                    // ALL has no learn-more destination and reuses the dinosaur icon and title.
                    QuizType.ALL -> setupButtons(
                        null,
                        R.drawable.ic_t_rex,
                        R.string.nav_dinosaurs,
                        quiz.quizType
                    )
                }
            }
        }
    }

    /**
     * Called from onStart each time the screen starts; every call sets new listeners on the
     * buttons, replacing the earlier ones.
     */
    fun setupButtons(directions: Directions?, drawableRes: Int, titleRes: Int, type: QuizType) {
        binding!!.apply {
            playAgainButton.setOnClickListener(PlayAgainClickListener(this@QuizResultsFragment, type))
            goToQuizMenuButton.setOnClickListener(GoToQuizMenuClickListener(this@QuizResultsFragment))
            // Receives whether the type is ALL, the only type that gets null directions from
            // onStart.
            n_2.f(learnMoreButton, type == QuizType.ALL)
            learnMoreButton.text =
                getString(R.string.quiz_results_button_learn_more_about, getString(titleRes))
            learnMoreButton.setOnClickListener(LearnMoreClickListener(this@QuizResultsFragment, directions))
            // Places the icon on the left of the button text at its intrinsic size, with no
            // drawables on the other sides.
            learnMoreButton.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
        }
    }
}
