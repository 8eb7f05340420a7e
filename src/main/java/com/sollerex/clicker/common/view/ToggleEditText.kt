/*
 * Composite form control that inflates a text input, a switch and a unit label into itself, with
 * getters that read the live widget state. During init, XML attributes fill inputType, the switch
 * labels, toggle, unit and text, and refreshViews then pushes the stored labels and unit onto the
 * child views. A caller that sets textUnit after construction must call refreshViews before the
 * label changes.
 */
package com.sollerex.clicker.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getTextOrThrow
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.ToggleEditTextBinding

class ToggleEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the root attaches the layout's children to this view, and bind then finds
     * them there.
     */
    private val binding: ToggleEditTextBinding =
        ToggleEditTextBinding.bind(LayoutInflater.from(context).inflate(R.layout.toggle_edit_text, this))

    /**
     * The setter stores the value, but the getter returns the EditText's current inputType, so
     * changes made directly on the widget show here.
     */
    var inputType: Int = 0
        get() = binding.textInput.inputType
        set(value) {
            field = value
            binding.textInput.inputType = value
        }

    private var textOn: String? = null

    private var textOff: String? = null

    /**
     * Each read copies the switch's checked state into the field, so user taps show up without a
     * listener.
     */
    var toggle: Boolean = false
        get() {
            field = binding.textSwitch.isChecked
            return field
        }
        set(value) {
            binding.textSwitch.isChecked = value
            field = value
        }

    var text: String? = null
        get() {
            field = binding.textInput.text.toString()
            return field
        }
        set(value) {
            binding.textInput.setText(value)
            field = value
        }

    var textUnit: String? = null


    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToggleEditText)
            // This is 0 when the attribute is absent, and refreshViews writes it to the input
            // again.
            inputType = typedArray.getInt(R.styleable.ToggleEditText_android_inputType, 0)

            try {
                // getTextOrThrow throws when the attribute is absent, and the empty catch then
                // leaves textOn null.
                textOn = typedArray.getTextOrThrow(R.styleable.ToggleEditText_textOn).toString()
            } catch (ignored: Exception) {

            }

            try {
                textOff = typedArray.getTextOrThrow(R.styleable.ToggleEditText_textOff).toString()
            } catch (ignored: Exception) {

            }

            // The fallback is the switch's current checked state, read through the getter.
            toggle = typedArray.getBoolean(R.styleable.ToggleEditText_toggle, toggle)

            try {
                textUnit = typedArray.getTextOrThrow(R.styleable.ToggleEditText_unit).toString()
            } catch (ignored: Exception) {

            }

            // A missing text attribute still clears the input
            text = try {
                typedArray.getTextOrThrow(R.styleable.ToggleEditText_text).toString()
            } catch (ignored: Exception) {
                null
            }

            // The TypedArray must be recycled once reading is done and must not be touched
            // afterwards.
            typedArray.recycle()
        }

        refreshViews()
    }


    fun refreshViews() {
        binding.textInput.inputType = inputType

        binding.textSwitch.textOn = textOn
        binding.textSwitch.textOff = textOff
        // The switch hides only when both labels are null or blank. For example, textOn "On" with
        // textOff null keeps it visible.
        binding.textSwitch.visibility = if (textOn.isNullOrBlank().and(textOff.isNullOrBlank()))
            View.GONE else View.VISIBLE


        binding.textUnit.text = textUnit.orEmpty()
        // A blank unit hides the label, and the line above writes empty text when the unit is
        // null.
        binding.textUnit.visibility = if (textUnit.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
