/*
 * Builds the licences screen. onCreateView inflates the layout into the binding and sets up the
 * toolbar, navigation, title and play button. onStart then fills that binding with the open source
 * licences button, the masked image and data credit texts, two remotely loaded logos and the app
 * version. onStart reads the binding with !!, so it relies on onCreateView having run first.
 */
package eu.zalvario.dinosaurs.ui.fragments.licences

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.details.BaseMenuFragment
import com.bumptech.glide.Glide
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.databinding.LicencesBinding
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import licences.LicencesClickListener
import text.maskTextView

/**
 * Fragment that shows the used open source licences in addition to data and image copyrights.
 */
class LicencesFragment : BaseMenuFragment() {

    /** View binding */
    private var binding: LicencesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupToolbar()

        /* Binding, setup */
        binding = LicencesBinding.bind(inflater.inflate(R.layout.licences, container, false))
        (activity as MainActivity).showPlayButton() // Show play button
        setupNavigation() // Init drawer and bottom navigation
        setTitleFromResource(R.string.nav_licences) // Set title

        // The binding was assigned just above, so !! holds here; onStart reads this same object
        // again.
        return binding!!.root
    }

    override fun onStart() {
        // This runs on every start, so the listener, texts, logos and version are set again each
        // time the fragment becomes visible.
        super.onStart()
        /* Set sub title */
        OssLicensesMenuActivity.setActivityTitle(getString(R.string.licences_title_open_source))
        /* Set click listener */
        binding!!.licencesButtonOpenSourceLicences.setOnClickListener(LicencesClickListener(this))
        /* Load sections */
        binding!!.licencesImages.maskTextView(requireContext(), R.string.licences_images)
        binding!!.licencesData.maskTextView(requireContext(), R.string.licences_data)
        /* Loads images */
        Glide.with(requireContext())
            .load("https://upload.wikimedia.org/wikipedia/commons/thumb/4/41/Wikidata_Stamp_Rec_Light.svg/320px-Wikidata_Stamp_Rec_Light.svg.png") // Wikidata logo
            .fitCenter()
            .into(binding!!.wikidataLogo)

        // Each logo is fetched by URL and scaled with fitCenter so it fits inside its ImageView
        // without cropping.
        Glide.with(requireContext())
            .load("https://upload.wikimedia.org/wikipedia/commons/thumb/1/16/Wolfram_Alpha_logo.svg/640px-Wolfram_Alpha_logo.svg.png") // Wolfram Alpha logo
            .fitCenter()
            .into(binding!!.wolframAlphaLogo)

        /* Get version */
        val version = try {
            // If activity or versionName is null, the expression yields null and toString turns it
            // into the text "null", which then goes into the version template.
            activity?.let { it.packageManager?.getPackageInfo(it.packageName, 0)?.versionName }
        } catch (exc: PackageManager.NameNotFoundException) {
            // A missing package falls back to "?", so the version line still renders.
            exc.printStackTrace()
            "?"
        }.toString()

        /* Set version */
        binding!!.licencesAppVersion.text = getString(R.string.licences_version_template, version)
    }

    companion object

}
