/*
 * Compound input view: it inflates radio_edit_text into itself and forwards text, text-change and
 * focus calls to the inner text input. From XML, the init block reads the RadioEditText attributes
 * once to set input type, both hints, an optional unit label, the radio icon's visibility and
 * selected state, and starting text.
 */
package com.sollerex.clicker.common.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.RadioEditTextBinding

class RadioEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as root attaches the inflated children here, and inflate then returns this
     * view, so the binding is built on this layout itself.
     */
    private val binding: RadioEditTextBinding =
        RadioEditTextBinding.bind(LayoutInflater.from(context).inflate(R.layout.radio_edit_text, this))

    /**
     * Reads the live input, so text typed by the user is returned.
     */
    var text: String?
        get() = binding.textInput.text.toString()
        set(value) = binding.textInput.setText(value)

    /**
     * The call form of the text setter; its CharSequence parameter keeps it apart from the
     * property's setText(String) on the JVM.
     */
    fun setText(value: CharSequence?) = binding.textInput.setText(value)

    /**
     * Each call adds another watcher without removing earlier ones; the listener runs after every
     * edit, including text set in code.
     */
    fun setAfterTextChanged(listener: (Editable?) -> Unit) {
        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = listener(s)
        })
    }

    /**
     * The listener gets the inner EditText as its view.
     */
    fun setTextFocusChangeListener(listener: (View, Boolean) -> Unit) {
        binding.textInput.setOnFocusChangeListener { v, hasFocus -> listener(v, hasFocus) }
    }

    /**
     * Runs after binding is set, as initializers run in declaration order; null attrs keep the
     * layout's defaults.
     */
    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioEditText)
            // Set only when given, so the layout's input type survives otherwise.
            if (typedArray.hasValue(R.styleable.RadioEditText_android_inputType)) {
                binding.textInput.inputType = typedArray.getInt(R.styleable.RadioEditText_android_inputType, 0)
            }
            binding.textHint.text = typedArray.getText(R.styleable.RadioEditText_hint)
            binding.textInput.hint = typedArray.getText(R.styleable.RadioEditText_inputHint)
            val unit = typedArray.getText(R.styleable.RadioEditText_unit)
            binding.textUnit.text = unit
            // A null, empty or blank unit such as " " hides the label entirely.
            binding.textUnit.visibility = if (unit.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.iconSelected.visibility =
                if (typedArray.getBoolean(R.styleable.RadioEditText_isRadio, false)) View.VISIBLE else View.GONE
            binding.iconSelected.isSelected = typedArray.getBoolean(R.styleable.RadioEditText_checked, false)
            binding.textInput.setText(typedArray.getText(R.styleable.RadioEditText_text))
            typedArray.recycle()
        }
    }
}
