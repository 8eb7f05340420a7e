package com.sollerex.clicker.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicker.util.disableClickTemporarily
import com.sollerex.clicker.common.view.BaseDialogFragment
import com.sollerex.clicker.databinding.DialogTimePickerBinding
import com.sollerex.clicker.model.Timer

class TimePickerDialogFragment : BaseDialogFragment() {

    /**
     * Receives the fragment and DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE; nothing here
     * dismisses the dialog.
     */
    var callback: ((TimePickerDialogFragment, Int) -> Unit)? = null

    /**
     * Set before each show. The picked time is written into it only on the positive button.
     */
    lateinit var timer: Timer

    /**
     * The timer list that opened this picker; the caller upserts the result into it.
     */
    var timerDialog: TimerDialogFragment? = null

    private var hour = 0
    private var minute = 0
    private var second = 0

    private fun onPositiveClick(v: View) {
        v.disableClickTemporarily()
        timer.hour = hour
        timer.minute = minute
        timer.second = second
        callback?.invoke(this, DialogInterface.BUTTON_POSITIVE)
    }

    private fun onNegativeClick(v: View) {
        v.disableClickTemporarily()
        callback?.invoke(this, DialogInterface.BUTTON_NEGATIVE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogTimePickerBinding.inflate(inflater)
        binding.timerPicker.onTimeChangedListener = TimerPicker.OnTimeChangedListener { _, h, m, s ->
            hour = h
            minute = m
            second = s
        }
        // setTime reports once, so the fields above start at the timer's time.
        binding.timerPicker.setTime(timer.hour, timer.minute, timer.second)
        binding.positiveButton.setOnClickListener { onPositiveClick(it) }
        binding.negativeButton.setOnClickListener { onNegativeClick(it) }
        return binding.root
    }
}
