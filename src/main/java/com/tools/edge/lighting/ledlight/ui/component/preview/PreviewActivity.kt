/*
 * Shows one photo full screen. It reads a PhotoModel and a screen type from the launching Intent
 * and loads the image with Glide into previewImage, with a spinning ProgressDrawable as the
 * placeholder. A path that exists on the device loads as a local file; any other path is appended
 * to one of two server base URLs, picked by the screen type. The back and done buttons share one
 * listener class.
 */
package com.tools.edge.lighting.ledlight.ui.component.preview

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import api.ServerHosts
import app.databinding.PreviewBindingBase
import base.BaseActivity
import com.bumptech.glide.Glide
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.models.PhotoModel
import preview.FinishClickListener
import progress.ProgressDrawable
import java.io.File

class PreviewActivity : BaseActivity<PreviewBindingBase>() {

    /**
     * This stays null when the Intent has no "INTENT_ITEM_PHOTO" extra or the extra is not a
     * PhotoModel, and then no image is loaded.
     */
    var photo: PhotoModel? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_preview
    }

    override fun initViews() {
        // Lấy TYPE_SCREEN_PREVIEW từ Intent
        val typePreview = intent.getStringExtra("TYPE_SCREEN_PREVIEW")

        // Setup ProgressDrawable
        val circularProgressDrawable = ProgressDrawable(this).apply {
            setColor(Color.parseColor("#ff008577"))
            setStrokeWidth(8.0f)
            applyStyle()
            start()
        }

        // Lấy PhotoModel từ Intent
        photo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed getSerializableExtra only exists from API 33, so older versions use the
            // deprecated call with a safe cast.
            intent.getSerializableExtra("INTENT_ITEM_PHOTO", PhotoModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("INTENT_ITEM_PHOTO") as? PhotoModel
        }

        // Bind listener
        MediaPlayer().release()
        binding.backButton.setOnClickListener(FinishClickListener(this))
        binding.doneButton.setOnClickListener(FinishClickListener(this))

        // Load ảnh dựa trên nguồn
        photo?.let { photoModel ->
            val localFile = File(photoModel.path)
            // A path that is not found on the device is treated as relative to a server.
            if (localFile.exists()) {
                // Ảnh cục bộ
                Glide.with(this)
                    .load(photoModel.path)
                    .placeholder(circularProgressDrawable)
                    .into(binding.previewImage)
            } else {
                // Only the exact string "IS_LIVE_WALLPAPER" selects the API host; any other value,
                // including a missing extra (null), uses the media host.
                if(typePreview == "IS_LIVE_WALLPAPER") {
                    Glide.with(this)
                        .load(ServerHosts.url("https://api.example/") + photoModel.path)
                        .placeholder(circularProgressDrawable)
                        .into(binding.previewImage)

                } else {
                    Glide.with(this)
                        .load(ServerHosts.url("https://media.example/edge-lighting/") + photoModel.path)
                        .placeholder(circularProgressDrawable)
                        .into(binding.previewImage)
                }
            }
        }
    }
}
