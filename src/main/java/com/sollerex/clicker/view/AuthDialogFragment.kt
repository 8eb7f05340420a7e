package com.sollerex.clicker.view

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicker.util.disableClickTemporarily
import com.sollerex.clicker.R
import com.sollerex.clicker.common.view.BaseDialogFragment
import com.sollerex.clicker.databinding.DialogAuthBinding

class AuthDialogFragment : BaseDialogFragment() {

    /**
     * title and content are read only in onCreateView; null falls back to the default strings, and
     * later changes don't update a dialog already shown.
     */
    var title: String? = null
    var content: String? = null
    /**
     * Gets this fragment and BUTTON_POSITIVE or BUTTON_NEGATIVE; when null, either button only
     * dismisses.
     */
    var listener: ((AuthDialogFragment, Int) -> Unit)? = null

    fun setCallback(callback: ((AuthDialogFragment, Int) -> Unit)?) {
        this.listener = callback
    }

    private fun onPrivacyClick(view: View) {
        view.disableClickTemporarily()
        startActivity(Intent(context, DocActivity::class.java).apply {
            putExtra("extra_data_doc_type", false)
        })
    }

    private fun onUserAgreementClick(view: View) {
        view.disableClickTemporarily()
        startActivity(Intent(context, DocActivity::class.java).apply {
            putExtra("extra_data_doc_type", true)
        })
    }

    private fun onConfirmClick(view: View) {
        // Dismisses before notifying, so the callback runs with the dialog already dismissing.
        dismiss()
        listener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
    }

    private fun onCancelClick(view: View) {
        dismiss()
        listener?.invoke(this, DialogInterface.BUTTON_NEGATIVE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clearing the window background leaves only the inflated layout drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The binding is not kept, so the views are reachable only through the listeners set
        // below.
        val binding = DialogAuthBinding.inflate(inflater)
        binding.titleText.text = title ?: getString(R.string.auth_title)
        binding.contentText.setTextIsSelectable(true)
        binding.contentText.text = content ?: getString(R.string.auth_content)
        binding.privacyText.setOnClickListener(this::onPrivacyClick)
        binding.agreementText.setOnClickListener(this::onUserAgreementClick)
        binding.positiveButton.setOnClickListener(this::onConfirmClick)
        binding.negativeButton.setOnClickListener(this::onCancelClick)
        return binding.root
    }
}
