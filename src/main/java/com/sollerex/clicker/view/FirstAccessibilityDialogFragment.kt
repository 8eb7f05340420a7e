/*
 * Shows a first-run prompt asking the user to grant accessibility access, with a grant button and
 * a skip link. Grant sets PermissionManager.accessibilityReportPending, logs a click_privilege
 * event, opens the accessibility settings through the application context and dismisses the
 * dialog. Skip opens NoviceGuidanceActivity with a question extra and leaves the dialog showing.
 * Both handlers sit in the companion object and receive the fragment as a parameter.
 */
package com.sollerex.clicker.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollerex.clicker.App
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.R
import com.sollerex.clicker.common.view.BaseDialogFragment
import com.sollerex.clicker.databinding.DialogFirstAccessibilityBinding
import permission.AccessibilityStatus
import app.clicker.util.PermissionManager
import app.clicker.util.disableClickTemporarily

class FirstAccessibilityDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the dialog's
     * view exists.
     */
    private var binding: DialogFirstAccessibilityBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window background is made transparent so only the inflated layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogFirstAccessibilityBinding.inflate(inflater)
        // The GIF is replaced only when the spec check passes; otherwise the layout's own image
        // stays.
        if (AccessibilityStatus.isSpecSupported()) {
            binding.accessibilityGif.setImageResource(R.mipmap.gif_first_accessibility_spec)
        }
        binding.accessibilityButton.setOnClickListener { onGrantClick(this, it) }
        binding.coverText.setOnClickListener { onSkipClick(this, it) }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    companion object {
        private fun onGrantClick(self: FirstAccessibilityDialogFragment, v: View) {
            v.disableClickTemporarily()
            // report privileged event
            PermissionManager.accessibilityReportPending = true
            val params = LinkedHashMap<String, Any>()
            params["name"] = "\u65e0\u969c\u788d\u6743\u9650"
            ClickConfig.logEvent("click_privilege", 0, params)
            PermissionManager.openAccessibilitySettings(App.app)
            self.dismiss()
        }

        private fun onSkipClick(self: FirstAccessibilityDialogFragment, v: View) {
            v.disableClickTemporarily()
            // Unlike grant, skip does not dismiss, so the dialog is still there when the user
            // returns from the guidance screen.
            self.openNoviceGuidance()
        }
    }

    fun openNoviceGuidance() {
        val intent = Intent(context, NoviceGuidanceActivity::class.java)
        // tutor index
        intent.putExtra("click_qa_question", 9)
        startActivity(intent)
    }
}
