/*
 * Hosts the app's single-activity shell: a drawer-driven navigation graph, banner and interstitial
 * ads, and a looping background track behind a floating play button. onCreate inflates the
 * binding, resets the play button, initialises ads and wires the toolbar and drawer to the
 * NavController. The ExoPlayer is created and released across lifecycle callbacks, and which pair
 * is used depends on the API level, so that a player exists while the activity is visible. The
 * play button, the player and the binding are public, so other code can toggle the music and reach
 * the views.
 */
package eu.zalvario.dinosaurs.ui.activity

import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import app.quiz.ContextHolder
import app.ui.handlers.ClickHandler

import app.di.nav.ToAnimalsFragmentArgs

import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.databinding.ActivityMainBinding
import eu.zalvario.dinosaurs.model.animal.AnimalCategory

import org.koin.android.ext.android.inject

import setup.ActivitySetup

class MainActivity : AppCompatActivity() {

    /**
     * Public and assigned only in onCreate; touching it earlier, including through the play-button
     * methods or the ad and toolbar getters, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val injectedService: ContextHolder by inject()
    var interstitialAd: InterstitialAd? = null
    /**
     * Null before the first startPlayback and after each releasePlayer, which is why every use
     * goes through a safe call.
     */
    var player: ExoPlayer? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        installSplashScreen()

        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val toolbar = binding.appBarMain.toolbar
        setSupportActionBar(toolbar)

        // Runs before any player exists, so the stop calls are no-ops here and only the icon and
        // click handler are set.
        setupPlayButton()
        ActivitySetup.init(this)

        MobileAds.initialize(this) { }

        val adRequest = AdRequest.Builder().build()
        binding.bottomBannerAd.loadAd(adRequest)

        loadInterstitialAd()

        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        val drawerLayoutFragmentIds = setOf(
                R.id.fragment_home,
                R.id.fragment_dinosaurs,
                R.id.fragment_pterosaurs,
                R.id.fragment_cenozoics,
                R.id.fragment_plesiosaurs,
                R.id.fragment_mosasaurs,
                R.id.fragment_ichthyosaurs,
                R.id.fragment_pelycosaurs,
                R.id.fragment_articles,
                R.id.fragment_cultural_references,
                R.id.fragment_timescale,
                R.id.fragment_map,
                R.id.fragment_quiz,
                R.id.fragment_feedback,
                R.id.fragment_about,
                R.id.fragment_share,
                R.id.fragment_other_apps,
                R.id.fragment_licences
        )
        // Destinations in this set are treated as top level, so the toolbar shows the drawer
        // toggle on them instead of an up arrow.
        appBarConfiguration = AppBarConfiguration(drawerLayoutFragmentIds, binding.drawerLayout)
        setupActionBarWithNavController(navController, appBarConfiguration)

        val navigationView = binding.navView
        navigationView.setupWithNavController(navController)
        // Replaces the listener installed by setupWithNavController so the drawer is closed first;
        // the lambda returns whether navigation handled the item.
        binding.navView.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            NavigationUI.onNavDestinationSelected(item, navController)
        }
    }

    fun showPlayButton() {
        binding.fab.show()
    }

    /**
     * Resetting first means a hidden button never keeps a pause icon for music that has been
     * stopped.
     */
    fun hidePlayButton() {
        setupPlayButton()
        binding.fab.hide()
    }

    private fun setupPlayButton() {
        binding.fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_play_arrow))
        this.player?.playWhenReady = false
        this.player?.stop()
        // The handler toggles the music and the icon, and warns when the music volume is low.
        binding.fab.setOnClickListener(ClickHandler(this, 0))
    }

    /**
     * Keeps at most one preloaded interstitial in interstitialAd; on load failure nothing is
     * overridden, so the field keeps whatever it held before.
     */
    fun loadInterstitialAd() {
        val fullScreenContentCallback = object : FullScreenContentCallback() {

            // Clearing and reloading here means a fresh ad is requested as soon as one is
            // dismissed, so the next show has one ready.
            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                loadInterstitialAd()
            }

            override fun onAdShowedFullScreenContent() {
            }
        }

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                // The callback is attached only on a successful load, so the reload chain starts
                // from the first ad that actually loads.
                ad.fullScreenContentCallback = fullScreenContentCallback
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // At a top-level destination navigateUp opens the drawer, elsewhere it pops the back
        // stack; super is used only when neither applies.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onStart() {
        super.onStart()
        // From API 24, start/stop bracket visibility, so the player is built here and released in
        // onStop.
        if (Util.SDK_INT >= 24) {
            startPlayback()
        }
    }

    override fun onResume() {
        super.onResume()
        // Below API 24 the player is rebuilt on every resume; the null check also covers resuming
        // with no player from API 24 on.
        if (Util.SDK_INT < 24 || this.player == null) {
            startPlayback()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume below API 24; from API 24 onStop does the release instead.
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // Uses the context from ContextHolder rather than the activity; DefaultDataSource resolves
        // the raw-resource URI, and the progressive source reads it as a single file.
        val dataSourceFactory = DefaultDataSource.Factory(injectedService.context)
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
        val mediaItem = MediaItem.fromUri(uri)
        return mediaSourceFactory.createMediaSource(mediaItem)
    }

    private fun releasePlayer() {
        // Releasing frees the decoder and audio resources; nulling the field lets onResume detect
        // that a new player is needed.
        this.player?.release()
        this.player = null
    }

    // Prepares the looping ambient track; playback itself starts from the play button.
    private fun startPlayback() {
        // Any existing player in the field is replaced, not released, so this relies on the
        // lifecycle pairing to have cleared it first.
        this.player = ExoPlayer.Builder(this).build()

        val defaultAudioMediaItemUri = RawResourceDataSource.buildRawResourceUri(R.raw.dino_jungle_ambient)
        val defaultAudioMediaSource = buildMediaSource(defaultAudioMediaItemUri)
        player?.playWhenReady = false
        player?.setMediaSource(defaultAudioMediaSource)
        player?.prepare()
        // REPEAT_MODE_ALL with a single item makes the track loop indefinitely.
        player?.repeatMode = Player.REPEAT_MODE_ALL
    }

    val bottomBannerAd: AdView
        get() {
            return binding.bottomBannerAd
        }

    val toolbar: Toolbar
        get() {
            return binding.appBarMain.toolbar
        }

    fun navigateToCategory(category: AnimalCategory) {
        // Requires navController from onCreate; the directions built from category pick the
        // destination.
        navController.navigate(ToAnimalsFragmentArgs(category))
    }
}
