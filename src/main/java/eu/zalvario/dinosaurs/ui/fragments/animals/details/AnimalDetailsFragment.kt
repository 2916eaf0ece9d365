/*
 * Shows one animal's details. The animal id from the navigation args keys an
 * AnimalDetailsViewModel, whose current animal goes to AnimalDetailsObserver and whose unit and
 * location lists fill two list cards. The fragment also owns a TextToSpeech engine from onCreate
 * to onDestroy. It keeps the injected SpeechManager pointing at that engine while this screen is
 * resumed, so speech follows the screen in front.
 */
package eu.zalvario.dinosaurs.ui.fragments.animals.details

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.n_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import animaldetails.AnimalDetailsFragmentArgs
import animaldetails.AnimalDetailsObserver
import app.quiz.DeviceLocale
import app.quiz.SpeechManager
import app.quiz.TtsInitListener
import app.timescale.UnitListAdapter
import app.ui.details.DetailFragment
import app.ui.details.ViewModelFactory
import com.bumptech.glide.Glide
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.databinding.CardDetailsListAnimalBinding
import eu.zalvario.dinosaurs.databinding.AnimalDetailsBinding
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import org.koin.android.ext.android.inject
import xd.Card
import xd.Image

class AnimalDetailsFragment : DetailFragment() {

    private val args by navArgs<AnimalDetailsFragmentArgs>()
    private lateinit var viewModel: AnimalDetailsViewModel
    @JvmField
    var binding: AnimalDetailsBinding? = null
    val settings: DeviceLocale by inject()
    val ttsHolder: SpeechManager by inject()

    // This screen's own engine; the shared holder points at the engine of the screen in front.
    private var tts: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The engine lives as long as the screen; TtsInitListener records whether it speaks the
        // device language.
        tts = TextToSpeech(requireContext(), TtsInitListener(ttsHolder))
        ttsHolder.tts = tts
    }

    override fun onResume() {
        super.onResume()
        // Re-points the holder on every resume, because a screen opened in front may have put its
        // own engine there in the meantime.
        ttsHolder.tts = tts
    }

    override fun onDestroy() {
        // stop cuts off any speech in progress and shutdown releases the engine. The engine cannot
        // be used afterwards, which is why the holder and the field are cleared next.
        tts?.stop()
        tts?.shutdown()
        // Another animal's screen may already have put its engine in the holder.
        if (ttsHolder.tts === tts) {
            ttsHolder.tts = null
        }
        tts = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater.inflate(R.layout.animal_details, container, false) as CoordinatorLayout

        binding = AnimalDetailsBinding.bind(rootView)
        (activity as MainActivity).showPlayButton()
        bindViews(rootView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelFactory passes the animal id, so the model loads that animal. Scoping the model
        // to this fragment keeps the same instance across configuration changes.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(this.requireActivity().application, args.animalId)
        ).get(AnimalDetailsViewModel::class.java)

        viewModel.currentAnimal.observe(viewLifecycleOwner, AnimalDetailsObserver(this))
        viewModel.currentGeochronologicalUnits.observe(viewLifecycleOwner) {
            bindList(binding!!.cardDetailsGeochronologicalUnits, R.string.animal_geochronological_units_title, it)
        }
        viewModel.discoveryLocations.observe(viewLifecycleOwner) {
            bindList(binding!!.cardDetailsDiscoveryLocations, R.string.animal_discovery_locations_title, it)
        }
    }

    /** Shows the image at index, or removes the view when there is none. */
    fun loadImage(imageView: ImageView, images: List<Image>, index: Int) {
        // An index past the end, including any index into an empty list, takes the else branch.
        // Glide.with(this) ties the load to this fragment's lifecycle.
        if (index < images.size) {
            n_2.m(imageView)
            Glide.with(this).load(images[index].url).centerCrop().into(imageView)
        } else {
            n_2.e(imageView)
        }
    }

    // A list card whose rows open the unit or location screen; removed when the list is empty.
    private fun bindList(card: CardDetailsListAnimalBinding, titleRes: Int, items: List<Card>?) {
        // Passes true to n_2.f for a null or empty list. The title, adapter and layout manager are
        // set only when there are items.
        n_2.f(card.listCard, items.isNullOrEmpty())
        if (!items.isNullOrEmpty()) {
            card.listTitle.setText(titleRes)
            // A new adapter and layout manager are built on every emission, so each update
            // rebuilds the card's list from scratch.
            val adapter = UnitListAdapter(requireContext(), R.layout.item_avatar_square_small)
            adapter.setItems(items)
            card.list.layoutManager = LinearLayoutManager(requireContext())
            card.list.adapter = adapter
        }
    }
}
