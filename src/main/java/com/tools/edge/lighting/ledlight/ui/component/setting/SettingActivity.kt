package com.tools.edge.lighting.ledlight.ui.component.setting

import app.databinding.SettingsBaseBinding
import app.ui.base.BindingActivity
import com.tools.edge.lighting.ledlight.R
import settings.ShareListener
import listeners.LanguageListener

class SettingActivity : BindingActivity<SettingsBaseBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }
    /**
     * Each row gets its own listener holding this activity. The back button's listener receives 2,
     * while the other rows receive 1.
     */
    override fun setupListeners() {
        binding.llShare.setOnClickListener(ShareListener(this))
        binding.llLanguage.setOnClickListener(LanguageListener(this, 1))
        binding.llFeedback.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 1))
        binding.llRate.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 1))
        binding.imvBack.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 2))
    }
}
