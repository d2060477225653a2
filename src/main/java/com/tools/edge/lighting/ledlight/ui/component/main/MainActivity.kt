/*
 * Hosts the app's main screen: a two-page ViewPager2 with the edge-lighting page at index 0 and
 * the live-wallpaper page at index 1, plus a full-size PreviewLayout overlay showing the current
 * edge effect. initViews builds the pages and the overlay, then sets up banner, app-open and
 * interstitial ads, each behind a remote-config flag. initListeners wires the tab buttons and
 * registers one ActionReceiver for eight edge-setting actions. ActionReceiver applies each change
 * to viewEdge.viewGradient and announces it with a local UPDATE_ALL_UI_VIEW_EDGE broadcast, so
 * viewEdge must be assigned in initViews before any of those actions arrives. The shared isRunning
 * flag is raised in initViews and lowered in onDestroy.
 */
package com.tools.edge.lighting.ledlight.ui.component.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import app.databinding.MainScreenBase
import app.main.BaseInjectActivity
import app.main.ConsentListener
import app.main.ScreenPagerAdapter
import app.main.TabBackClickListener
import app.main.TabSwitchClickListener
import app.main.WallpaperSaveCoroutine
import app.media2.NetworkStateLiveData
import app.media2.getPrefs
import app.media2.StoragePaths.getVideoDownloadDir
import app.media2.putPreference
import ads2.AdManager
import app.ads.InterstitialAdCallback
import ads2.BannerAdListener
import adholder.InterstitialHolder
import app.ads.NativeAdLoader
import callback.AdCallback
import ads.AdConfig
import ads.AdHolder
import ads.DefaultAdCallback
import ads.WallpaperInterstitialCallback
import ads.FunctionInterstitialCallback
import broadcast.BroadcastRegistry
import log.Logger
import com.ads.jp.admob.AppOpenManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.tools.edge.lighting.ledlight.R
import dialog.ExitAppDialog
import gdpr.ConsentHolder
import settings.SettingClickListener
import model.BorderStyle
import model.IconItem
import utils.DeviceUtils
import utils.NetworkUtils.isOnline
import app.waterdrop.settings.PreviewLayout
import app.ui.edge.EdgeLightingFragment
import live.wallpaper.ui.LiveWallpaperFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

