/*
 * Shows the feedback screen with email, store and website cards. onCreateView inflates and stores
 * the binding, then sets up the toolbar, play button, navigation and title on the hosting
 * MainActivity. onStart uses that binding to attach a click listener to each card's first action
 * button and to tint each card's image. appLinks is resolved from Koin through AppLinksLookup only
 * when first read.
 */
package eu.zalvario.dinosaurs.ui.fragments.feedback

import android.content.ComponentCallbacks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.ui.details.BaseMenuFragment
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import feedback.EmailClickListener
import feedback.GooglePlayClickListener
import feedback.WebsiteClickListener
import app.quiz.AppLinks
import eu.zalvario.dinosaurs.databinding.FragmentFeedbackBinding
import org.koin.android.ext.android.getKoin

class FeedbackFragment : BaseMenuFragment() {
    companion object {

        const val INITIAL_INDEX = 0
    }

    private var binding: FragmentFeedbackBinding? = null

    /**
     * lazy runs AppLinksLookup once on first access and caches the result for later reads.
     */
    val appLinks: AppLinks by lazy(AppLinksLookup(this))

    /**
     * Implementing the function type lets an instance be handed straight to lazy. The fragment
     * serves as the ComponentCallbacks that getKoin is called on.
     */
    class AppLinksLookup(private val callbacks: ComponentCallbacks) :
        () -> AppLinks {
        // Null qualifier and null parameters request the unqualified AppLinks definition.
        override operator fun invoke() =
            callbacks.getKoin().get<AppLinks>(AppLinks::class, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setupToolbar()
        val binding = FragmentFeedbackBinding.bind(
            inflater.inflate(
                R.layout.fragment_feedback, container, false
            )
        )
        this.binding = binding

        val mainActivity = activity as MainActivity
        mainActivity.showPlayButton()
        setupNavigation()

        setTitleFromResource(R.string.nav_feedback)

        return binding.root
    }

    /**
     * onStart runs on every return to the started state. Each run replaces the earlier click
     * listeners and applies the tint again.
     */
    override fun onStart() {
        super.onStart()
        binding!!.feedbackCardEmail.actionButton1?.setOnClickListener(EmailClickListener(this))
        binding!!.feedbackCardGooglePlay.actionButton1?.setOnClickListener(GooglePlayClickListener(this))
        binding!!.feedbackCardWebsite.actionButton1?.setOnClickListener(WebsiteClickListener(this))

        binding!!.run {
            listOf(feedbackCardEmail, feedbackCardGooglePlay, feedbackCardWebsite).forEach {
                // wrap makes the drawable tintable on older API levels. A missing image view or
                // drawable leaves it null, so that card is skipped.
                val drawable = it.image?.drawable?.let { image -> DrawableCompat.wrap(image) }
                val color = ContextCompat.getColor(requireContext(), R.color.secondaryDarkColor)
                drawable?.let { wrapped ->
                    DrawableCompat.setTint(wrapped, color)
                }
            }
        }
    }


}
