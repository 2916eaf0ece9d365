/*
 * Shows a menu screen of other apps. onCreateView sets up the toolbar, binds the layout, shows the
 * activity's play button, sets up navigation and sets the title. Each time the fragment resumes,
 * it builds three entries, each pairing a card with a package name string id, an illustration and
 * a color resource. Each card gets click listeners given this fragment and the entry, and its
 * image, if present, loads the illustration's icon. The binding getter throws if it is read before
 * onCreateView.
 */
package eu.zalvario.dinosaurs.ui.fragments.otherapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.details.BaseMenuFragment
import app.ui.details.MultiActionClickListener
import app.timescale.ClickActionListener
import com.bumptech.glide.Glide
import app.quiz.AppLinks
import eu.zalvario.dinosaurs.databinding.OtherAppsBinding
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import xd.Illustration
import org.koin.android.ext.android.inject
import util.Quadruple

class OtherAppsFragment : BaseMenuFragment() {

    // The click listeners (MultiActionClickListener and ClickActionListener, kind 1) read it.
    @JvmField
    val appLinks: Lazy<AppLinks> = inject()
    private var _binding: OtherAppsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setupToolbar()
        _binding = OtherAppsBinding.bind(
            inflater.inflate(R.layout.other_apps, container, false)
        )

        (activity as MainActivity).showPlayButton()
        setupNavigation()
        setTitleFromResource(R.string.nav_other_apps)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The list is rebuilt on every resume, and setOnClickListener replaces the listeners set
        // on an earlier resume rather than adding more.
        val list = listOf(
            Quadruple(
                binding.alphabetsCard,
                R.string.package_name_alphabets,
                Illustration.ICON_WORLD_OF_ALPHABETS,
                R.color.world_of_alphabets_primary
            ),
            Quadruple(
                binding.communismCard,
                R.string.package_name_communism,
                Illustration.ICON_WORLD_OF_COMMUNISM,
                R.color.world_of_communism_primary
            ),
            Quadruple(
                binding.freestyleCard,
                R.string.package_name_freestyle,
                Illustration.ICON_FREESTYLE,
                R.color.freestyle_primary
            )
        )

        list.forEach {
            // The card and its icon button open the store page of the entry's package.
            it.first.setOnClickListener(ClickActionListener(this, it, 1))
            // These views are optional: a null supplementalAction3, action1 or image is skipped by
            // the safe calls.
            it.first.supplementalAction3?.setOnClickListener(ClickActionListener(this, it, 1))
            // Receives the entry, whose string resource id gives the package name.
            it.first.action1?.setOnClickListener(MultiActionClickListener(this, it, 1))
            // Glide.with(card) ties the load to the card's lifecycle, and the entry's color
            // resource stands in while the icon loads and if loading fails.
            it.first.image?.let { image ->
                Glide.with(it.first).load(it.third.url)
                    .circleCrop()
                    .placeholder(it.fourth)
                    .error(it.fourth)
                    .into(image)
            }
        }
    }
}