class MainActivity : BaseInjectActivity<MainScreenBase>() {
    private lateinit var liveWallpaperFragment: LiveWallpaperFragment
    private lateinit var edgeLightingFragment: EdgeLightingFragment
    private lateinit var viewPagerMainAdapter: ScreenPagerAdapter
    /**
     * Edge preview added over the root layout in initViews; every ActionReceiver branch that
     * changes the look writes to its viewGradient.
     */
    private lateinit var viewEdge: PreviewLayout
    /**
     * Created as the last step of initViews; while it is still null, onBackPressed does nothing.
     */
    private var exitDialog: ExitAppDialog? = null
    /**
     * Created in initListeners and kept so onDestroy can unregister every receiver it registered.
     */
    private var broadcastRegistry: BroadcastRegistry? = null
    /**
     * Lazy, so the network LiveData is built on the first onResume that reads it rather than at
     * construction.
     */
    private val networkState by lazy { NetworkStateLiveData(this) }
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initViews() {
        preferences().putPreference("is_start_main", true)
        // The consent form is scheduled only when neither key_confirm_consent nor
        // key_is_user_global is stored as true, and then it opens 5000 ms later on the main
        // looper.
        if (!preferences().getBoolean(
                "key_confirm_consent",
                false
            )
        ) {
            if (!preferences().getBoolean(
                    "key_is_user_global",
                    false
                )
            ) {
                Handler(Looper.getMainLooper()).postDelayed(
                    { displayConsentInformation() },
                    5000L
                )
            }
        }
        PreferenceManager.getDefaultSharedPreferences(this)
            .putPreference("OPEN_APP", true)
        getVideoDownloadDir(this)
        // Written only when the key is absent, so a value stored later, such as false, is not
        // reset to true on the next launch.
        if (!getPrefs().contains("IS_FIRST_SHOW_ADS")) {
            getPrefs().putValue(true, "IS_FIRST_SHOW_ADS")
        }
        isRunning = true
        // The save runs off the main thread; the inner withContext uses the same IO dispatcher, so
        // it adds no thread switch.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) { WallpaperSaveCoroutine(this@MainActivity).save() }
        }
        liveWallpaperFragment = LiveWallpaperFragment()
        edgeLightingFragment = EdgeLightingFragment()
        // addView without an index appends the preview as the root layout's last child, and it
        // fills the layout in both directions.
        viewEdge = PreviewLayout(this)
        binding.rootLayout.addView(viewEdge, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The adapter and pager are set up only while the fragment manager is alive; otherwise
        // viewPagerMainAdapter stays unassigned.
        if (!supportFragmentManager.isDestroyed) {
            viewPagerMainAdapter = ScreenPagerAdapter(supportFragmentManager, lifecycle)
            // Insertion order fixes the page indices: edge lighting is 0 and live wallpaper is 1.
            // HomeTabBackCallback depends on this when it selects item 0.
            viewPagerMainAdapter.fragments.add(edgeLightingFragment)
            viewPagerMainAdapter.fragments.add(liveWallpaperFragment)

            binding.viewPager.apply {
                // Swiping is off, so pages change only through code such as the tab listeners; a
                // limit of 2 keeps both fragments created at once.
                isUserInputEnabled = false
                adapter = viewPagerMainAdapter
                offscreenPageLimit = 2
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Index 0 highlights the edge tab. Every other index highlights the
                    // live-wallpaper tab, and the other tab goes transparent with white text.
                    override fun onPageSelected(position: Int) {
                        if (position == 0) {
                            binding.edgeLightText.apply {
                                setBackgroundResource(R.drawable.bgr_items_tab)
                                setTextColor(Color.BLACK)
                            }
                            binding.liveWallpaperText.apply {
                                setBackgroundColor(Color.TRANSPARENT)
                                setTextColor(Color.WHITE)
                            }
                        } else {
                            binding.liveWallpaperText.apply {
                                setBackgroundResource(R.drawable.bgr_items_tab)
                                setTextColor(Color.BLACK)
                            }
                            binding.edgeLightText.apply {
                                setBackgroundColor(Color.TRANSPARENT)
                                setTextColor(Color.WHITE)
                            }
                        }
                    }
                })
            }
        }
        val frBanner: ViewGroup = binding.frameLayout
        // The flag is false when remote config is not ready or the read throws. The open_resume,
        // inter_wallpaper and Inter_function flags below use the same rule.
        val isBannerHome = try {
            if (AdConfig.isRemoteConfigReady) {
                AdConfig.remoteConfig.getBoolean("Banner_home")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // Comparing with true makes a null result from isOnline count as offline.
        if (isOnline(this) == true && isBannerHome) {
            // makes sure the ad singletons are set up before loading
            AdManager.getInstance()
            val callback = DefaultAdCallback()
            val bannerLoader = AdManager.getInstance()
            val bannerContainer = findViewById<FrameLayout>(R.id.banner_container)
            val shimmerContainer = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
            AdConfig.getInstance()
            // The shimmer stands in for the banner until BannerAdListener handles the load result.
            shimmerContainer.visibility = View.VISIBLE
            shimmerContainer.startShimmer()
            try {
                val adView = AdView(this)
                adView.adUnitId = "ca-app-pub-0000000000000000/0000000001"
                bannerContainer.addView(adView)
                // The adaptive size wants the width in dp. For example, 1080 px at density 2.75
                // gives 392.7, which truncates to 392.
                val display = windowManager.defaultDisplay
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    this,
                    (metrics.widthPixels / metrics.density).toInt()
                )
                // Converts the ad height from dp to px with rounding, using the system display
                // density. For example, 60 dp × 2.75 + 0.5 = 165.5, which becomes 165 px.
                shimmerContainer.layoutParams.height =
                    (adSize.height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                adView.setAdSize(adSize)
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val builder = AdRequest.Builder()
                val extras = Bundle()
                // These AdMob network extras ask for a banner that collapses at the bottom; a
                // fresh random UUID gives each request its own id.
                extras.putString("collapsible", "bottom")
                extras.putString("collapsible_request_id", UUID.randomUUID().toString())
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                adView.loadAd(builder.build())
                // The listener is attached after loadAd has been called, and it receives the
                // banner loader, both containers, the callback and the AdView.
                adView.adListener = BannerAdListener(bannerLoader, shimmerContainer, bannerContainer, callback, adView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // When offline or when Banner_home is off, the banner frame is emptied.
            frBanner.removeAllViews()
        }

        val openAppResume = try {
            if (AdConfig.isRemoteConfigReady) {
                AdConfig.remoteConfig.getBoolean("open_resume")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // A true flag turns on app-open ads on resume; a false flag leaves the existing setting
        // untouched.
        if (openAppResume) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        // Only the wallpaper interstitial depends on DeviceUtils.canLoadAds. The function
        // interstitial below is checked without it.
        if (DeviceUtils.canLoadAds(this)) {
            val interAfterWallpaper = try {
                if (AdConfig.isRemoteConfigReady) {
                    AdConfig.remoteConfig.getBoolean("inter_wallpaper")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (interAfterWallpaper) {
                // No new interstitial is requested while AdHolder.wallpaperInterstitial is already set.
                if (AdHolder.wallpaperInterstitial == null) {
                    AdManager.getInstance()
                    val callback = WallpaperInterstitialCallback()
                    // This holder is passed only to the load callback; unlike the function
                    // interstitial's holder, it is not stored anywhere else here.
                    val holder = InterstitialHolder()
                    AdManager.getInstance().loadInterstitial(
                        this,
                        "ca-app-pub-0000000000000000/0000000002",
                        InterstitialAdCallback(holder, callback)
                    )
                }
            }
        }
        val interFunction = try {
            if (AdConfig.isRemoteConfigReady) {
                AdConfig.remoteConfig.getBoolean("Inter_function")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (interFunction) {
            // No new interstitial is requested while AdHolder.functionInterstitial is already set.
            if (AdHolder.functionInterstitial == null) {
                AdManager.getInstance()
                val callback = FunctionInterstitialCallback()
                val holder = InterstitialHolder()
                // The edge tab's back shows this interstitial once it is loaded.
                NativeAdLoader.interstitialHolder = holder
                AdManager.getInstance().loadInterstitial(
                    this,
                    "ca-app-pub-0000000000000000/0000000003",
                    InterstitialAdCallback(holder, callback)
                )
            }
        }
        // Created last, after every ad request has been made.
        exitDialog = ExitAppDialog(this)
    }

    override fun initListeners() {
        // The edge tab and the live-wallpaper tab use separate listener classes, and each receives
        // this activity.
        binding.edgeLightText.setOnClickListener(TabBackClickListener(this))
        binding.liveWallpaperText.setOnClickListener(TabSwitchClickListener(this))
        binding.settingIcon.setOnClickListener(SettingClickListener(this))
        // One receiver instance handles all eight actions; the registry keeps track of each
        // registration so they can be removed together.
        broadcastRegistry = BroadcastRegistry()
        val actionReceiver = ActionReceiver()
        broadcastRegistry?.register(
            this,
            "INTENT_ACTION_UPDATE_ITEM_EDGE",
            actionReceiver
        )
        broadcastRegistry?.register(this, "ACTION_UPDATE_LIST_COLOR", actionReceiver)
        broadcastRegistry?.register(this, "ACTION_UPDATE_BORDER_ICON", actionReceiver)
        broadcastRegistry?.register(
            this,
            "ACTION_UPDATE_SIZE_WATER_DROP_CIRCLE",
            actionReceiver
        )
        broadcastRegistry?.register(
            this,
            "ACTION_UPDATE_SIZE_WIDTH_WATER_DROP_HOLE",
            actionReceiver
        )
        broadcastRegistry?.register(
            this,
            "ACTION_UPDATE_SIZE_HEIGHT_WATER_DROP_HOLE",
            actionReceiver
        )
        broadcastRegistry?.register(
            this,
            "ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_WIDTH_SCREEN",
            actionReceiver
        )
        broadcastRegistry?.register(
            this,
            "ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_HEIGHT_SCREEN",
            actionReceiver
        )

    }

    override fun onBackPressed() {
        // Back never finishes the activity directly: it opens the exit dialog, and pressing back
        // while the dialog is showing does nothing.
        exitDialog?.takeUnless { it.isShowing }?.show()
    }

    /**
     * Nested rather than inner, so it holds the activity explicitly. When its ad flow moves on, it
     * returns the pager to the edge-lighting page, index 0.
     */
    class HomeTabBackCallback(private val activity: MainActivity) : AdCallback() {
        override fun onNextAction() {
            activity.binding.viewPager.apply { currentItem = 0 }
        }
    }

    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The double-bang operators throw if the intent or its action is null; an empty action
            // skips every branch.
            if (intent!!.action!!.isNotEmpty()) {
                when (intent.action) {
                    "INTENT_ACTION_UPDATE_ITEM_EDGE" -> {
                        // On API 33 and later the typed lookup is used. Older versions cast with
                        // as?, so an extra of the wrong type becomes null.
                        val sizeBorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getSerializableExtra(
                                "INTENT_ITEM_EDGE",
                                BorderStyle::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION") intent.getSerializableExtra("INTENT_ITEM_EDGE") as? BorderStyle
                        }
                        // Only a present BorderStyle is applied and announced; a missing extra
                        // changes nothing and sends nothing.
                        sizeBorder.also {
                            it?.let {
                                viewEdge.viewGradient.setMyItem(it)
                                LocalBroadcastManager.getInstance(this@MainActivity)
                                    .sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                            }
                        }
                    }

                    "ACTION_UPDATE_LIST_COLOR" -> {
                        // The colour list comes from preferences, not from the intent, so the
                        // sender must save it before broadcasting.
                        viewEdge.viewGradient.setListColor(getPrefs().colorList)
                        LocalBroadcastManager.getInstance(this@MainActivity)
                            .sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                    }

                    "ACTION_UPDATE_BORDER_ICON" -> {
                        val iconItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getSerializableExtra(
                                "INTENT_ITEM_ICON",
                                IconItem::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION") intent.getSerializableExtra("INTENT_ITEM_ICON") as? IconItem
                        }
                        // The icon path is refreshed only when an IconItem is attached, but both
                        // broadcasts are sent either way: one local, and one through the context
                        // to the wider app.
                        iconItem?.also {
                            viewEdge.viewGradient.refreshPathIcon()
                        }
                        LocalBroadcastManager.getInstance(this@MainActivity)
                            .sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                        sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                    }

                    "ACTION_UPDATE_SIZE_WATER_DROP_CIRCLE" -> {
                        // Each dimension falls back to 10f when its extra is missing.
                        val sizeCircleWidth = intent.getFloatExtra(
                            "INTENT_KEY_WATER_DROP_CIRCLE_WIDTH",
                            10f
                        )
                        val sizeCircleHeight = intent.getFloatExtra(
                            "INTENT_KEY_WATER_DROP_CIRCLE_HEIGHT",
                            10f
                        )
                        // LocalBroadcastManager queues delivery on the main looper, so receivers
                        // run after this method returns, by which time both setters have run.
                        LocalBroadcastManager.getInstance(this@MainActivity)
                            .sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                        viewEdge.viewGradient.setSt3SizeW(sizeCircleWidth)
                        viewEdge.viewGradient.setSt3SizeH(sizeCircleHeight)
                    }

                    "ACTION_UPDATE_SIZE_WIDTH_WATER_DROP_HOLE" -> {
                        // The hole width goes through the same width setter as the circle case, so
                        // the latest of the two messages wins.
                        val sizeWidthDropHole = intent.getFloatExtra(
                            "INTENT_KEY_WIDTH_WATER_DROP_HOLE",
                            10f
                        )
                        LocalBroadcastManager.getInstance(this@MainActivity)
                            .sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                        viewEdge.viewGradient.setSt3SizeW(
                            sizeWidthDropHole
                        )
                    }

                    "ACTION_UPDATE_SIZE_HEIGHT_WATER_DROP_HOLE" -> {
                        // The hole height shares setSt3SizeH with the circle case and defaults to
                        // 10f when the extra is absent.
                        val sizeHeightDropHole = intent.getFloatExtra(
                            "INTENT_KEY_HEIGHT_WATER_DROP_HOLE",
                            10f
                        )
                        LocalBroadcastManager.getInstance(this@MainActivity)
                            .sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                        viewEdge.viewGradient.setSt3SizeH(
                            sizeHeightDropHole
                        )
                    }

                    "ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_WIDTH_SCREEN" -> {
                        // Positions are integer extras and default to 10 when absent.
                        val positionOnWidth = intent.getIntExtra(
                            "INTENT_KEY_WATER_DROP_POSITION_ON_WIDTH_SCREEN",
                            10
                        )
                        LocalBroadcastManager.getInstance(this@MainActivity)
                            .sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                        viewEdge.viewGradient.setSt3Left(
                            positionOnWidth
                        )
                    }

                    "ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_HEIGHT_SCREEN" -> {
                        // The vertical position goes through setSt3Down and uses the same default
                        // of 10 as the horizontal case.
                        val positionOnHeight = intent.getIntExtra(
                            "INTENT_KEY_WATER_DROP_POSITION_ON_HEIGHT_SCREEN",
                            10
                        )
                        LocalBroadcastManager.getInstance(this@MainActivity)
                            .sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
                        viewEdge.viewGradient.setSt3Down(
                            positionOnHeight
                        )
                    }

                    else -> {
                    }
                }
            }
        }
    }


    /** Shows the consent form, whose outcome the consent listener keeps. */
    private fun displayConsentInformation() {
        // ConsentListener receives this activity and handles whatever the user chooses on the
        // form.
        ConsentHolder.showConsentForm(ConsentListener(this))
    }

    override fun onDestroy() {
        // The flag is lowered before the receivers are removed and before the superclass teardown
        // runs.
        isRunning = false
        // Removes every action registered in initListeners; if initListeners never ran, the
        // registry is null and nothing happens.
        broadcastRegistry?.unregisterAll(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The observer only logs state changes; it does not change the UI. It is added on the
        // first resume and lasts until destroy.
        if (!networkState.hasObservers()) networkState.observe(this) { isNetworkOn ->
            if (isNetworkOn) {
                Logger.dispatcher.info("network on")
            } else {
                Logger.dispatcher.info("network off")
            }
        }
    }

    companion object {
        /**
         * Shared by all instances: initViews sets it to true and onDestroy sets it to false, so it
         * reflects whichever of those calls ran last.
         */
        var isRunning = false
    }
}
