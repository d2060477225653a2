/*
 * Edits the stored border style and color list. It loads both from the preference store and turns
 * each stored size into a 0–100 seekbar position. When a seekbar moves, the new value is written
 * back into the loaded style object and pushed to the preview gradient view. The style is stored
 * only when saveData runs, as one JSON string. Sizes are fractions of the screen width from
 * GlobalApp, so the formulas in onCreate and onProgressChanged must stay inverses of each other.
 */
package com.tools.edge.lighting.ledlight.ui.component.edge

import adapter.ColorAdapter
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.EventCallback
import com.google.gson.Gson
import com.tools.edge.lighting.ledlight.app.GlobalApp
import model.BorderStyle
import preview.FinishClickListener
import app.waterdrop.settings.ColorAddClickListener
import app.waterdrop.settings.ColorItemRemover
import app.waterdrop.settings.DoneClickListener
import app.waterdrop.settings.EdgeLightingSettings
import app.waterdrop.settings.TextEditClickListener
import app.media2.PreferenceStore
import app.media2.prefs
import seekbar.OnProgressChangeListener

class EdgeLightingActivity : AppCompatActivity(), OnProgressChangeListener, EventCallback {
    /**
     * Width copied from GlobalApp in onCreate; every size limit below is a fraction of it.
     */
    var screenSize = 0
    /**
     * Color strings such as "#04FB49" or "#05FF0000"; the same list object is handed to the
     * adapter, the preview and setColorList.
     */
    lateinit var stringColor: ArrayList<String>
    lateinit var viewMainSetting: EdgeLightingSettings
    /**
     * Style being edited; every !! below needs it to be non-null once onCreate has loaded it.
     */
    var myItem: BorderStyle? = null
    lateinit var shareUtil: PreferenceStore
    var colorAdapter: ColorAdapter? = null
    var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenSize = GlobalApp.screenWidth
        stringColor = ArrayList()
        shareUtil = prefs
        myItem = shareUtil.items
        // Replaces the empty list created just above with the stored one.
        stringColor = shareUtil.colorList
        viewMainSetting = EdgeLightingSettings(this, true)
        viewMainSetting.txtEdit.setOnClickListener(TextEditClickListener(this, DEFAULT_POSITION))
        // With no stored colors, three defaults are stored and then read back, so the list holds
        // what the store returns.
        if (stringColor.size == 0) {
            val strings = ArrayList<String>()
            strings.add("#04FB49")
            strings.add("#FFC700")
            strings.add("#FF493E")
            shareUtil.setColorList(strings)
            stringColor.clear()
            stringColor.addAll(shareUtil.colorList)
        }
        viewMainSetting.visibility = View.VISIBLE
        viewMainSetting.viewEdge.visibility = View.VISIBLE
        setContentView(viewMainSetting)
        viewMainSetting.onclick = ColorAddClickListener(this)
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        colorAdapter = ColorAdapter()
        colorAdapter!!.colors = stringColor
        colorAdapter!!.notifyDataSetChanged()
        viewMainSetting.recyclerViewColor.layoutManager = layoutManager
        viewMainSetting.recyclerViewColor.adapter = colorAdapter
        colorAdapter!!.onColorRemoveListener = ColorItemRemover(
            this
        )
        val screen = screenSize.toFloat()
        val screenFifth = screen / 5.0f
        val screenTenth = screen / 10.0f
        // Inverse of the radius formula in onProgressChanged: the maximum radius is a seventh of
        // the width, so with width 1080 a top radius of 77.14 gives position 50.
        viewMainSetting.viewEditTopRadius.horizontalSeekbar.position =
            (myItem!!.topRadius * 100.0f / (screenSize / 7.0f)).toInt()
        viewMainSetting.viewEditBottomRadius.horizontalSeekbar.position =
            (myItem!!.bottomRadius * 100.0f / (screenSize / 7.0f)).toInt()
        // Positions are twice the edge width and ten times the speed, mirroring the halving and
        // the division by ten in onProgressChanged.
        viewMainSetting.viewEdgeWith.horizontalSeekbar.position = (myItem!!.edgeWidth * 2).toInt()
        viewMainSetting.viewEditSpeed.horizontalSeekbar.position = myItem!!.speed * 10
        // positionViewBorder selects the border layout: 1 shows only view1, scaled to half the
        // width; 4 shows five sizes; any other value shows the three Alt sizes.
        if (viewMainSetting.positionViewBorder == 1) {
            viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.position =
                (myItem!!.border1Size * 100 / (screenSize / 2.0f)).toInt()
        } else if (viewMainSetting.positionViewBorder == 4) {
            viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.position =
                (myItem!!.border1Size * 100.0f / (screenSize / 3.0f)).toInt()
            viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.position =
                (myItem!!.border2Size * 100.0f / (screenSize / 4.0f)).toInt()
            viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.position =
                (myItem!!.border3Size * 100.0f / (screenSize / 8.0f)).toInt()
            viewMainSetting.settingScreenBorder.view4.horizontalSeekbar.position =
                (myItem!!.border4Size * 100.0f / screenTenth).toInt()
            viewMainSetting.settingScreenBorder.view5.horizontalSeekbar.position =
                (myItem!!.border5Size * 100.0f / screenTenth).toInt()
        } else {
            viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.position =
                (myItem!!.border1SizeAlt * 100.0f / (screen * 2.0f / 3.0f)).toInt()
            viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.position =
                (myItem!!.border2SizeAlt * 100.0f / (screen * 2.0f / 3.0f)).toInt()
            viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.position =
                (myItem!!.border3SizeAlt * 100.0f / screenFifth).toInt()
        }
        viewMainSetting.viewEditTopRadius.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.viewEditBottomRadius.horizontalSeekbar.setOnProgressChangeListener(
            this
        )
        viewMainSetting.viewEdgeWith.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.viewEditSpeed.horizontalSeekbar.setOnProgressChangeListener(this)
        viewMainSetting.settingScreenBorder.view1.horizontalSeekbar.setOnProgressChangeListener(
            this
        )
        viewMainSetting.settingScreenBorder.view2.horizontalSeekbar.setOnProgressChangeListener(
            this
        )
        viewMainSetting.settingScreenBorder.view3.horizontalSeekbar.setOnProgressChangeListener(
            this
        )
        viewMainSetting.settingScreenBorder.view4.horizontalSeekbar.setOnProgressChangeListener(
            this
        )
        viewMainSetting.settingScreenBorder.view5.horizontalSeekbar.setOnProgressChangeListener(
            this
        )
        val intentNew = Intent()
        viewMainSetting.imgDone.setOnClickListener(DoneClickListener(this, intentNew))
        viewMainSetting.imgBack.setOnClickListener(FinishClickListener(this))
    }

    override fun onConfirmed() {}
    override fun onCancelled() {}
    public override fun onPause() {
        super.onPause()
    }

    override fun saveData() {
        // edit, putString and apply update the in-memory preferences at once and write to disk in
        // the background.
        val preferences = shareUtil.preferences
        val editor = preferences.edit()
        val json = Gson().toJson(myItem)
        editor.putString(shareUtil.itemsKey, json)
        editor.apply()
        // The services and the main preview reload the saved border.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
    }

    override fun onColorSelected(color: Int) {
        // All eight hex digits with the alpha byte, so 0x05FF0000 becomes "#05FF0000".
        stringColor.add("#%08X".format(color))
        // The grown list is stored, given back to the adapter with a full refresh, and passed to
        // the preview gradient.
        shareUtil.setColorList(stringColor)
        colorAdapter!!.colors = stringColor
        colorAdapter!!.notifyDataSetChanged()
        viewMainSetting.viewEdge.viewGradient.setListColor(stringColor)
    }

    public override fun onBackPressed() {
        // Finishes without calling saveData, so seekbar changes not yet saved are not written to
        // the store.
        finish()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onProgressChanged(v: View?, progress: Int) {
        val screen = screenSize.toFloat()
        // Limits for the Alt and last two sizes; with width 1080, twoThirds is 720, fifth 216 and
        // tenth 108.
        val twoThirds = 2.0f * screen / 3.0f
        val fifth = (screenSize / 5).toFloat()
        val tenth = (screenSize / 10).toFloat()
        // Seekbars are matched by identity, so only the ones registered in onCreate change the
        // style.
        if (v === viewMainSetting.viewEditTopRadius.horizontalSeekbar) {
            val maxTopRadius = screenSize / 7.0f
            myItem!!.topRadius = maxTopRadius * progress / 100.0f
        } else if (v === viewMainSetting.viewEditBottomRadius.horizontalSeekbar) {
            val maxBottomRadius = screenSize / 7.0f
            myItem!!.bottomRadius = maxBottomRadius * progress / 100.0f
        } else if (v === viewMainSetting.viewEdgeWith.horizontalSeekbar) {
            // Progress 0 is ignored, so this seekbar never sets the width to 0; progress 7 gives a
            // width of 3.5.
            if (progress == 0) {
                return
            }
            myItem!!.edgeWidth = (progress / 2.0f).toFloat()
        } else if (v === viewMainSetting.viewEditSpeed.horizontalSeekbar) {
            // Integer division would turn progress under 10 into speed 0, so that range is
            // ignored; progress 37 gives speed 3.
            if (progress < 10) {
                return
            }
            myItem!!.speed = progress / 10
            // Speed is the only value pushed to the preview directly; the other values reach it
            // through the assignment at the end.
            viewMainSetting.viewEdge.viewGradient.setSpeedGradient(myItem!!.speed)
        } else if (v === viewMainSetting.settingScreenBorder.view1.horizontalSeekbar) {
            // view1 scales to half the width in layout 1, a third in layout 4 and two thirds into
            // the Alt size otherwise; with width 1080, layout 4 and progress 60, border1Size
            // becomes 360 * 60 / 100 = 216.
            if (viewMainSetting.positionViewBorder != 1) {
                if (viewMainSetting.positionViewBorder != 4) {
                    myItem!!.border1SizeAlt = twoThirds * progress / 100
                } else {
                    myItem!!.border1Size = screenSize / 3.0f * progress / 100
                }
            } else {
                myItem!!.border1Size = screenSize / 2.0f * progress / 100
            }
        } else if (v === viewMainSetting.settingScreenBorder.view2.horizontalSeekbar) {
            // Layout 3 writes the Alt sizes for view2 and view3, and any other layout writes the
            // standard sizes.
            if (viewMainSetting.positionViewBorder == 3) {
                myItem!!.border2SizeAlt = twoThirds * progress / 100
            } else {
                myItem!!.border2Size = screenSize / 4.0f * progress / 100
            }
        } else if (v === viewMainSetting.settingScreenBorder.view3.horizontalSeekbar) {
            if (viewMainSetting.positionViewBorder == 3) {
                myItem!!.border3SizeAlt = fifth * progress / 100
            } else {
                myItem!!.border3Size = screenSize / 8.0f * progress / 100
            }
        } else if (v === viewMainSetting.settingScreenBorder.view4.horizontalSeekbar) {
            myItem!!.border4Size = tenth * progress / 100
        } else if (v === viewMainSetting.settingScreenBorder.view5.horizontalSeekbar) {
            myItem!!.border5Size = tenth * progress / 100
        }
        // Hands the edited style to the preview after each change; the early returns above skip
        // this.
        viewMainSetting.viewEdge.viewGradient.myItem = myItem
    }
}
