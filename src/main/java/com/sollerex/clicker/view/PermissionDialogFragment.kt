package com.sollerex.clicker.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicker.util.PermissionManager
import app.clicker.util.disableClickTemporarily
import com.sollerex.clicker.common.view.BaseDialogFragment
import com.sollerex.clicker.databinding.DialogPermissionBinding

/**
 * Combined permission dialog: the overlay button reports BUTTON_POSITIVE, the accessibility
 * button BUTTON_NEGATIVE and either guide button BUTTON_NEUTRAL.
 */
class PermissionDialogFragment : BaseDialogFragment() {

    /**
     * When true a button leaves the dialog up while the settings screen opens; it is dismissed
     * once the user comes back with both permissions granted. When false each button dismisses.
     */
    var dismissDelayed = false
    var listener: ((PermissionDialogFragment, Int) -> Unit)? = null

    private fun onButtonClick(v: View, which: Int) {
        v.disableClickTemporarily()
        listener?.invoke(this, which)
        if (!dismissDelayed) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogPermissionBinding.inflate(inflater)
        // The chain shows this dialog only with root present, so only overlay and accessibility
        // are offered.
        binding.rootGroup.visibility = View.GONE
        binding.privilegeGroup.visibility = View.GONE
        binding.overlayButton.setOnClickListener { onButtonClick(it, DialogInterface.BUTTON_POSITIVE) }
        binding.accessibilityButton.setOnClickListener { onButtonClick(it, DialogInterface.BUTTON_NEGATIVE) }
        binding.guideOverlayButton.setOnClickListener { onButtonClick(it, DialogInterface.BUTTON_NEUTRAL) }
        binding.guideAccessibilityButton.setOnClickListener { onButtonClick(it, DialogInterface.BUTTON_NEUTRAL) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val ctx = requireContext()
        if (dismissDelayed && PermissionManager.hasOverlayPermission(ctx)
            && PermissionManager.hasAccessibilityPermission(ctx)) {
            dismissAllowingStateLoss()
        }
    }
}
