/*
 * Hosts the edge-lighting settings screen. It fetches wallpaper and reward photos through the view
 * model and fills the colour, icon, wallpaper and reward grids. Two EdgeLightingSettings panels
 * drive a single BorderStyle (edgeSettings) through onProgressChanged, which stores it in
 * PreferenceStore as JSON and broadcasts it locally after each change. initViews creates the
 * adapters, panels and popup that initListeners and initObservers later use, and since they are
 * lateinit, touching them earlier throws. onResume reloads the two native ads and re-syncs the
 * mode highlight with the services that are actually running, while the small callback classes let
 * dialogs trigger the mode switches.
 */
package app.ui.edge

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ColorAdapter
import adapter.IconAdapter
import app.ui.RewardsAdapter
import adapter.WallpaperAdapter
import ads2.ShowRewardedLoadCallback
import ads2.AdManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import colorbuilder.ColorPickerBuilder
import colorbuilder.PositiveClickListener
import colorbuilder.WheelRendererFactory
import colorslider.AlphaSliderView
import colorslider.LightnessSliderView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.gson.Gson
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.app.GlobalApp
import com.tools.edge.lighting.ledlight.models.DataModel
import com.tools.edge.lighting.ledlight.models.PhotoModel
import com.tools.edge.lighting.ledlight.service.ComingCallEdgeService
import com.tools.edge.lighting.ledlight.service.EdgeLightingService
import com.tools.edge.lighting.ledlight.service.live_wallpaper_service.VideoWallpaperService
import com.tools.edge.lighting.ledlight.ui.component.fragment.edge.EdgeViewModel
import ads.AdConfig
import constants.ColorData
import app.icons.IconCatalog
import app.waterdrop.settings.EdgeLightingSettings
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.MainContentBaseBinding
import dialog.ApplyWallpaperDialog
import dialog.LoadingDialog
import dialog.NetworkDialog
import utils.isConnected
import utils.hide
import utils.show
import java.io.IOException
import kotlin.jvm.internal.Ref
import log.Logger
import model.BorderStyle
import model.IconItem
import seekbar.OnProgressChangeListener
import app.media2.NetworkStateLiveData
import app.media2.PreferenceStore
import app.media2.RewardedAdLoader
import util.getWallpaperSource
import app.media2.prefs
import app.media2.showReviewDialog
import app.ads.NativeAdLoader
import app.icons.ColorPalettes
import android.graphics.Color

/**
 * Implementing OnProgressChangeListener lets one onProgressChanged serve all eighteen sliders
 * registered in initListeners; it tells them apart by comparing the view reference.
 */
