/*
 * Builds the panel in code and keeps the stored sizes and offsets in step with its sliders, shape
 * radios and arrow pad. Size sliders map progress 0..100 to a size from -sizeRange to +sizeRange,
 * with 50 as size 0. Position sliders map 0..100 onto 0..horizontalRange and 0..verticalRange.
 * Slider changes arrive in onProgressChanged and arrow taps in the ShapeControlView callbacks.
 * Both position paths end in moveTo, which clamps, stores, moves the slider and broadcasts.
 * leftOffset and downOffset mirror st3Left and st3Down so that moveTo can skip an axis that did
 * not change.
 */
package app.waterdrop.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.media2.PreferenceStore
import app.media2.mediumTypeface
import app.media2.prefs
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.app.GlobalApp
import seekbar.OnProgressChangeListener
import styling.TextStyler

/**
 * The hole panel: the drop's width and height (or one size for a circle), its place across the
 * screen (left, centre, right, or a slider) and down it, and an arrow pad for small moves. Every
 * change is stored (st3SizeW/H, st3Left/Down) and broadcast for the previews and services.
 */
class WaterDropSettingView(context: Context) : LinearLayout(context), OnProgressChangeListener,
    ShapeControlView.ControlListener {

    @JvmField var baseSettingActivity: EdgeLightingSettings? = null
    /**
     * Declared before the offsets, which read it in their initializers. Kotlin runs initializers
     * in declaration order, so moving it lower would read it before it is set.
     */
    @JvmField var settings: PreferenceStore = prefs
    /**
     * The ranges below are getters, so every mapping uses this field's current value.
     */
    @JvmField var screenWidth: Int = GlobalApp.screenWidth

    /** The chosen radio: 0 left, 1 centre, 2 right. */
    @JvmField var radioPosition: Int = settings.getInt(0, "positionRadio")
    /**
     * Cached copies of the stored offsets. moveTo compares against them, so they must change
     * together with st3Left and st3Down.
     */
    @JvmField var leftOffset: Int = settings.getInt(1, "st3Left")
    @JvmField var downOffset: Int = settings.getInt(1, "st3Down")

    @JvmField val widthControl = SettingItemView(context)
    @JvmField val heightControl = SettingItemView(context)
    @JvmField val horizontalControl = SettingItemView(context)
    @JvmField val verticalControl = SettingItemView(context)
    @JvmField val holdControl = ShapeControlView(context)
    @JvmField var shapeGroup: RadioGroup? = null
    @JvmField var circleOption: RadioButton? = null
    @JvmField var capsuleOption: RadioButton? = null
    @JvmField var positionLabel: TextView? = null
    @JvmField val positionGroup = RadioGroup(context)

    /** The drop grows or shrinks on each side by up to a tenth of the screen width. */
    private val sizeRange get() = screenWidth / 10
    /**
     * The left offset runs from 0 to four fifths of the screen width: 0..864 at 1080 wide (1080 -
     * 216).
     */
    private val horizontalRange get() = screenWidth - screenWidth / 5
    /**
     * The down offset runs from 0 to half the screen width: 0..540 at 1080.
     */
    private val verticalRange get() = screenWidth / 2

    init {
        orientation = VERTICAL
        // Gap above each row, 2% of the screen width: 21 at 1080 after integer division.
        val space = GlobalApp.screenWidth * 2 / 100

        widthControl.name.text = context.getString(R.string.width)
        heightControl.name.text = context.getString(R.string.height)
        horizontalControl.name.text = context.getString(R.string.horizontal)
        verticalControl.name.text = context.getString(R.string.vertical)
        // These rows are sliders only, so their icons are hidden. All four report to
        // onProgressChanged, which tells them apart by the seekbar instance.
        for (control in listOf(widthControl, heightControl, horizontalControl, verticalControl)) {
            control.img.visibility = View.GONE
            control.horizontalSeekbar.setOnProgressChangeListener(this)
        }

        val sizeW = settings.getInt(0, "st3SizeW")
        val sizeH = settings.getInt(0, "st3SizeH")
        // Inverse of the mapping in onProgressChanged. Size 0 gives position 50, +sizeRange gives
        // 100 and -sizeRange gives 0; at 1080 wide, size 54 gives 54*50/108+50 = 75.
        widthControl.horizontalSeekbar.position = sizeW * 50 / sizeRange + 50
        heightControl.horizontalSeekbar.position = sizeH * 50 / sizeRange + 50
        // Offset to percent: at 1080 wide, leftOffset 432 gives 432*100/864 = 50 and downOffset
        // 270 gives 270*100/540 = 50.
        horizontalControl.horizontalSeekbar.position = leftOffset * 100 / horizontalRange
        verticalControl.horizontalSeekbar.position = downOffset * 100 / verticalRange

        circleOption = RadioButton(context).apply {
            id = View.generateViewId()
            setText(R.string.circle)
        }
        capsuleOption = RadioButton(context).apply {
            id = View.generateViewId()
            setText(R.string.capsule)
        }
        shapeGroup = RadioGroup(context).apply {
            orientation = HORIZONTAL
            addView(circleOption)
            addView(capsuleOption)
            // Equal stored sizes are taken as a circle; anything else is taken as a capsule.
            check(if (sizeW == sizeH) circleOption!!.id else capsuleOption!!.id)
        }
        // Circle forces the height to the width at once and locks the height slider. Capsule only
        // unlocks it and leaves the stored height as it was, so the two sides stay equal until the
        // height slider moves.
        circleOption!!.setOnClickListener { setCircle() }
        capsuleOption!!.setOnClickListener { heightControl.horizontalSeekbar.setEnableSeekbar(true) }

        positionLabel = TextView(context).apply {
            TextStyler.style(this, GlobalApp.screenWidth * 3.6f / 100, mediumTypeface, Color.BLACK)
            setText(R.string.position)
        }
        val radios = arrayOf(
            RadioButton(context).apply { setText(R.string.left) },
            RadioButton(context).apply { setText(R.string.center) },
            RadioButton(context).apply { setText(R.string.right) }
        )
        val positionListener = RadioPositionListener(radios, this, context)
        positionGroup.apply {
            orientation = HORIZONTAL
            for (radio in radios) {
                radio.id = View.generateViewId()
                radio.setOnClickListener(positionListener)
                addView(radio)
            }
            // The stored radio index is clamped, so a stored 5 checks Right and -1 checks Left
            // instead of failing on the array.
            check(radios[radioPosition.coerceIn(0, 2)].id)
        }
        // Sends arrow-pad taps to onTopTap, onRightTap, onBottomTap and onLeftTap below.
        holdControl.onControl = this

        // The order of addView calls is the panel's top-to-bottom order: shape radios, width,
        // height, position label and radios, the two position sliders, then the arrow pad.
        addView(shapeGroup)
        addView(widthControl, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = space })
        addView(heightControl, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = space })
        addView(positionLabel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = space })
        addView(positionGroup)
        addView(horizontalControl, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = space })
        addView(verticalControl, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = space })
        // The square arrow pad is 30% of the screen width (324 at 1080) and centred under the
        // sliders.
        val padSize = GlobalApp.screenWidth * 30 / 100
        addView(holdControl, LayoutParams(padSize, padSize).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = space
        })
    }

    override fun onProgressChanged(view: View?, progress: Int) {
        when (view) {
            widthControl.horizontalSeekbar -> {
                // Progress 0..100 maps back to a size from -sizeRange to +sizeRange. At 1080 wide,
                // progress 75 gives 25*108/50 = 54, and progress 51 gives 2 because the division
                // truncates.
                val size = (progress - 50) * sizeRange / 50
                // Width is stored before setCircle runs, because setCircle reads st3SizeW back
                // from settings to copy it into the height.
                settings.setInt(size, "st3SizeW")
                send(Intent("ACTION_UPDATE_SIZE_WIDTH_WATER_DROP_HOLE").putExtra("INTENT_KEY_WIDTH_WATER_DROP_HOLE", size.toFloat()))
                // A circle keeps both sides equal.
                if (shapeGroup?.checkedRadioButtonId == circleOption?.id) setCircle()
            }

            heightControl.horizontalSeekbar -> {
                val size = (progress - 50) * sizeRange / 50
                settings.setInt(size, "st3SizeH")
                send(Intent("ACTION_UPDATE_SIZE_HEIGHT_WATER_DROP_HOLE").putExtra("INTENT_KEY_HEIGHT_WATER_DROP_HOLE", size.toFloat()))
            }

            // Each position slider calls moveTo with the other axis unchanged, so sliders and
            // arrows share one clamp, store and broadcast path; at 1080 wide, horizontal progress
            // 50 gives 432.
            horizontalControl.horizontalSeekbar -> moveTo(progress * horizontalRange / 100, downOffset)
            verticalControl.horizontalSeekbar -> moveTo(leftOffset, progress * verticalRange / 100)
        }
    }

    /** Every change is stored as it is made. */
    override fun saveData() {}

    /** Height follows width, and the height slider is off. */
    private fun setCircle() {
        // Reads the stored width, not the slider, so a caller must save the width first.
        val size = settings.getInt(0, "st3SizeW")
        settings.setInt(size, "st3SizeH")
        // Copying the width slider's position gives the same size, since both sliders map through
        // sizeRange.
        heightControl.horizontalSeekbar.position = widthControl.horizontalSeekbar.position
        heightControl.horizontalSeekbar.setEnableSeekbar(false)
        send(
            Intent("ACTION_UPDATE_SIZE_WATER_DROP_CIRCLE")
                .putExtra("INTENT_KEY_WATER_DROP_CIRCLE_WIDTH", size.toFloat())
                .putExtra("INTENT_KEY_WATER_DROP_CIRCLE_HEIGHT", size.toFloat())
        )
    }

    /**
     * Each arrow tap moves ARROW_STEP units, and up and left subtract. From downOffset 2, onTopTap
     * asks for -2; moveTo clamps it to 0 and, since 0 differs from 2, stores and sends 0.
     */
    override fun onTopTap() = moveTo(leftOffset, downOffset - ARROW_STEP)

    override fun onRightTap() = moveTo(leftOffset + ARROW_STEP, downOffset)

    override fun onBottomTap() = moveTo(leftOffset, downOffset + ARROW_STEP)

    override fun onLeftTap() = moveTo(leftOffset - ARROW_STEP, downOffset)

    /**
     * Clamps both axes, then handles each one on its own. Only an axis whose clamped value differs
     * from its cached offset is stored, shown on its slider and broadcast. A tap past an edge,
     * such as onLeftTap at leftOffset 0, changes nothing and sends nothing.
     */
    private fun moveTo(left: Int, down: Int) {
        val newLeft = left.coerceIn(0, horizontalRange)
        val newDown = down.coerceIn(0, verticalRange)
        if (newLeft != leftOffset) {
            leftOffset = newLeft
            settings.setInt(newLeft, "st3Left")
            // The slider shows the offset rounded down to whole percent: at 1080 wide, left 437
            // shows as 437*100/864 = 50.
            horizontalControl.horizontalSeekbar.position = newLeft * 100 / horizontalRange
            send(
                Intent("ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_WIDTH_SCREEN")
                    .putExtra("INTENT_KEY_WATER_DROP_POSITION_ON_WIDTH_SCREEN", newLeft)
            )
        }
        if (newDown != downOffset) {
            downOffset = newDown
            settings.setInt(newDown, "st3Down")
            verticalControl.horizontalSeekbar.position = newDown * 100 / verticalRange
            send(
                Intent("ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_HEIGHT_SCREEN")
                    .putExtra("INTENT_KEY_WATER_DROP_POSITION_ON_HEIGHT_SCREEN", newDown)
            )
        }
    }

    /**
     * Local broadcast only, so listeners must be registered with LocalBroadcastManager, for
     * example through BroadcastRegistry, to hear these intents.
     */
    private fun send(intent: Intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    companion object {
        /**
         * Offset units moved per arrow tap. At 1080 wide, the left range spans 864 units, so one
         * tap moves about half a percent.
         */
        private const val ARROW_STEP = 4
    }
}
