/*
 * Shows a two-column grid of live wallpapers from the view model and, when one is tapped, applies
 * its video if it is already on disk or downloads it first. initViews builds the dialogs and
 * adapter, then starts the load. initListeners turns each wallpaperState change into either a grid
 * refresh or the network dialog. initObservers sets the tap handler, which reads the lateinit
 * adapter and dialogs, so it must run after initViews. applyLiveWallpaper has two branches: when
 * VideoWallpaperService is enabled, it shows an apply dialog whose confirm leads through an
 * interstitial to PreviewWallpaperAction; otherwise the interstitial leads to
 * OpenWallpaperPickerAction.
 */
package live.wallpaper.ui

import ads.AdConfig
import api.ServerHosts
import ads.AdHolder
import android.util.Log
import android.widget.Toast
import app.ads.NativeAdLoader
import app.databinding.LiveBaseBinding
import app.media2.DownloadStarter
import app.media2.StoragePaths
import app.media2.prefs
import app.media2.showReviewDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.service.live_wallpaper_service.VideoWallpaperService
import com.tools.edge.lighting.ledlight.ui.component.fragment.live_wallpaper.LiveWallpaperViewModel
import dialog.ApplyWallpaperDialog
import dialog.LoadingDialog
import dialog.NetworkDialog
import java.io.File
import log.Logger
import state.StatusRequest
import utils.NetworkUtils
import utils.DeviceUtils

