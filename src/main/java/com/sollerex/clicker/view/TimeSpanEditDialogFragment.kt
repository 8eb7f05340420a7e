/*
 * Shows a dialog where the user picks one of two timing types with radio buttons and edits a span
 * text, then reports the pressed button to `callback` as a DialogInterface constant. Callers set
 * `title`, `timeType` and `timeSpan` before the view is created, because onCreateView reads them
 * once to fill the widgets. On the positive button `timeSpan` is refreshed from the edit field
 * before the callback runs; the negative button leaves it unchanged.
 */
package com.sollerex.clicker.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.sollerex.clicker.R
import com.sollerex.clicker.common.view.BaseDialogFragment
import com.sollerex.clicker.databinding.DialogTimeSpanEditBinding
import app.clicker.util.disableClickTemporarily

class TimeSpanEditDialogFragment : BaseDialogFragment() {

    var callback: ((TimeSpanEditDialogFragment, Int) -> Unit)? = null

    var title: String? = null

    var timeType: Int = 0

    var timeSpan: String? = null

    private var binding: DialogTimeSpanEditBinding? = null

    /**
     * Maps the end button to 0 and the start button to 1. Any other id, such as -1 when the group
     * is cleared, returns early and leaves `timeType` as it was.
     */
    private fun onTypeChecked(group: RadioGroup, checkedId: Int) {
        timeType = if (checkedId == R.id.btn_type_end) {
            0
        } else if (checkedId == R.id.btn_type_start) {
            1
        } else {
            return
        }
    }

    private fun onPositiveClick(v: View) {
        v.disableClickTemporarily()
        // Read before invoking the callback, so the callback can take the edited text from this
        // fragment.
        timeSpan = binding?.motionEditText?.text
        callback?.invoke(this, DialogInterface.BUTTON_POSITIVE)
    }

    private fun onNegativeClick(v: View) {
        v.disableClickTemporarily()
        callback?.invoke(this, DialogInterface.BUTTON_NEGATIVE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val binding = DialogTimeSpanEditBinding.inflate(inflater)
        this.binding = binding
        binding.titleText.text = title ?: getString(R.string.motion_time_span)
        // Only a value of exactly 1 selects the start button; 0 or any other number preselects the
        // end button.
        val checkId = if (1 == timeType) R.id.btn_type_start else R.id.btn_type_end
        // The listener is attached after this, so the initial check does not pass through
        // onTypeChecked.
        binding.typeGroup.check(checkId)
        binding.typeGroup.setOnCheckedChangeListener { group, checkedId -> onTypeChecked(group, checkedId) }
        binding.motionEditText.setText(timeSpan)
        binding.positiveButton.setOnClickListener { v -> onPositiveClick(v) }
        binding.negativeButton.setOnClickListener { v -> onNegativeClick(v) }
        return binding.root
    }
}