class EdgeLightingFragment : BaseHiltFragment<MainContentBaseBinding>(),
    OnProgressChangeListener {


    /**
     * The delegate is kept as a field and the getter reads its value, so the view model is created
     * on first access and then reused.
     */
    private val viewModelDelegate = viewModels<EdgeViewModel>()
    private val viewModel get() = viewModelDelegate.value

    /**
     * The adapters, popup and dialogs below are assigned in initViews; reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var colorAdapter: ColorAdapter
    private lateinit var iconEdgeAdapter: IconAdapter
    private lateinit var wallpaperAdapter: WallpaperAdapter
    lateinit var dailyRewardsAdapter: RewardsAdapter
    lateinit var edgePopupWindow: PopupWindow
    private lateinit var noNetworkDialog: NetworkDialog

    /**
     * Copied from GlobalApp in initViews; every slider-to-pixel mapping divides it, so it stays 0
     * until then.
     */
    private var screenWidth = 0
    private lateinit var borderEdgeView: EdgeLightingSettings
    private lateinit var notchEdgeView: EdgeLightingSettings
    /**
     * Read once from preferences in initViews; onProgressChanged edits this same object in place
     * and saveData serialises the whole of it each time.
     */
    private lateinit var edgeSettings: BorderStyle
    private lateinit var shareUtil: PreferenceStore
    lateinit var wallpaperDialog: LoadingDialog

    fun getEdgeViewModel() = viewModel
    fun getShareUtil() = shareUtil
    /**
     * Shows either the custom colour slots or the preset grid, never both: true shows the slots
     * and hides the grid, false does the opposite.
     */
    fun setCustomColorVisible(visible: Boolean) {
        if (visible) {
            binding.pickColor.rootLayout.show()
            binding.pickColor.rvColors.hide()
        } else {
            binding.pickColor.rootLayout.hide()

            if (!binding.pickColor.rvColors.isVisible) {
                binding.pickColor.rvColors.show()

            }
        }
    }


    companion object {
        /**
         * The photo is written under photoModelKey before either branch runs, so the stored choice
         * is already current when the apply dialog or the wallpaper picker opens.
         */
        fun applyPhotoModel(fragment: EdgeLightingFragment, photoModel: PhotoModel) {
            val preferenceStore = prefs
            val sharedPreferences = preferenceStore.preferences
            val editor = sharedPreferences.edit()
            editor.putString(preferenceStore.photoModelKey, Gson().toJson(photoModel))
            editor.apply()
            if (EdgeLightingService.isLiveWallpaperActive(fragment.requireContext())) {
                // Showing a dialog on a finishing activity can fail with a bad window token, so
                // the dialog is skipped in that case.
                if (!fragment.requireActivity().isFinishing) {
                    ApplyWallpaperDialog(
                        fragment.requireActivity(),
                        ApplyWallpaperCallback(fragment, photoModel)
                    ).show()
                }
            } else {
                // When the edge-lighting live wallpaper is not active yet, the system picker opens
                // instead of the apply dialog.
                EdgeLightingService.openWallpaperPicker(fragment.requireContext())
            }
        }
    }

    override val layoutId = R.layout.fragment_edge


    override fun initViews() {
        // The fetch starts before the adapters exist; its result only arrives later through
        // dataState, which initObservers handles.
        viewModel.getData()

        val shimmerSmall =
            binding.root.findViewById<ShimmerFrameLayout>(R.id.shimmer_small)
        val shimmerNativePer =
            binding.root.findViewById<ShimmerFrameLayout>(R.id.shimmer_native_per)


        shareUtil = prefs
        // The persisted settings are loaded here, and the slider positions at the end of this
        // method are derived from them.
        edgeSettings = getShareUtil().items
        screenWidth = GlobalApp.screenWidth

        noNetworkDialog = NetworkDialog(requireContext()) {}
        wallpaperDialog = LoadingDialog(requireContext())


        /**
         * Color adapter
         */
        colorAdapter = ColorAdapter()
        colorAdapter.setItems(ColorData.colors)
        // The custom slots start from the row that was last applied.
        ColorPalettes.savedColors.run { clear(); addAll(getShareUtil().customColorList) }


        /**
         * icon edge adapter
         */
        iconEdgeAdapter = IconAdapter(requireActivity())

        /**
         * Wallpaper Adapter
         */
        wallpaperAdapter = WallpaperAdapter(requireActivity())


        /**
         * RewardsAdapter
         */

        dailyRewardsAdapter = RewardsAdapter(requireActivity())


        // Each icon resource is paired with the SVG path at the same index, so svgPaths must have
        // at least as many entries as iconResIds or this throws IndexOutOfBoundsException.
        val iconItems = IconCatalog.iconResIds.mapIndexed { index, iconResId ->
            IconItem(
                iconResId,
                IconCatalog.svgPaths[index],
                false
            )
        }
        // The list is replaced rather than appended, so calling initViews again does not duplicate
        // icons.
        iconEdgeAdapter.items.clear()
        iconEdgeAdapter.items.addAll(iconItems)
        iconEdgeAdapter.notifyDataSetChanged()


        binding.pickColor.rvColors.apply {
            // The preset palettes are shown four per row.
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
            adapter = colorAdapter
        }


        binding.pickIcon.recyclerView.apply {
            // Icons use five columns and wallpapers (below) three.
            layoutManager = GridLayoutManager(requireContext(), 5, RecyclerView.VERTICAL, false)
            adapter = iconEdgeAdapter
        }

        binding.pickBgr.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            adapter = wallpaperAdapter
        }

        binding.dailyRewards.recyclerView.apply {
            adapter = dailyRewardsAdapter
        }

        /**
         * Init pop up menu
         */

        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent means the root's XML layout params are dropped; the
        // PopupWindow below sets WRAP_CONTENT for both sizes instead.
        val popupView: View = inflater.inflate(R.layout.popup_menu_file, null)
        val tv1 = popupView.findViewById<TextView>(R.id.tv_1_color)
        val tv2 = popupView.findViewById<TextView>(R.id.tv_2_color)
        val tv3 = popupView.findViewById<TextView>(R.id.tv_3_color)
        val tv4 = popupView.findViewById<TextView>(R.id.tv_4_color)
        val tv5 = popupView.findViewById<TextView>(R.id.tv_custom)
        // Popup entries 1 to 4 switch the grid to that many colours per palette; Custom shows the
        // three custom colour slots, each picked on the colour wheel.
        tv1.setOnClickListener(PresetColorOneListener(this))
        tv2.setOnClickListener(PresetColorTwoListener(this))
        tv3.setOnClickListener(PresetColorThreeListener(this))
        tv4.setOnClickListener(PresetColorFourListener(this))
        // Paints each of the three slot images with the saved colour at the same index, so
        // savedColors needs at least three entries and each must be a string Color.parseColor
        // accepts, or this throws.
        tv5.setOnClickListener {
            setCustomColorVisible(true)
            listOf(binding.pickColor.image1, binding.pickColor.image2, binding.pickColor.image3)
                .forEachIndexed { slot, image ->
                    image.setBackgroundColor(Color.parseColor(ColorPalettes.savedColors[slot]))
                }
            edgePopupWindow.dismiss()
        }

        // The final true makes the popup focusable. The tv5 listener above refers to this field,
        // which is fine because it only runs on a click, after this assignment.
        edgePopupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)


        // Both panels are the same view type and differ only in the flag passed here (true) and
        // for the notch panel (false); each is added full width.
        borderEdgeView = EdgeLightingSettings(requireContext(), true)
        binding.borderSettings.linearRoot.addView(borderEdgeView, MATCH_PARENT, WRAP_CONTENT)


        notchEdgeView = EdgeLightingSettings(requireContext(), false)
        binding.notchType.rootLayout.addView(notchEdgeView, MATCH_PARENT, WRAP_CONTENT)


        // The stored flags are checked in this order: overlay, then incoming call, then wallpaper.
        // With none set, tvEdge matches no branch of highlightSelectedEdge, so all three items end
        // up unhighlighted.
        if (getShareUtil().getBoolean("TYPE_EDGE_LIGHT_OVERLAY")) {
            highlightSelectedEdge(binding.lOverLay)
        } else if (getShareUtil().getBoolean("TYPE_EDGE_LIGHT_ON_COMING_CALL")) {
            highlightSelectedEdge(binding.lOnComingCall)
        } else if (getShareUtil().getBoolean("TYPE_EDGE_LIGHT_WALLPAPER")) {
            highlightSelectedEdge(binding.lEdgeWallpaper)
        } else {
            highlightSelectedEdge(binding.tvEdge)
        }

        // For a width of 1080 these come to 720, 216 and 108 pixels, which are the full-scale
        // values for the corner size, corner radius and notch-radius rows.
        val positionWidth1Third = (screenWidth * 2f / 3)
        val positionWidth1Five = (screenWidth / 5f)
        val positionWidth1Ten = (screenWidth / 10f)
        // Inverse of onProgressChanged: position = radius * 100 / (width / 7). Width 1080 gives a
        // divisor of 154.3, so a radius of 77.1 maps to 50.
        borderEdgeView.viewEditTopRadius.horizontalSeekbar.position =
            (edgeSettings.topRadius * 100 / (screenWidth / 7f)).toInt()
        borderEdgeView.viewEditBottomRadius.horizontalSeekbar.position =
            (edgeSettings.bottomRadius * 100 / (screenWidth / 7f)).toInt()
        // Inverse of the stored width being progress / 2 and the speed being progress / 10: a
        // width of 7.5 restores position 15, and speed 3 restores position 30.
        borderEdgeView.viewEdgeWith.horizontalSeekbar.position = (edgeSettings.edgeWidth * 2).toInt()
        borderEdgeView.viewEditSpeed.horizontalSeekbar.position = edgeSettings.speed * 10

        // These divisors must match the ones in onProgressChanged for the same border position, or a
        // slider jumps when first moved.
        when (notchEdgeView.positionViewBorder) {
            // For border type 1 the notch width is scaled over half the screen: at 1080 wide, a
            // notch width of 270 restores position 50.
            1 -> notchEdgeView.settingScreenBorder.view1.horizontalSeekbar.position =
                (edgeSettings.notchWidth * 100 / (screenWidth / 2f)).toInt()

            // For border type 4 the three rows use a third, a quarter and an eighth of the width;
            // at 1080 that is 360, 270 and 135, so a notch width of 180 restores position 50.
            4 -> {
                notchEdgeView.settingScreenBorder.view1.horizontalSeekbar.position =
                    (edgeSettings.notchWidth * 100 / (screenWidth / 3f)).toInt()
                notchEdgeView.settingScreenBorder.view2.horizontalSeekbar.position =
                    (edgeSettings.notchBottomWidth * 100 / (screenWidth / 4f)).toInt()
                notchEdgeView.settingScreenBorder.view3.horizontalSeekbar.position =
                    (edgeSettings.notchRadius * 100 / (screenWidth / 8f)).toInt()
            }

            else -> {
                // For any other border type the corner width and height scale over two thirds of
                // the width: a corner width of 360 on a 1080 screen restores 360 * 100 / 720 = 50.
                notchEdgeView.settingScreenBorder.view1.horizontalSeekbar.position =
                    (edgeSettings.cornerWidth * 100 / (positionWidth1Third)).toInt()
                notchEdgeView.settingScreenBorder.view2.horizontalSeekbar.position =
                    (edgeSettings.cornerHeight * 100 / positionWidth1Third).toInt()
                notchEdgeView.settingScreenBorder.view3.horizontalSeekbar.position =
                    (edgeSettings.cornerRadius * 100 / (positionWidth1Five)).toInt()
                // Rows 4 and 5 show only here (setTextForView), so they are restored here.
                notchEdgeView.settingScreenBorder.view4.horizontalSeekbar.position =
                    (edgeSettings.notchTopRadius * 100 / (positionWidth1Ten)).toInt()
                notchEdgeView.settingScreenBorder.view5.horizontalSeekbar.position =
                    (edgeSettings.notchBottomRadius * 100 / (positionWidth1Ten)).toInt()
            }
        }
    }


    override fun initObservers() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. Ordinal 1
        // carries the photo list, ordinal 2 only puts the wallpaper grid back to wrapping its
        // content, and any other ordinal changes nothing.
        viewModel.dataState.observe(this) { resource ->
            val ordinal = resource.status.ordinal
            if (ordinal != 1) {
                if (ordinal == 2) {
                    val layoutParams = binding.pickBgr.recyclerView.layoutParams
                    layoutParams.height = WRAP_CONTENT
                    binding.pickBgr.recyclerView.layoutParams = layoutParams
                }
            } else {
                // A null model or a null list leaves both adapters and the grid height as they
                // were.
                val data = resource.data as DataModel?
                val listData = data?.listData
                if (listData != null) {
                    // Five fixed palettes, assigned to reward photos by their position in
                    // listReward. The 25..29 id range allows at most five reward photos as long as
                    // ids do not repeat, which matches this list.
                    val listColor = listOf(
                        arrayOf("#DF1422", "#1A10E8", "#E813D5", "#0FD6E8"),
                        arrayOf("#3FE6D7", "#F2BF21", "#FF486D", "#F322CA", "#66ADF2"),
                        arrayOf("#F0EC65", "#F0656E", "#1A10E8", "#3FE6D7"),
                        arrayOf("#29B870", "#F0C025", "#F1371D", "#C10ECA"),
                        arrayOf("#F5780D", "#373FF7", "#29B870", "#66ADF2")
                    )
                    // Indexed by reward position below, so it needs at least as many entries as
                    // there are reward photos.
                    val rewardStates = getShareUtil().rewardsTheme
                    val listReward = ArrayList<PhotoModel>()
                    // Reward photos are removed from this copy while iterating the original list,
                    // which avoids changing a list during its own iteration.
                    val listWallpaper = listData.toMutableList()
                    // Photos with ids 25..29 go to the daily rewards list instead of the wallpapers
                    for (photoModel in listData) {
                        val id = photoModel.id
                        if (id != null && IntRange(25, 29).contains(id)) {
                            listReward.add(photoModel)
                            listWallpaper.remove(photoModel)
                        }
                    }
                    // mapIndexed is used only for its side effects; each reward photo receives the
                    // palette and the reward state at its position.
                    listReward.mapIndexed { index, photoModel ->
                        photoModel.listColor = listColor[listReward.indexOf(photoModel)]
                        photoModel.isReward = rewardStates[index]
                    }
                    // Both adapters are cleared and refilled, so repeated emissions replace the
                    // lists instead of adding to them.
                    dailyRewardsAdapter.items.clear()
                    dailyRewardsAdapter.items.addAll(listReward)
                    dailyRewardsAdapter.notifyDataSetChanged()
                    wallpaperAdapter.items.clear()
                    wallpaperAdapter.items.addAll(listWallpaper)
                    wallpaperAdapter.notifyDataSetChanged()
                    val layoutParams = binding.pickBgr.recyclerView.layoutParams
                    // Once photos exist, the wallpaper grid gets a fixed height instead of
                    // wrapping its content.
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen._430sdp)
                    binding.pickBgr.recyclerView.layoutParams = layoutParams
                }
            }
        }

        // After the connection returns, the data is fetched again only while the wallpaper grid is
        // still empty, so a list that already loaded is not reloaded. With no activity attached,
        // no observer is registered.
        activity?.let { activity ->
            NetworkStateLiveData(activity).observe(this) { isConnected ->
                if (isConnected) {
                    if (wallpaperAdapter.itemCount == 0) {
                        viewModel.getData()
                    }
                }
            }
        }
    }


    @RequiresApi(23)
    override fun initListeners() {
        // The border panel's screen-border rows and the notch panel's radius, width and speed rows
        // match no branch in onProgressChanged, so moving them only saves and re-broadcasts the
        // settings as they are.
        borderEdgeView.viewEditTopRadius.horizontalSeekbar.setOnProgressChangeListener(this)
        borderEdgeView.viewEditBottomRadius.horizontalSeekbar.setOnProgressChangeListener(this)
        borderEdgeView.viewEdgeWith.horizontalSeekbar.setOnProgressChangeListener(this)
        borderEdgeView.viewEditSpeed.horizontalSeekbar.setOnProgressChangeListener(this)
        borderEdgeView.settingScreenBorder.view1.horizontalSeekbar.setOnProgressChangeListener(this)
        borderEdgeView.settingScreenBorder.view2.horizontalSeekbar.setOnProgressChangeListener(this)
        borderEdgeView.settingScreenBorder.view3.horizontalSeekbar.setOnProgressChangeListener(this)
        borderEdgeView.settingScreenBorder.view4.horizontalSeekbar.setOnProgressChangeListener(this)
        borderEdgeView.settingScreenBorder.view5.horizontalSeekbar.setOnProgressChangeListener(this)
        notchEdgeView.viewEditTopRadius.horizontalSeekbar.setOnProgressChangeListener(this)
        notchEdgeView.viewEditBottomRadius.horizontalSeekbar.setOnProgressChangeListener(this)
        notchEdgeView.viewEdgeWith.horizontalSeekbar.setOnProgressChangeListener(this)
        notchEdgeView.viewEditSpeed.horizontalSeekbar.setOnProgressChangeListener(this)
        notchEdgeView.settingScreenBorder.view1.horizontalSeekbar.setOnProgressChangeListener(this)
        notchEdgeView.settingScreenBorder.view2.horizontalSeekbar.setOnProgressChangeListener(this)
        notchEdgeView.settingScreenBorder.view3.horizontalSeekbar.setOnProgressChangeListener(this)
        notchEdgeView.settingScreenBorder.view4.horizontalSeekbar.setOnProgressChangeListener(this)
        notchEdgeView.settingScreenBorder.view5.horizontalSeekbar.setOnProgressChangeListener(this)

        // Slot indexes 0 to 2 match the positions in ColorPalettes.savedColors that the Custom
        // popup entry paints.
        binding.pickColor.image1.setOnClickListener {
            showColorPicker(0)
        }
        binding.pickColor.image2.setOnClickListener {
            showColorPicker(1)
        }
        binding.pickColor.image3.setOnClickListener {
            showColorPicker(2)
        }
        binding.pickColor.titleText.setOnClickListener(SaveColorsClickListener(this))

        // The tapped palette is copied into a new ArrayList and saved before the broadcast. The
        // broadcast carries no extras, so receivers have to read the colours from preferences.
        colorAdapter.onItemClick = { listColor, position ->
            colorAdapter.setSelectedPosition(position)
            val list = ArrayList<String>()
            list.addAll(listColor)
            getShareUtil().setColorList(list)

            LocalBroadcastManager
                .getInstance(requireContext())
                .sendBroadcast(
                    Intent(
                        "ACTION_UPDATE_LIST_COLOR"
                    )
                )
        }

        // Offline, a network dialog is shown (unless the activity is finishing) and nothing is
        // applied; online, the photo goes through applyPhotoModel. The position argument is
        // ignored.
        wallpaperAdapter.listenerApply = { photoModel, _ ->
            if (!requireActivity().isConnected()) {
                if (!requireActivity().isFinishing) noNetworkDialog.show()
            } else {
                applyPhotoModel(this, photoModel)
            }
        }




        // Only photos whose isReward is exactly true go through the rewarded-ad path; false or
        // null applies the photo directly, like a normal wallpaper.
        dailyRewardsAdapter.onPhotoClick = { photoModel, position ->
            if (!requireActivity().isConnected()) {
                if (!requireActivity().isFinishing) noNetworkDialog.show()
            } else {
                activity?.let { activity ->
                    if (photoModel.isReward == true) {
                        val onLoading = RewardedLoadingAction(this)
                        val onLoadEnded = RewardedLoadEndedAction(this)
                        val onApply = RewardedApplyAction(photoModel, this, position)
                        val onClosed = RewardedClosedAction(activity, this)

                        // If AdConfig is not initialised yet, the ad is required. Otherwise the
                        // remote on_reward flag decides, and any exception while reading it counts
                        // as false, which applies the photo without an ad.
                        val isRewardEnabled = try {
                            if (!AdConfig.initialized) true
                            else {
                                val remoteConfig = AdConfig.remoteConfig
                                remoteConfig.getBoolean("on_reward")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }


                        if (isRewardEnabled) {
                            AdConfig.getInstance()
                            // The shared mutable flag goes to RewardedAdLoader together with the
                            // apply and close actions, so the outcome of the ad can be recorded
                            // and read later.
                            val isEarnedReward = Ref.BooleanRef()
                            // The loading action runs before the asynchronous load starts;
                            // onLoadEnded is handed to the loader for when loading finishes.
                            onLoading.invoke()
                            AdManager.getInstance()
                            val loadCallback = RewardedAdLoader(
                                onLoadEnded,
                                activity,
                                isEarnedReward,
                                onApply,
                                onClosed
                            )
                            val rewardedAdManager = AdManager.getInstance()
                            AdConfig.getInstance()
                            rewardedAdManager.rewardedAdUnitId = "YOUR_REWARDED_AD_UNIT_ID"
                            AdConfig.getInstance()
                            // RewardedAd.load returns at once; the result reaches
                            // ShowRewardedLoadCallback, which holds the manager, the loader and
                            // the activity.
                            RewardedAd.load(
                                activity,
                                "YOUR_REWARDED_AD_UNIT_ID",
                                AdRequest.Builder().build(),
                                ShowRewardedLoadCallback(rewardedAdManager, loadCallback, activity)
                            )
                        } else {
                            // With rewarded ads switched off, the reward photo is applied straight
                            // away.
                            onApply.invoke()
                        }


                    } else {
                        applyPhotoModel(this, photoModel)
                    }
                }
            }
        }


        // Restores the saved icon selection. This relies on items filled in initViews and on
        // IconItem equality with the stored iconModel. Both the old and the new position are
        // refreshed so the old highlight is cleared and the new one drawn.
        val items = iconEdgeAdapter.items
        val selectedIcon = getShareUtil().iconModel
        val indexOf = items.indexOf(selectedIcon)
        val previousPosition = iconEdgeAdapter.selectedPosition
        iconEdgeAdapter.selectedPosition = indexOf
        iconEdgeAdapter.notifyItemChanged(previousPosition)
        iconEdgeAdapter.notifyItemChanged(iconEdgeAdapter.selectedPosition)

        iconEdgeAdapter.apply {

            // Both branches store the icon as JSON under iconModelKey and broadcast
            // ACTION_UPDATE_BORDER_ICON with the item, which therefore must be Parcelable or
            // Serializable. Type 0 sets IS_SELECT_BORDER_ICON to false and also sends
            // UPDATE_ALL_UI_VIEW_EDGE; any other type sets the flag to true.
            listenerOnItemEdgeClick = { iconItem, typeView ->
                if (typeView == 0) {
                    getShareUtil().setBoolean(false, "IS_SELECT_BORDER_ICON")
                    val shareUtil = getShareUtil()
                    val sharedPreferences = shareUtil.preferences
                    val editor = sharedPreferences.edit()
                    editor.putString(shareUtil.iconModelKey, Gson().toJson(iconItem))
                    editor.apply()
                    LocalBroadcastManager
                        .getInstance(requireContext())
                        .sendBroadcast(
                            Intent(
                                "ACTION_UPDATE_BORDER_ICON"
                            ).putExtra(
                                "INTENT_ITEM_ICON",
                                iconItem
                            )
                        )

                    LocalBroadcastManager
                        .getInstance(requireContext())
                        .sendBroadcast(
                            Intent(
                                "UPDATE_ALL_UI_VIEW_EDGE"
                            )
                        )
                } else {
                    getShareUtil().setBoolean(true, "IS_SELECT_BORDER_ICON")
                    val shareUtil = getShareUtil()
                    val sharedPreferences = shareUtil.preferences
                    val editor = sharedPreferences.edit()
                    editor.putString(shareUtil.iconModelKey, Gson().toJson(iconItem))
                    editor.apply()
                    LocalBroadcastManager
                        .getInstance(requireContext())
                        .sendBroadcast(
                            Intent(
                                "ACTION_UPDATE_BORDER_ICON"
                            ).putExtra(
                                "INTENT_ITEM_ICON",
                                iconItem
                            )
                        )
                }
            }
        }

        // Each item switches its mode on, or off when it is already on; the overlay and call
        // items ask for the overlay permission first.
        binding.lEdgeWallpaper.setOnClickListener(EdgeWallpaperToggleListener(this))
        binding.lOverLay.setOnClickListener(EdgeOverlayToggleListener(this))

        binding.lOnComingCall.setOnClickListener(ComingCallToggleListener(this))

        // Anchored below the colour label.
        binding.pickColor.tvColorName.setOnClickListener(ShowColorPopupListener(this))
    }


    /**
     * True when either live wallpaper service is the active wallpaper or when the call or overlay
     * flag is stored; for those two modes it reads the preferences, not whether the service is
     * running.
     */
    fun isEdgeLightingActive(): Boolean {
        return VideoWallpaperService.isLiveWallpaperActive(requireContext()) ||
                EdgeLightingService.isLiveWallpaperActive(requireContext()) ||
                prefs.getBoolean("TYPE_EDGE_LIGHT_ON_COMING_CALL") ||
                prefs.getBoolean("TYPE_EDGE_LIGHT_OVERLAY")
    }


    /**
     * Passing one of the three items highlights it and unhighlights the other two; any other view
     * unhighlights all three.
     */
    fun highlightSelectedEdge(view: View) {
        if (view == binding.lEdgeWallpaper) {
            binding.lOverLay.setBackgroundResource(R.drawable.items_unselect_edge)
            binding.lOnComingCall.setBackgroundResource(R.drawable.items_unselect_edge)
            binding.lEdgeWallpaper.setBackgroundResource(R.drawable.items_choose_edge_new)
        } else if (view == binding.lOverLay) {
            binding.lOverLay.setBackgroundResource(R.drawable.items_choose_edge_new)
            binding.lOnComingCall.setBackgroundResource(R.drawable.items_unselect_edge)
            binding.lEdgeWallpaper.setBackgroundResource(R.drawable.items_unselect_edge)
        } else if (view == binding.lOnComingCall) {
            binding.lOverLay.setBackgroundResource(R.drawable.items_unselect_edge)
            binding.lOnComingCall.setBackgroundResource(R.drawable.items_choose_edge_new)
            binding.lEdgeWallpaper.setBackgroundResource(R.drawable.items_unselect_edge)
        } else {
            binding.lOverLay.setBackgroundResource(R.drawable.items_unselect_edge)
            binding.lOnComingCall.setBackgroundResource(R.drawable.items_unselect_edge)
            binding.lEdgeWallpaper.setBackgroundResource(R.drawable.items_unselect_edge)
        }
    }

    /**
     * action progress bar
     */
    override fun onProgressChanged(view: View?, progress: Int) {
        val positionWidth1Third = screenWidth * 2f / 3
        val positionWidth1Five = (screenWidth / 5).toFloat()
        val positionWidth1Ten = (screenWidth / 10).toFloat()

        // Border radii are a percentage of a seventh of the width: at 1080, progress 50 gives
        // 154.3 * 50 / 100 = 77.1.
        if (view === borderEdgeView.viewEditTopRadius.horizontalSeekbar) {
            edgeSettings.topRadius = (screenWidth / 7f * progress / 100)
        } else if (view === borderEdgeView.viewEditBottomRadius.horizontalSeekbar) {
            edgeSettings.bottomRadius = (screenWidth / 7f * progress / 100)
        } else if (view === borderEdgeView.viewEdgeWith.horizontalSeekbar) {
            // Progress 0 returns before saving or broadcasting, so the edge width never becomes 0
            // from the slider; progress 10 gives a width of 5.
            if (progress == 0) return
            edgeSettings.edgeWidth = progress / 2f
        } else if (view === borderEdgeView.viewEditSpeed.horizontalSeekbar) {
            // Below 10 the method returns early, so the speed is at least 1; integer division
            // turns progress 25 into speed 2.
            if (progress < 10) return
            edgeSettings.speed = progress / 10
        }


        // From here only the notch panel's screen-border rows are matched; a border-panel slider
        // handled above falls through to the save below.
        when (view) {
            // What row 1 controls depends on the border type: type 1 uses half the width, type 4 a
            // third, and any other type the corner width over two thirds.
            notchEdgeView.settingScreenBorder.view1.horizontalSeekbar -> {
                when (notchEdgeView.positionViewBorder) {
                    1 -> {
                        edgeSettings.notchWidth = screenWidth / 2f * progress / 100
                    }
                    4 -> {
                        edgeSettings.notchWidth = (screenWidth / 3f * progress / 100)
                    }
                    else -> {
                        edgeSettings.cornerWidth = (progress * positionWidth1Third / 100)
                    }
                }
            }

            // Only border type 3 edits the corner height here; every other type writes
            // notchBottomWidth over a quarter of the width.
            notchEdgeView.settingScreenBorder.view2.horizontalSeekbar -> {
                if (notchEdgeView.positionViewBorder == 3) {
                    edgeSettings.cornerHeight = (progress * positionWidth1Third / 100)
                } else {
                    edgeSettings.notchBottomWidth = (screenWidth / 4f * progress / 100)
                }
            }

            // Type 3 edits the corner radius over a fifth of the width; every other type writes
            // notchRadius over an eighth.
            notchEdgeView.settingScreenBorder.view3.horizontalSeekbar -> {
                if (notchEdgeView.positionViewBorder == 3) {
                    edgeSettings.cornerRadius = (progress * positionWidth1Five / 100)
                } else {
                    edgeSettings.notchRadius = (GlobalApp.screenWidth / 8f * progress / 100)
                }
            }

            // Rows 4 and 5 always write the notch top and bottom radii, over a tenth of the width,
            // whatever the border type.
            notchEdgeView.settingScreenBorder.view4.horizontalSeekbar -> {
                edgeSettings.notchTopRadius = (progress * positionWidth1Ten / 100)
            }
            notchEdgeView.settingScreenBorder.view5.horizontalSeekbar -> {
                edgeSettings.notchBottomRadius = (progress * positionWidth1Ten / 100)
            }
        }
        // Every change is stored and then broadcasts the whole settings object, so receivers that
        // reload from preferences see it too.
        saveData()
        // The whole BorderStyle is put in the intent, so it must be Parcelable or Serializable for
        // putExtra to accept it.
        LocalBroadcastManager
            .getInstance(requireContext())
            .sendBroadcast(
                Intent(
                    "INTENT_ACTION_UPDATE_ITEM_EDGE"
                )
                    .putExtra(
                        "INTENT_ITEM_EDGE", edgeSettings
                    )
            )
    }

    /**
     * The permission dialog's allow: the system screen for drawing over other apps opens; the
     * call item is tapped again once it is granted.
     */
    class CallOverlayPermissionCallback(val fragment: EdgeLightingFragment) : () -> Unit {
        override fun invoke() = CallOverlayPermissionAction(fragment).invoke()
    }

    /** The same for the overlay item. */
    class OverlayPermissionCallback(val fragment: EdgeLightingFragment) : () -> Unit {
        override fun invoke() = RequestOverlayPermissionAction(fragment).invoke()
    }

    /** Another mode is on and the user confirmed: the others stop and the overlay starts. */
    class OverlayConfirmCallback(val fragment: EdgeLightingFragment, val view: View) : () -> Unit {
        override fun invoke() = ShowOverlayAction(fragment, view).invoke()
    }

    /** Another mode is on and the user confirmed: the others stop and the wallpaper picker opens. */
    class WallpaperConfirmCallback(val fragment: EdgeLightingFragment, val view: View) : () -> Unit {
        override fun invoke() = ShowWallpaperAction(fragment, view).invoke()
    }

    /**
     * ACTION PERMISION
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        }


    /**
     * Both native ads are requested again on every resume; with no activity attached, their frames
     * are cleared instead.
     */
    override fun onResume() {
        super.onResume()

        /**
         * init reference native ad and load again
         */

        activity?.let { activity ->
            NativeAdLoader.getInstance().load(
                activity,
                "YOUR_NATIVE_AD_UNIT_ID",
                R.layout.layout_native_small_have_media,
                NativeSmallCallback(activity, this)
            )
        } ?: run {
            binding.adFrame.removeAllViews()
        }

        activity?.let { activity ->
            NativeAdLoader.getInstance().load(
                activity,
                "YOUR_NATIVE_AD_UNIT_ID_2",
                R.layout.layout_native_small_have_media,
                NativePerCallback(activity, this)
            )
        } ?: run {
            binding.nativeAdFrame.removeAllViews()
        }



        // The wallpaper check runs before the call check, so when the incoming-call service is
        // running its highlight replaces the wallpaper one.
        if (EdgeLightingService.isLiveWallpaperActive(requireContext())) {

            highlightSelectedEdge(binding.lEdgeWallpaper)

            val preferenceStore = prefs
            // The review dialog appears at most once: IS_SHOW_RATED is set straight after showing
            // it, and it also needs rating enabled remotely and IS_RATED unset.
            if (!preferenceStore.getBoolean("IS_SHOW_RATED") && AdConfig.isShowRateEnabled()
                && !preferenceStore.getBoolean("IS_RATED")
            ) {
                activity?.run {
                    showReviewDialog(this)
                    getShareUtil().setBoolean(true, "IS_SHOW_RATED")
                }
            }


        } else if (getShareUtil().getBoolean("TYPE_EDGE_LIGHT_WALLPAPER")) {
            // The picker was left without setting the wallpaper: tvCall matches no branch in
            // highlightSelectedEdge, so every highlight is cleared, and the flag goes with it.
            highlightSelectedEdge(binding.tvCall)
            getShareUtil().setBoolean(false, "TYPE_EDGE_LIGHT_WALLPAPER")

        }


        // Unlike the wallpaper case, a stored call flag without a running service only clears the
        // highlight; the flag itself stays set.
        if (ComingCallEdgeService.isRunning) {
            highlightSelectedEdge(binding.lOnComingCall)
        } else if (getShareUtil().getBoolean("TYPE_EDGE_LIGHT_ON_COMING_CALL")) {
            highlightSelectedEdge(binding.tvCall)
        }
    }

    fun initData() {

    }

    /**
     * The cast needs the Hilt-wrapped fragment context; a detached fragment (null) or any other
     * context type makes it fail. pos is the custom slot, 0 to 2, passed to ColorItem for the OK
     * button.
     */
    fun showColorPicker(pos: Int) {
        val context = context
        val builder = ColorPickerBuilder(context as ViewComponentManager.FragmentContextWrapper)


        val title = getString(R.string.choose_color)
        val alertBuilder = builder.alertBuilder
        alertBuilder.setTitle(title)

        val initialColors = builder.initialColors
        initialColors[0] = -1
        val colorWheelView = builder.colorWheelView
        colorWheelView.setRenderer(WheelRendererFactory.getRenderer(1))
        colorWheelView.setDensity(12)
        colorWheelView.colorChangedListeners.add(ColorSelectedListener(this))

        // The slot index travels inside ColorItem, so PositiveClickListener can report which of
        // the three slots the chosen colour belongs to.
        alertBuilder.setPositiveButton(
            "ok",
            PositiveClickListener(builder, ColorItem(pos, this))
        )
        alertBuilder.setNegativeButton("cancel", DialogDismissListener())

        val dialogContext = alertBuilder.context

        // Preselected colour: half the number of leading non-null initial colours
        var wheelIndex = 0
        var wheelSelection = 0
        // With only index 0 set, the loop stops at index 1 and 1 / 2 gives 0, so the preset first
        // colour is selected.
        while (wheelIndex < initialColors.size && initialColors[wheelIndex] != null) {
            wheelIndex++
            wheelSelection = wheelIndex / 2
        }
        colorWheelView.initialColors = initialColors
        colorWheelView.colorSelection = wheelSelection
        val selectedColor = initialColors[wheelSelection]
        colorWheelView.setColor(selectedColor ?: -1, true)
        colorWheelView.setShowBorder(true)

        val pickerContainer = builder.pickerContainer
        val lightnessParams = LinearLayout.LayoutParams(
            MATCH_PARENT,
            ColorPickerBuilder.getDimension(dialogContext, R.dimen.default_slider_height)
        )
        val lightnessSlider = LightnessSliderView(dialogContext)
        builder.lightnessSlider = lightnessSlider
        lightnessSlider.layoutParams = lightnessParams
        // The lightness slider is added to the container before the alpha slider, so it appears
        // first under the wheel, and it is linked to the wheel so the two stay in step.
        pickerContainer.addView(lightnessSlider)
        colorWheelView.setLightnessSlider(lightnessSlider)
        var lightnessIndex = 0
        var lightnessSelection: Int? = 0
        // This is the same scan as for the wheel, so the lightness and alpha sliders start on the
        // same initial colour as the wheel.
        while (lightnessIndex < initialColors.size && initialColors[lightnessIndex] != null) {
            lightnessIndex++
            lightnessSelection = lightnessIndex / 2
        }
        lightnessSlider.setColor(
            if (lightnessSelection == null) -1 else initialColors[lightnessSelection]!!
        )
        lightnessSlider.setShowBorder(true)

        val alphaParams = LinearLayout.LayoutParams(
            MATCH_PARENT,
            ColorPickerBuilder.getDimension(dialogContext, R.dimen.default_slider_height)
        )
        val alphaSlider = AlphaSliderView(dialogContext)
        builder.alphaSlider = alphaSlider
        alphaSlider.layoutParams = alphaParams
        pickerContainer.addView(alphaSlider)
        colorWheelView.setAlphaSlider(alphaSlider)
        var alphaIndex = 0
        var alphaSelection: Int? = 0
        while (alphaIndex < initialColors.size && initialColors[alphaIndex] != null) {
            alphaIndex++
            alphaSelection = alphaIndex / 2
        }
        alphaSlider.setColor(
            if (alphaSelection != null) initialColors[alphaSelection]!! else -1
        )
        alphaSlider.setShowBorder(true)

        // The dialog is created only after the wheel and both sliders have been set up, so it
        // opens with them already filled in.
        alertBuilder.create().show()
    }


    /**
     * Overwrites the stored settings under itemsKey with the full current edgeSettings as JSON;
     * apply writes to disk asynchronously.
     */
    override fun saveData() {
        val shareUtil = getShareUtil()
        val sharedPreferences = shareUtil.preferences
        val editor = sharedPreferences.edit()
        editor.putString(shareUtil.itemsKey, Gson().toJson(edgeSettings))
        editor.apply()
    }


    /**
     * Does nothing unless the edge-lighting live wallpaper is active. Clearing the wallpaper and
     * loading the image both report IOException by printing it and carry on.
     */
    fun setWallpaperFromImage() {
        if (EdgeLightingService.isLiveWallpaperActive(requireContext())) {
            val context = requireContext()
            WallpaperManager.getInstance(context).wallpaperInfo
            try {
                WallpaperManager.getInstance(context).clear()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val glideContext = requireContext()
            // Glide decodes the image off the main thread and calls onResourceReady later; the
            // bitmap is then set on the system screen only, with no crop hint and no backup.
            Glide.with(glideContext)
                .asBitmap()
                .load(getWallpaperSource(requireContext()))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val wallpaperManager = WallpaperManager.getInstance(requireContext())
                        try {
                            wallpaperManager.setBitmap(resource, null, false, WallpaperManager.FLAG_SYSTEM)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            Logger.log("setWallpaperMod: $e")
                        }
                    }
                })
        }
    }
}
