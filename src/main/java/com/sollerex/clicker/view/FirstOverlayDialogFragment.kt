package com.sollerex.clicker.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.sollerex.clicker.App
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.R
import com.sollerex.clicker.common.view.BaseDialogFragment
import com.sollerex.clicker.databinding.DialogFirstOverlayBinding
import overlay.OverlayChecker
import app.clicker.util.PermissionManager
import app.clicker.util.disableClickTemporarily

/**
 * Overlay permission prompt. The button opens the overlay settings, or shows a toast when they
 * cannot be opened, and closes.
 */
class FirstOverlayDialogFragment : BaseDialogFragment() {

    private var binding: DialogFirstOverlayBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogFirstOverlayBinding.inflate(inflater)
        binding.overlayButton.setOnClickListener { onOverlayGrantClick(this, it) }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    companion object {
        private fun onOverlayGrantClick(self: FirstOverlayDialogFragment, v: View) {
            v.disableClickTemporarily()
            // report overlay event
            PermissionManager.overlayReportPending = true
            val params = LinkedHashMap<String, Any>()
            params["name"] = "\u60ac\u6d6e\u7a97\u6743\u9650"
            ClickConfig.logEvent("click_privilege", 0, params)
            // When the settings screen can't be opened, a toast tells the user. The dialog is
            // dismissed either way.
            if (!OverlayChecker.requestPermission(self.requireActivity())) {
                Toast.makeText(App.app, R.string.toast_auth_overlays_failed, Toast.LENGTH_SHORT).show()
            }
            self.dismiss()
        }
    }
}
