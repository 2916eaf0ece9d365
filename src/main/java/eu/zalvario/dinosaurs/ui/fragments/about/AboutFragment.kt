/*
 * Builds the about screen from a view binding that onCreateView inflates and stores in a field, so
 * onViewCreated, which reads it through !!, depends on onCreateView running first. onCreateView
 * also sets up the toolbar, play button, options menu and title on the hosting MainActivity.
 * onViewCreated loads two remote header images with Glide, then passes eight category cards
 * through bindCategoryCard. Each card gets an illustration, formatted supporting text and a click
 * listener.
 */
package eu.zalvario.dinosaurs.ui.fragments.about

import about.CategoryClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.details.BaseMenuFragment
import com.bumptech.glide.Glide
import eu.zalvario.dinosaurs.databinding.FragmentAboutBinding
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.model.animal.AnimalCategory
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import eu.zalvario.libraries.materialcards.CardView4
import extensions.TextFormatting
import xd.Illustration

class AboutFragment : BaseMenuFragment() {
    companion object {

        /**
         * Start index passed to every CategoryClickListener built here.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Assigned in onCreateView; any !! read before that throws a NullPointerException.
     */
    private var binding: FragmentAboutBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setupToolbar()
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        val binding = FragmentAboutBinding.bind(
            inflater.inflate(
                R.layout.fragment_about, container, false
            )
        )
        this.binding = binding

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        val mainActivity = activity as MainActivity
        mainActivity.showPlayButton()
        enableOptionsMenu()
        setTitleFromResource(R.string.nav_about)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // centerCrop scales each image to fill its view and crops what overflows.
        binding!!.landscape.apply {
            val imageUrl = "https://i.ibb.co/yR5WTjL/mountain.jpg"
            Glide.with(requireContext()).load(imageUrl).centerCrop().into(this)
        }
        binding!!.biologicalClassification.apply {
            val imageUrl =
                "https://upload.wikimedia.org/wikipedia/commons/thumb/a/a5/Biological_classification_L_Pengo_vflip.svg/299px-Biological_classification_L_Pengo_vflip.svg.png"
            Glide.with(requireContext()).load(imageUrl).centerCrop().into(this)
        }

        // Each call pairs a category with a remote illustration and a local icon. For example,
        // CENOZOIC uses the MAMMOTH illustration with the dodo icon.
        bindCategoryCard(
            AnimalCategory.DINOSAUR,
            Illustration.TYRANNOSAUR,
            R.drawable.ic_t_rex,
            binding!!.aboutDinosaurs
        )

        bindCategoryCard(
            AnimalCategory.PTEROSAUR,
            Illustration.PTEROSAUR,
            R.drawable.ic_pterosaur,
            binding!!.aboutPterosaurs
        )
        bindCategoryCard(
            AnimalCategory.PLESIOSAUR,
            Illustration.PLESIOSAUR,
            R.drawable.ic_plesiosaur,
            binding!!.aboutPlesiosaurs
        )
        bindCategoryCard(
            AnimalCategory.MOSASAUR,
            Illustration.MOSASAUR,
            R.drawable.ic_mosasaur,
            binding!!.aboutMosasaurs
        )
        bindCategoryCard(
            AnimalCategory.ICHTHYOSAUR,
            Illustration.ICHTHYOSAUR,
            R.drawable.ic_ichthyosaur,
            binding!!.aboutIchthyosaurs
        )
        bindCategoryCard(
            AnimalCategory.PELYCOSAUR,
            Illustration.PELYCOSAUR,
            R.drawable.ic_pelycosaur,
            binding!!.aboutPelycosaurs
        )
        bindCategoryCard(
            AnimalCategory.CENOZOIC,
            Illustration.MAMMOTH,
            R.drawable.ic_dodo,
            binding!!.aboutCenozoics
        )
        bindCategoryCard(
            AnimalCategory.AQUATICS,
            Illustration.HELICOPRION,
            R.drawable.ic_nautilus,
            binding!!.aboutAquatics
        )
    }

    /**
     * Works on one card at a time. The image load is asynchronous, while the text formatting and
     * listener setup happen immediately.
     */
    fun bindCategoryCard(
        category: AnimalCategory, illustration: Illustration, iconId: Int, card: CardView4
    ) {

        // The icon is shown while the illustration loads and stays if the load fails. card.image!!
        // throws when the card has no image view.
        Glide.with(requireContext()).load(illustration.url).centerCrop().placeholder(iconId).error(iconId).into(card.image!!)

        TextFormatting.format(card.supportingText)
        // If the card has no first action button, the safe call skips it and no listener is
        // attached.
        card.actionButton1?.setOnClickListener(CategoryClickListener(this, category, INITIAL_INDEX))

    }

}
