package com.sollerex.clicker.view

import android.content.Intent
import android.view.View
import app.clicker.util.disableClickTemporarily
import com.sollerex.clicker.GuideManager
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.ActivityAboutBinding

class AboutActivity : AbstractActivity() {

    private lateinit var binding: ActivityAboutBinding

    private fun onBackClick(view: View) {
        view.disableClickTemporarily()
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The doc-type extra is true for the user agreement and false for the privacy policy.
     */
    private fun onUserAgreementClick(view: View) {
        view.disableClickTemporarily()
        startActivity(Intent(this, DocActivity::class.java).apply {
            putExtra("extra_data_doc_type", true)
        })
    }

    private fun onPrivacyClick(view: View) {
        view.disableClickTemporarily()
        startActivity(Intent(this, DocActivity::class.java).apply {
            putExtra("extra_data_doc_type", false)
        })
    }

    private fun onDisclaimerClick(view: View) {
        view.disableClickTemporarily()
        startActivity(Intent(this, DisclaimerActivity::class.java))
    }

    override fun createContentView(): View {
        // binding is lateinit, so reading it before onCreate throws; it is assigned here, before
        // any listener is attached.
        binding = ActivityAboutBinding.inflate(layoutInflater)
        binding.btnBack.setOnClickListener(this::onBackClick)
        // The version number is a literal here, joined to the prefix without a separator.
        binding.textVersion.text = "${getString(R.string.version_prefix)}3.1.9"
        binding.textChannel.text = "${getString(R.string.channel_prefix)}${GuideManager.channel}"
        binding.btnUserAgreement.setOnClickListener(this::onUserAgreementClick)
        binding.btnPrivacyPolicy.setOnClickListener(this::onPrivacyClick)
        binding.btnDisclaimer.setOnClickListener(this::onDisclaimerClick)
        return binding.root
    }
}
