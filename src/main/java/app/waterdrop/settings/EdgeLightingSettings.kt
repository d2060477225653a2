/*
 * Builds the whole edge lighting settings screen in code. It is a scrolling body that shows either
 * four slider rows or a row of five screen-shape tiles, chosen by showRadius, and it adds a title
 * bar and a colour row when hosted by EdgeLightingActivity. The shape index is shared through the
 * preference key POSITION_VIEW_SCREEN_BORDER. init reads it to check the matching tile and pick a
 * panel with switchPanel. onClick writes the tapped index back, switches panels, relabels the
 * border rows and redraws the preview. Indices run full 0, water drop 1, hole 2, notch 3, water
 * drop U 4, the same order as viewScreenShapesList.
 */
package app.waterdrop.settings

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.media2.PreferenceStore
import app.media2.boldTypeface
import app.media2.mediumTypeface
import app.media2.prefs
import app.media2.regularTypeface
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.app.GlobalApp
import styling.TextStyler
import com.tools.edge.lighting.ledlight.ui.component.edge.EdgeLightingActivity
import utils.hide
import utils.show

/**
 * A RelativeLayout holding the scroll body and a hidden preview overlay, and the click listener
 * for the five shape tiles. Only showRadius == true selects the slider editor; false and null both
 * select the shape picker.
 */
@SuppressLint("ResourceType")
class EdgeLightingSettings(context: Context, showRadius: Boolean?) : RelativeLayout(context), View.OnClickListener {
    /**
     * Filled in init from the _10sdp dimension and used, with paddingVertical (_7sdp), as the
     * inner padding of both title chips.
     */
    var paddingHorizontal: Int = 0
    var paddingVertical: Int = 0
    /**
     * Both title chips are built, but only one is attached: tvBorderSetting when showRadius is
     * true, tvNotchType otherwise.
     */
    var tvBorderSetting: TextView
    var tvNotchType: TextView
    /**
     * The five tiles are laid out as full, water drop, water drop U, hole, notch, which differs
     * from the index order used by onClick and viewScreenShapesList.
     */
    private val fullShape: ViewScreenShape = ViewScreenShape(context)
    private val waterDropShape: ViewScreenShape = ViewScreenShape(context)
    private val holeShape: ViewScreenShape = ViewScreenShape(context)
    private val notchShape: ViewScreenShape = ViewScreenShape(context)
    private val waterDropUShape: ViewScreenShape = ViewScreenShape(context)
    /**
     * Carries an id so settingScreenBorder and settingPanel can be placed below it with
     * RelativeLayout.BELOW.
     */
    private val shapesContainer: LinearLayout
    /**
     * Panel shown only for the hole position (2); init gives it a back reference to this view
     * through baseSettingActivity.
     */
    private val settingPanel: WaterDropSettingView

    // Position: 0 full, 1 water drop, 2 hole, 3 notch, 4 water drop U
    fun switchPanel(position: Int) {
        // Only visibility changes, and both panels are toggled even when showRadius is true and
        // neither is attached. A value outside 0..4 matches no branch and leaves visibility as it
        // was.
        when (position) {
            0 -> {
                settingPanel.hide()
                settingScreenBorder.hide()
            }

            1, 3, 4 -> {
                settingScreenBorder.show()
                settingPanel.hide()
            }

            2 -> {
                settingPanel.show()
                settingScreenBorder.hide()
            }
        }
    }

    /**
     * Set to the shared prefs object; the shape index is read and written here under
     * POSITION_VIEW_SCREEN_BORDER.
     */
    var sharePreUtil: PreferenceStore
    /**
     * Selected shape index: loaded from prefs in init, then set by onClick before it is stored.
     */
    var positionViewBorder = 0
    @JvmField
    var onclick: ClickHandler? = null

    var imgDone: ImageView
    var imgBack: ImageView
    var txtEdit: TextView
    var recyclerViewColor: RecyclerView
    var imageAddColor: ImageView
    var viewEditTopRadius: SettingItemView
    var viewEditBottomRadius: SettingItemView
    var viewEdgeWith: SettingItemView
    var viewEditSpeed: SettingItemView
    private val editContainer: LinearLayout
    private val scrollView: ScrollView


