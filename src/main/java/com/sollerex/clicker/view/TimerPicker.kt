/*
 * Combines three NumberPickers into an hours 0–23, minutes 0–59, seconds 0–59 selector, with every
 * value shown as two zero-padded digits. Any change reports the full triple to
 * `onTimeChangedListener`, whether it comes from the user spinning a picker or from setHour,
 * setMinute or setSecond. setTime reports once, after all three values are set. When the user
 * spins a picker, the soft keyboard is first hidden if one of the pickers' internal text fields
 * holds input. The init block finds those fields by the platform id and sets their IME actions, so
 * typed entry steps forward and finishes on the seconds field.
 */
package com.sollerex.clicker.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.LayoutTimerPickerBinding
import java.util.Formatter
import java.util.Locale

class TimerPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this view as root attaches the layout's children directly into this
     * ConstraintLayout.
     */
    private val binding = LayoutTimerPickerBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_timer_picker, this))
    /**
     * One formatter instance is shared by all three pickers.
     */
    private val formatter = TwoDigitFormatter()
    /**
     * These three fields are assigned in the init block at the end of the class. It runs after
     * `binding` and `formatter` are initialized, because Kotlin runs initializers in declaration
     * order.
     */
    private val hourInput: EditText
    private val minuteInput: EditText
    private val secondInput: EditText

    var onTimeChangedListener: OnTimeChangedListener? = null

    /**
     * The picker and values are ignored; notifyListener re-reads all three pickers.
     */
    private fun onHourChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        hideKeyboard()
        notifyListener()
    }

    private fun onMinuteChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        hideKeyboard()
        notifyListener()
    }

    private fun onSecondChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        hideKeyboard()
        notifyListener()
    }

    private fun notifyListener() {
        onTimeChangedListener?.onTimeChanged(this, binding.pickerHour.value, binding.pickerMinute.value, binding.pickerSecond.value)
    }

    /**
     * NumberPicker's value setter does not fire its value-change listener, so `isNotify` alone
     * decides whether a report is sent.
     */
    private fun setHourValue(value: Int, isNotify: Boolean) {
        binding.pickerHour.value = value
        if (isNotify) {
            notifyListener()
        }
    }

    private fun setMinuteValue(value: Int, isNotify: Boolean) {
        binding.pickerMinute.value = value
        if (isNotify) {
            notifyListener()
        }
    }

    private fun setSecondValue(value: Int, isNotify: Boolean) {
        binding.pickerSecond.value = value
        if (isNotify) {
            notifyListener()
        }
    }

    /**
     * Sets all three values silently, then reports once. For example, setTime(1, 30, 0) gives the
     * listener (1, 30, 0) and never a mixed triple with old minute or second values.
     */
    fun setTime(hour: Int, minute: Int, second: Int) {
        setHourValue(hour, false)
        setMinuteValue(minute, false)
        setSecondValue(second, false)
        notifyListener()
    }

    /**
     * Checks the hour, minute and second fields in that order, and only the first active one loses
     * focus before the keyboard is hidden. If there is no input method manager or no field is
     * active, nothing happens.
     */
    private fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.let {
            when {
                it.isActive(hourInput) -> {
                    hourInput.clearFocus()
                    it.hideSoftInputFromWindow(windowToken, 0)
                }
                it.isActive(minuteInput) -> {
                    minuteInput.clearFocus()
                    it.hideSoftInputFromWindow(windowToken, 0)
                }
                it.isActive(secondInput) -> {
                    secondInput.clearFocus()
                    it.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        }
    }

    fun setHour(hour: Int) {
        setHourValue(hour, true)
    }

    fun setMinute(minute: Int) {
        setMinuteValue(minute, true)
    }

    fun setSecond(second: Int) {
        setSecondValue(second, true)
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnTimeChangedListener {

        fun onTimeChanged(picker: TimerPicker, hour: Int, minute: Int, second: Int)
    }

    /**
     * "%02d" pads single digits, so 5 becomes "05" and 23 stays "23". The locale is fixed to the
     * default locale at construction.
     */
    private inner class TwoDigitFormatter : NumberPicker.Formatter {

        private val builder = StringBuilder()
        private var formatter: Formatter? = null
        private val args = arrayOfNulls<Any>(1)

        private fun createFormatter(locale: Locale): Formatter {
            return Formatter(builder, locale)
        }

        private fun setLocale(locale: Locale) {
            formatter = createFormatter(locale)
        }

        /**
         * Formatter appends to `builder`, so the builder is emptied first, and toString returns
         * only this value's text. The one-slot `args` array is reused on every call.
         */
        override fun format(value: Int): String {
            args[0] = value
            builder.setLength(0)
            formatter!!.format("%02d", *args)
            return formatter.toString()
        }

        init {
            setLocale(Locale.getDefault())
        }
    }

    init {
        binding.pickerHour.apply {
            minValue = 0
            maxValue = 23
            // Holding an arrow steps the value every 100 ms.
            setOnLongPressUpdateInterval(100L)
            setFormatter(formatter)
        }
        // The text field NumberPicker uses internally for typed input
        hourInput = binding.pickerHour.findViewById<EditText>(Resources.getSystem().getIdentifier("numberpicker_input", "id", "android"))!!
        hourInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.pickerHour.setOnValueChangedListener { picker, oldVal, newVal -> onHourChanged(picker, oldVal, newVal) }
        binding.pickerMinute.apply {
            minValue = 0
            maxValue = 59
            setOnLongPressUpdateInterval(100L)
            setFormatter(formatter)
        }
        // This is the same platform id lookup as for the hour field. If it finds no view, the `!!`
        // throws during construction.
        minuteInput = binding.pickerMinute.findViewById<EditText>(Resources.getSystem().getIdentifier("numberpicker_input", "id", "android"))!!
        minuteInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.pickerMinute.setOnValueChangedListener { picker, oldVal, newVal -> onMinuteChanged(picker, oldVal, newVal) }
        binding.pickerSecond.apply {
            minValue = 0
            maxValue = 59
            setOnLongPressUpdateInterval(100L)
            setFormatter(formatter)
        }
        secondInput = binding.pickerSecond.findViewById<EditText>(Resources.getSystem().getIdentifier("numberpicker_input", "id", "android"))!!
        // Only the last field uses DONE; the hour and minute fields use NEXT.
        secondInput.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.pickerSecond.setOnValueChangedListener { picker, oldVal, newVal -> onSecondChanged(picker, oldVal, newVal) }
    }
}
