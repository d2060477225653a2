/*
 * Settings screen where each row (share, language, feedback, rate) and the back button gets its
 * own listener class built with this activity; the activity itself only supplies the layout and
 * the wiring.
 */
package com.tools.edge.lighting.ledlight.ui.component.setting

import app.databinding.SettingsBaseBinding
import base.BaseActivity
import com.tools.edge.lighting.ledlight.R
import settings.ShareListener
import listeners.LanguageListener
import preview.FinishClickListener
import settings.FeedbackListener
import settings.RateListener

class SettingActivity : BaseActivity<SettingsBaseBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }
    /**
     * Each row gets its own listener holding this activity.
     */
    override fun setupListeners() {
        binding.llShare.setOnClickListener(ShareListener(this))
        binding.llLanguage.setOnClickListener(LanguageListener(this))
        binding.llFeedback.setOnClickListener(FeedbackListener(this))
        binding.llRate.setOnClickListener(RateListener(this))
        // Back uses the same FinishClickListener as the preview screen's back and done buttons.
        binding.imvBack.setOnClickListener(FinishClickListener(this))
    }
}
