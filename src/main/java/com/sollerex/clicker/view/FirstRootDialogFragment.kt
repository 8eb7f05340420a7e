/*
 * Shows a first-run dialog with two buttons. Each one opens NoviceGuidanceActivity with its own
 * question value and then dismisses. The binding exists only between onCreateView and
 * onDestroyView, and the click handlers sit in the companion object and take the fragment as a
 * parameter.
 */
package com.sollerex.clicker.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollerex.clicker.common.view.BaseDialogFragment
import com.sollerex.clicker.databinding.DialogFirstRootBinding
import app.clicker.util.disableClickTemporarily

class FirstRootDialogFragment : BaseDialogFragment() {

    private var binding: DialogFirstRootBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogFirstRootBinding.inflate(inflater)
        binding.btnUpgrade.setOnClickListener { onUpgradeClick(this, it) }
        binding.btnRoot.setOnClickListener { onRootClick(this, it) }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    companion object {
        private fun onUpgradeClick(self: FirstRootDialogFragment, v: View) {
            v.disableClickTemporarily()
            // The guidance screen is started before dismiss, while the fragment is still attached
            // and can start activities.
            self.openNoviceGuidance(7)
            self.dismiss()
        }

        private fun onRootClick(self: FirstRootDialogFragment, v: View) {
            v.disableClickTemporarily()
            self.openNoviceGuidance(8)
            self.dismiss()
        }
    }

    /**
     * Any failure to start the activity is swallowed, so the click still goes on to dismiss the
     * dialog.
     */
    fun openNoviceGuidance(question: Int) {
        try {
            val intent = Intent(context, NoviceGuidanceActivity::class.java)
            // tutor index
            intent.putExtra("click_qa_question", question)
            startActivity(intent)
        } catch (e: Throwable) {
            // ignore
        }
    }
}
