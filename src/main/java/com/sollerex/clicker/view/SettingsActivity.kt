/*
 * Settings screen with a back button and a page group that switches between the parameters page
 * and the switches page. Both pages live in the same container and are toggled by hiding one and
 * showing the other.
 */
package com.sollerex.clicker.view

import android.view.View
import app.clicker.util.disableClickTemporarily
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.ActivitySettingsBinding

class SettingsActivity : AbstractActivity() {

    private lateinit var binding: ActivitySettingsBinding

    /**
     * Lazy, so every transaction refers to the same two fragment instances.
     */
    private val parametersFragment by lazy { ParametersFragment() }

    private val switchesFragment by lazy { SwitchesFragment() }

    override fun createContentView(): View {
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        binding.backButton.setOnClickListener {
            it.disableClickTemporarily()
            onBackPressed()
        }
        // Both pages are added once and only hidden and shown; the parameters page applies its
        // values to ClickConfig when it stops.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.container, parametersFragment)
            add(R.id.container, switchesFragment)
        }.commit()
        binding.pageGroup.setOnCheckedChangeListener { _, checkedId ->
            switchPage(checkedId == R.id.btn_parameters)
        }
        // Checking the button fires the listener, so switchPage(true) hides the switches page.
        // Without this, both added pages would show stacked.
        binding.pageGroup.check(R.id.btn_parameters)
        return binding.root
    }

    private fun switchPage(isParameters: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            if (isParameters) {
                hide(switchesFragment)
                show(parametersFragment)
            } else {
                hide(parametersFragment)
                show(switchesFragment)
            }
        }.commitAllowingStateLoss()
    }
}
