package com.sollerex.clicker.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicker.util.disableClickTemporarily
import com.sollerex.clicker.GuideManager
import com.sollerex.clicker.common.view.BaseDialogFragment
import com.sollerex.clicker.databinding.DialogBatteryBinding

class BatteryDialogFragment : BaseDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: DialogBatteryBinding? = null

    private fun onSettingsClick(view: View) {
        view.disableClickTemporarily()
        GuideManager.requestIgnoreBatteryOptimizations(view.context)
        // Dismisses after the request, so the dialog closes as the settings screen opens.
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogBatteryBinding.inflate(inflater)
        binding!!.allowButton.setOnClickListener(this::onSettingsClick)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        binding = null
        super.onDestroyView()
    }
}