class LiveWallpaperFragment : HiltBaseFragment<LiveBaseBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so wallpaperState outlives
     * configuration changes of the view.
     */
    private val viewModel: LiveWallpaperViewModel by viewModels()
    private lateinit var wallpaperAdapter: LiveWallpaperAdapter

    /**
     * Shown while a video downloads and cancelled again by applyLiveWallpaper before the apply
     * dialog opens.
     */
    internal lateinit var dialogLoading: LoadingDialog
    private lateinit var dialogNetwork: NetworkDialog
    /**
     * Assigned only inside applyLiveWallpaper; PreviewWallpaperAction cancels it, and
     * onDestroyView checks isInitialized before touching it.
     */
    internal lateinit var dialogApplyWallpaper: ApplyWallpaperDialog

    companion object {
        const val INITIAL_POSITION = 0
    }

    override val layoutId: Int
        get() = R.layout.fragment_live_wallpaper

    override fun initViews() {
        dialogLoading = LoadingDialog(requireContext())
        dialogLoading.setCancelable(true)

        // The callback refers to dialogNetwork itself, which works because the lambda runs only on
        // a click after this assignment has finished.
        dialogNetwork = NetworkDialog(requireContext()) {
            dialogNetwork.dismiss()
        }

        wallpaperAdapter = LiveWallpaperAdapter(requireActivity())
        // Two columns, vertical scrolling, not reversed.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerViewLive.layoutManager = gridLayoutManager
        binding.recyclerViewLive.adapter = wallpaperAdapter
        // Started after the adapter is attached; results reach the grid through wallpaperState,
        // observed in initListeners.
        loadFullWallpaperJob(viewModel)
    }

    override fun initListeners() {
        viewModel.wallpaperState.observe(this) {
            when (it.status) {
                // No progress is shown while loading.
                StatusRequest.LOADING -> {
                }
                StatusRequest.ERROR -> {
                    // The isShowing check keeps repeated errors from calling show() on an already
                    // visible dialog.
                    if (!dialogNetwork.isShowing)
                        dialogNetwork.show()
                }
                StatusRequest.SUCCESS -> {
                    (it.data)?.let {
                        val newData = it.dataLiveWallpaper
                        // clear then addAll replaces the whole list, and notifyDataSetChanged
                        // rebinds every cell; SUCCESS with null data leaves the grid as it was.
                        wallpaperAdapter.items.clear()
                        wallpaperAdapter.items.addAll(newData)
                        wallpaperAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initObservers() {
        // The second argument of the listener is ignored.
        wallpaperAdapter.onItemClickListener = { photoModel, _ ->
            context?.let { context ->
                if (!DeviceUtils.isDeviceSupported(context)) {
                    // Unsupported devices stop here, before any network check or download.
                    Toast.makeText(context, getString(R.string.DeviceNotSupport), Toast.LENGTH_SHORT).show()
                    return@let
                }
                activity?.let { fragmentActivity ->
                    if (!NetworkUtils.isOnline(fragmentActivity)) {
                        // Offline taps show the network dialog unless the activity is finishing;
                        // nothing is downloaded.
                        if (fragmentActivity.isFinishing) return@let
                        dialogNetwork.show()
                        return@let
                    }

                    val folderVideo = StoragePaths.getVideoDownloadDir(requireContext())
                    // The !! throws NullPointerException for an item whose media is null.
                    val videoUrl = photoModel.media!!
                    // The name starts after the last slash: "clips/a.mp4" gives 6 and "a.mp4", and
                    // File then resolves to folderVideo/a.mp4. A name with no '/' is used whole.
                    val position = videoUrl.lastIndexOf("/") + 1

                    // downloaded
                    val mediaFileName = File(folderVideo, videoUrl.substring(position)).path
                    val mediaFile = File(mediaFileName)

                    // A file already at this local path is applied directly, with no download.
                    if (mediaFile.exists())


                        applyLiveWallpaper(mediaFileName)
                    else {
                        activity?.let { mActivity ->
                            if (mActivity.isFinishing) return@let
                            try {
                                // A loading dialog left over from an earlier tap is cancelled
                                // before it is shown again.
                                if (dialogLoading.isShowing) dialogLoading.cancel()
                                dialogLoading.show()
                                // The request URL appends the full relative media path, while the
                                // saved file name is only its last segment.
                                val urlPath = ServerHosts.url("https://media.example/") + videoUrl
                                // ApplyWallpaperAction receives the same local path that the
                                // exists() check above tests.
                                DownloadStarter.startDownload(
                                    urlPath,
                                    videoUrl.substring(position),
                                    mActivity,
                                    ApplyWallpaperAction(mActivity, this, mediaFileName),
                                    DismissLoadingAction(mActivity, this)
                                )
                            } catch (ex: Exception) {
                                // Failures are only logged, and the spinner is closed with no
                                // message to the user.
                                Logger.loge(ex.message.toString())
                                dialogLoading.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    fun applyLiveWallpaper(mediaPath: String) {
        activity?.let { activityItem ->
            if (VideoWallpaperService.ServiceChecker.isEnabled(activityItem)) {
                // Each step re-checks isFinishing because requireActivity() and dialog.show() on a
                // finishing activity can throw.
                if (requireActivity().isFinishing) return@let
                try {
                    if (dialogLoading.isShowing && !requireActivity().isFinishing) dialogLoading.cancel()
                    // A new dialog is built on each call; its confirm callback shows the
                    // interstitial and then PreviewWallpaperAction with this mediaPath.
                    dialogApplyWallpaper = ApplyWallpaperDialog(activityItem) {
                        activity?.let {
                            NativeAdLoader.getInstance().showAd(it, AdHolder.wallpaperInterstitial, PreviewWallpaperAction(this, mediaPath))
                        }
                    }
                    if (dialogApplyWallpaper.isShowing) return@let
                    if (requireActivity().isFinishing) return@let
                    dialogApplyWallpaper.show()
                } catch (exception: Exception) {
                    Log.d("!!!!", "moveToService: ")
                }
            } else {
                activity?.let {
                    // When the service is not enabled, the interstitial leads instead to
                    // OpenWallpaperPickerAction for the same path.
                    NativeAdLoader.getInstance().showAd(it, AdHolder.wallpaperInterstitial, OpenWallpaperPickerAction(mediaPath, it))
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dismissing before super.onDestroyView keeps a dialog window from outliving the
        // fragment's view.
        if (this::dialogLoading.isInitialized && dialogLoading.isShowing) dialogLoading.dismiss()
        if (this::dialogApplyWallpaper.isInitialized && dialogApplyWallpaper.isShowing) dialogApplyWallpaper.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        activity?.let { fragmentActivity ->
            if (VideoWallpaperService.ServiceChecker.isEnabled(fragmentActivity)) {
                // The review dialog appears at most once: IS_SHOW_RATED is set right after showing
                // it, and nothing is shown if IS_RATED is set or AdConfig disables rating.
                if (!prefs.getBoolean("IS_SHOW_RATED") && AdConfig.isShowRateEnabled() && !prefs.getBoolean("IS_RATED")) {
                    activity?.let {
                        showReviewDialog(it)
                        prefs.setBoolean(true, "IS_SHOW_RATED")
                    }
                }
            }
        }
    }
}