    /**
     * List index i is the shape position i, so the saved value can pick a tile directly and
     * onClick can clear every tile by walking the list.
     */
    lateinit var viewScreenShapesList: ArrayList<ViewScreenShape>
    /**
     * Rows shown for positions 1, 3 and 4; their text follows the selected position through
     * setTextForView.
     */
    var settingScreenBorder: SettingRowsLayout
    /**
     * Preview overlay, created GONE and added after scrollView, so it draws above the settings
     * when made visible.
     */
    var viewEdge: PreviewLayout

    init {
        // Integer percentages of the screen width: on a 1080 px wide screen, spaceW = 4320 / 100 =
        // 43 and itemW = 108.
        val spaceW = GlobalApp.screenWidth * 4 / 100
        val itemW = GlobalApp.screenWidth / 10
        sharePreUtil = prefs
        imgBack = ImageView(context).apply {
            id = 111
            setImageResource(R.drawable.icon_back)
        }
        imgDone = ImageView(context).apply {
            setImageResource(R.drawable.baseline_check_24)
            // Tints the check icon black to match the title text.
            setColorFilter(Color.BLACK)
        }
        var txtTitle = TextView(context).apply {
            TextStyler.style(
                this,
                GlobalApp.screenWidth * 5f / 100,
                boldTypeface,
                Color.BLACK
            )
            text = context.getString(R.string.edge_lighting)
            gravity = Gravity.CENTER_VERTICAL
        }
        // The header is added with height itemW, so the square itemW back and done icons fill its
        // height, with the title centred between them. Its id 100 is the anchor that places
        // rlColor below it.
        val header = RelativeLayout(context).apply {
            id = 100
            addView(imgBack, RelativeLayout.LayoutParams(itemW, itemW).apply {
                addRule(RelativeLayout.ALIGN_PARENT_START)
            })
            addView(
                txtTitle, RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                })
            addView(imgDone, RelativeLayout.LayoutParams(itemW, itemW).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
            })
        }
        val tvColorTitle = TextView(context).apply {
            TextStyler.style(
                this,
                GlobalApp.screenWidth * 4.4f / 100,
                mediumTypeface,
                ContextCompat.getColor(context, R.color.color_747474)
            )
            id = 130
            setText(R.string.edge_light_color)
        }
        txtEdit = TextView(context).apply {
            TextStyler.style(
                this,
                GlobalApp.screenWidth * 4f / 100,
                mediumTypeface,
                ContextCompat.getColor(context, R.color.color_747474)
            )
            text = context.getString(R.string.edit)
            id = 124141
        }
        recyclerViewColor = RecyclerView(context).apply {
            // A left padding of 2.5% of the width with clipToPadding off lets colour items scroll
            // through the padded edge instead of being cut at it.
            setPadding((GlobalApp.screenWidth * 2.5f / 100).toInt(), 0, 0, 0)
            clipToPadding = false
        }
        imageAddColor = ImageView(context).apply {
            setImageResource(R.drawable.img_addcolor)
            // The add-colour button goes through an OwnerClickListener wrapping this view, not
            // through onClick, which handles only the shape tiles.
            setOnClickListener(OwnerClickListener(this@EdgeLightingSettings))
        }
        // Default horizontal orientation: the add button is a square 13% of the screen width, and
        // the colour list takes the rest of the row.
        val myColors = LinearLayout(context).apply {
            id = 4464889
            addView(
                imageAddColor,
                RelativeLayout.LayoutParams(
                    GlobalApp.screenWidth * 13 / 100,
                    GlobalApp.screenWidth * 13 / 100
                )
            )
            addView(
                recyclerViewColor,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )
            setPadding(0, spaceW, 0, 0)
        }
        // Colour card; its id 110 is the anchor used to push the settings card below it inside
        // EdgeLightingActivity.
        val rlColor = RelativeLayout(context).apply {
            id = 110
            setBackgroundResource(R.drawable.bgr_rc)
            setPadding(spaceW, spaceW, spaceW, spaceW)
            addView(
                tvColorTitle, ruleParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.ALIGN_PARENT_START,
                    RelativeLayout.TRUE
                )
            )
            addView(
                txtEdit, RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                })
            addView(
                myColors, RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Placed below tvColorTitle through its id 130, while txtEdit shares the
                    // title's line at the end.
                    addRule(RelativeLayout.BELOW, tvColorTitle.id)
                })
        }

        val imgActive = ImageView(context)
        val txtTitle2 = TextView(context).apply {
            TextStyler.style(
                this,
                GlobalApp.screenWidth * 4f / 100,
                regularTypeface,
                Color.BLACK
            )
            gravity = Gravity.CENTER_VERTICAL
        }
        val rlTitle2 = RelativeLayout(context).apply {
            addView(
                txtTitle2, ruleParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.ALIGN_PARENT_START,
                    RelativeLayout.TRUE
                )
            )
            addView(
                imgActive, RelativeLayout.LayoutParams(
                    GlobalApp.screenWidth * 12 / 100,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                })
        }
        // The four slider rows are built the same way and differ only in their label string.
        viewEditTopRadius = SettingItemView(context).apply {
            name.text = context.getString(R.string.top_radius)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(spaceW, 0, spaceW, spaceW)
            }
        }
        viewEditBottomRadius = SettingItemView(context).apply {
            name.text = context.getString(R.string.bottom_radius)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(spaceW, 0, spaceW, spaceW)
            }
        }
        viewEdgeWith = SettingItemView(context).apply {
            name.text = context.getString(R.string.width)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(spaceW, 0, spaceW, spaceW)
            }
        }
        viewEditSpeed = SettingItemView(context).apply {
            name.text = context.getString(R.string.speed)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(spaceW, 0, spaceW, 0)
            }
        }
        // Stacks the rows as top radius, bottom radius, width, speed; it is attached only when
        // showRadius is true.
        editContainer = LinearLayout(context).apply {
            id = 9920848
            orientation = LinearLayout.VERTICAL
            addView(
                viewEditTopRadius,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            addView(
                viewEditBottomRadius,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            addView(
                viewEdgeWith,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            addView(
                viewEditSpeed,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // Tile weights 1.6 × 5 = 8 plus spacer weights 0.5 × 4 = 2 give 10 in total. With zero
        // base widths, each tile gets 16% of the row width and each gap gets 5%.
        val fullLayout = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.6f)
        val waterDropLayout =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.6f)
        val holeShapeLayout =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.6f)
        val notchShapeLayout =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.6f)
        val waterDropUShapeLayout =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.6f)

        paddingHorizontal = resources.getDimensionPixelSize(R.dimen._10sdp)
        paddingVertical = resources.getDimensionPixelSize(R.dimen._7sdp)

        tvBorderSetting = TextView(context).apply {
            setBackgroundResource(R.drawable.bgr_color_fff)
            id = 1214443
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            TextStyler.style(
                this,
                GlobalApp.screenWidth * 3.2f / 100,
                mediumTypeface,
                Color.WHITE
            )
            text = context.getString(R.string.border_setting)
        }

        // Built like tvBorderSetting with its own text; shown instead of it when showRadius is not
        // true.
        tvNotchType = TextView(context).apply {
            setBackgroundResource(R.drawable.bgr_color_fff)
            id = 1214443
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            TextStyler.style(
                this,
                GlobalApp.screenWidth * 3.2f / 100,
                mediumTypeface,
                Color.WHITE
            )
            text = context.getString(R.string.notch_type)
        }

        // Water drop and water drop U both use img_water, so only their labels tell them apart.
        fullShape.textView.text = context.getString(R.string.full)
        fullShape.img.setImageResource(R.drawable.img_full)

        waterDropShape.textView.text = context.getString(R.string.water_drop)
        waterDropShape.img.setImageResource(R.drawable.img_water)

        holeShape.textView.text = context.getString(R.string.hole)
        holeShape.img.setImageResource(R.drawable.img_hole)

        notchShape.textView.text = context.getString(R.string.notch)
        notchShape.img.setImageResource(R.drawable.img_notch)

        waterDropUShape.textView.text = context.getString(R.string.water_drop_u)
        waterDropUShape.img.setImageResource(R.drawable.img_water)

        // Tiles alternate with empty weighted spacer Views; removing a spacer changes the 16% / 5%
        // split worked out above.
        shapesContainer = LinearLayout(context).apply {
            id = 4654564
            orientation = LinearLayout.HORIZONTAL
            addView(fullShape, fullLayout)
            addView(View(context), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f))
            addView(waterDropShape, waterDropLayout)
            addView(View(context), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f))
            addView(waterDropUShape, waterDropUShapeLayout)
            addView(View(context), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f))
            addView(holeShape, holeShapeLayout)
            addView(View(context), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f))
            addView(notchShape, notchShapeLayout)
        }

        settingPanel = WaterDropSettingView(context)

        // Starts hidden and labelled for the saved position; switchPanel further down decides
        // whether it shows.
        settingScreenBorder = SettingRowsLayout(context).apply {
            hide()
            setTextForView(sharePreUtil.getInt(0, "POSITION_VIEW_SCREEN_BORDER"))
        }

        // Title strip; its id 1214211 is the BELOW anchor for whichever editor is attached under
        // it.
        val borderSetting = LinearLayout(context).apply {
            id = 1214211
            setBackgroundResource(R.drawable.bgr_items_title)
        }
        val spaceTopDown = resources.getDimensionPixelSize(R.dimen._6sdp)
        // Card holding the title strip and the chosen editor. Its background and id are set again
        // after the title is picked, so bgr_color_fff and 14524556 are the values that stay.
        val borderSettingRl = RelativeLayout(context).apply {
            id = 1846489
            setBackgroundResource(R.drawable.bgr_items_view)
            addView(
                borderSetting, ruleParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.ALIGN_PARENT_TOP,
                    RelativeLayout.TRUE
                )
            )
        }
        // A null showRadius counts as false here and in the branch below, giving the notch title
        // and the shape picker.
        val tvTitle = if (showRadius == true) tvBorderSetting else tvNotchType
        val tvTitleParams = ruleParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.ALIGN_PARENT_TOP,
            RelativeLayout.TRUE
        )
        borderSettingRl.setBackgroundResource(R.drawable.bgr_color_fff)
        borderSettingRl.id = 14524556
        // Puts a spaceTopDown (_6sdp) gap on every side of the title chip.
        tvTitleParams.setMargins(spaceTopDown, spaceTopDown, spaceTopDown, spaceTopDown)
        borderSetting.addView(tvTitle, tvTitleParams)
        if (showRadius == true) {
            borderSettingRl.addView(editContainer, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.addRule(RelativeLayout.BELOW, borderSetting.id)
                setMargins(spaceW, spaceW, spaceW, spaceW)
            })
        } else {
            borderSettingRl.addView(shapesContainer, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.addRule(RelativeLayout.BELOW, borderSetting.id)
                setMargins(spaceW, spaceW, spaceW, spaceW)
            })
            // settingScreenBorder and settingPanel take the same slot below the tiles. switchPanel
            // shows at most one of them: none for 0, the border rows for 1, 3 and 4, and the panel
            // for 2.
            borderSettingRl.addView(settingScreenBorder, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.addRule(RelativeLayout.BELOW, shapesContainer.id)
                setMargins(spaceW, 0, 0, spaceW)
            })
            borderSettingRl.addView(settingPanel, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.addRule(RelativeLayout.BELOW, shapesContainer.id)
                setMargins(spaceW, 0, 0, spaceW)
            })
        }

        // The card is the only child unless the host is EdgeLightingActivity, in which case header
        // and colour row are added above it.
        val body = RelativeLayout(context).apply {
            addView(
                borderSettingRl, RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        // The border editor also shows its title bar (back, done) and its colour row above the
        // sliders; the edge tab has its own colour panel.
        if (context is EdgeLightingActivity) {
            // The card's params already exist from the addView above, so adding a BELOW rule to
            // them moves it under rlColor. Outside EdgeLightingActivity the card stays at the top
            // of body.
            body.addView(header, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemW))
            body.addView(rlColor, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.BELOW, header.id)
                setMargins(spaceW, spaceW, spaceW, spaceW)
            })
            (borderSettingRl.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, rlColor.id)
        }
        // The body is WRAP_CONTENT in height, so it can grow past the viewport and scroll.
        // OVER_SCROLL_NEVER turns off the overscroll effect.
        scrollView = ScrollView(context).apply {
            id = 10125
            overScrollMode = View.OVER_SCROLL_NEVER
            addView(body, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        }

        positionViewBorder = sharePreUtil.getInt(0, "POSITION_VIEW_SCREEN_BORDER")

        viewEdge = PreviewLayout(getContext()).apply {
            visibility = View.GONE
        }
        settingPanel.let {
            // Gives the hole panel a reference back to this view.
            it.baseSettingActivity = this
        }
        setBackgroundColor(Color.TRANSPARENT)

        // Must be filled in position order (full, water drop, hole, notch, water drop U); the
        // check loop and onClick rely on index = position.
        viewScreenShapesList = ArrayList()
        viewScreenShapesList.add(fullShape)
        viewScreenShapesList.add(waterDropShape)
        viewScreenShapesList.add(holeShape)
        viewScreenShapesList.add(notchShape)
        viewScreenShapesList.add(waterDropUShape)

        // Restores the panel for the saved index before the matching tile is checked.
        switchPanel(sharePreUtil.getInt(0, "POSITION_VIEW_SCREEN_BORDER"))

        // Checks at most one tile, the one whose index equals the saved value; any other value
        // leaves every tile unchecked, as ViewScreenShape creates them.
        for (i in 0..<viewScreenShapesList.size) {
            if (i == sharePreUtil.getInt(0, "POSITION_VIEW_SCREEN_BORDER")) {
                viewScreenShapesList[i].setChecked(true)
            }
        }
        addView(scrollView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        addView(
            viewEdge,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )

        // Only these five views get this listener, so the cast in onClick holds for every click
        // routed here by this file.
        notchShape.setOnClickListener(this)
        waterDropShape.setOnClickListener(this)
        waterDropUShape.setOnClickListener(this)
        holeShape.setOnClickListener(this)
        fullShape.setOnClickListener(this)

        // Puts every control into its fully opaque, clickable and enabled state at construction.
        // The !! calls throw if WaterDropSettingView leaves any of those options null.
        shapesContainer.alpha = 1.0f
        editContainer.alpha = 1.0f
        recyclerViewColor.alpha = 1.0f
        imageAddColor.alpha = 1.0f
        fullShape.isClickable = true
        notchShape.isClickable = true
        holeShape.isClickable = true
        waterDropShape.isClickable = true
        waterDropUShape.isClickable = true
        txtEdit.isClickable = true
        imageAddColor.isClickable = true
        viewEditTopRadius.horizontalSeekbar.setEnableSeekbar(true)
        viewEditBottomRadius.horizontalSeekbar.setEnableSeekbar(true)
        viewEdgeWith.horizontalSeekbar.setEnableSeekbar(true)
        viewEditSpeed.horizontalSeekbar.setEnableSeekbar(true)
        settingPanel.let {
            it.verticalControl.alpha = 1.0f
            it.horizontalControl.alpha = 1.0f
            it.heightControl.alpha = 1.0f
            it.widthControl.alpha = 1.0f
            it.holdControl.alpha = 1.0f
            it.circleOption!!.alpha = 1.0f
            it.capsuleOption!!.alpha = 1.0f
            it.positionGroup.alpha = 1.0f
            it.positionLabel!!.alpha = 1.0f
            it.shapeGroup!!.alpha = 1.0f
            it.holdControl.enable = true
            it.circleOption!!.isClickable = true
            it.capsuleOption!!.isClickable = true
            it.widthControl.horizontalSeekbar.setEnableSeekbar(true)
            it.heightControl.horizontalSeekbar.setEnableSeekbar(true)
            it.horizontalControl.horizontalSeekbar.setEnableSeekbar(true)
            it.verticalControl.horizontalSeekbar.setEnableSeekbar(true)
        }
    }


    /**
     * Steps run in order: clear all tiles, check the tapped one, map it to an index, store it,
     * then update the panels, the row text and the preview.
     */
    override fun onClick(v: View) {
        // Clearing every tile first keeps exactly one tile checked after each tap.
        for (viewScreenShape in viewScreenShapesList) {
            viewScreenShape.setChecked(false)
        }
        (v as ViewScreenShape).setChecked(true)

        // Views are matched by identity. For example, tapping holeShape gives 2, which shows
        // settingPanel, while any other ViewScreenShape falls through to 4.
        positionViewBorder = if (v == fullShape) {
            0
        } else if (v == waterDropShape) {
            1
        } else if (v == holeShape) {
            2
        } else if (v == notchShape) {
            3
        } else {
            4
        }

        // Stored under the same key init reads, so the selection is restored when this view is
        // built again.
        sharePreUtil.setInt(positionViewBorder, "POSITION_VIEW_SCREEN_BORDER")
        switchPanel(positionViewBorder)
        settingScreenBorder.setTextForView(positionViewBorder)
        // Asks the preview's gradient view to redraw for the new shape.
        viewEdge.viewGradient.invalidate()
    }
}

/** Layout params with one rule, e.g. aligned to the parent's start. */
private fun ruleParams(width: Int, height: Int, verb: Int, anchor: Int) =
    RelativeLayout.LayoutParams(width, height).apply { addRule(verb, anchor) }
