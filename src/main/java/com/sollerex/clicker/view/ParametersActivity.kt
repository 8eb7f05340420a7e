/*
 * Lets the user edit the clicker's timing parameters and keeps each one in the default MMKV store.
 * Each input field writes its parsed value to MMKV on every text change, with a fixed default
 * stored when the text does not parse. The click-span field and the preset buttons keep each other
 * in sync: a preset button writes the span and press time into the fields, and typing a span
 * highlights the matching preset. Leaving the screen copies every stored value into ClickConfig
 * and keeps the minimum delay no larger than the maximum. If anything was edited, it then asks
 * ClickerRepository to resave task motions.
 */
package com.sollerex.clicker.view

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.ActivityParametersBinding
import com.tencent.mmkv.MMKV
import app.clicker.util.disableClickTemporarily

class ParametersActivity : AbstractActivity(), View.OnClickListener {

    private lateinit var binding: ActivityParametersBinding
    /**
     * The factory is used as the lazy initializer, so the default MMKV instance is only fetched on
     * first access; the !! throws if it is unavailable.
     */
    private val mmkvLazy = lazy(MmkvFactory.instance)
    private val mmkv get() = mmkvLazy.value

    private var selectedButton: View? = null
    /**
     * Becomes true on the first change to any field and is never reset; onBackPressed reads it to
     * decide whether stored motions must be resaved.
     */
    private var edited: Boolean = false

    override fun createContentView(): View {
        binding = ActivityParametersBinding.inflate(layoutInflater)
        // load() runs before any listener is attached, so filling the fields here neither saves
        // values nor marks the screen as edited.
        load()
        binding.btnBack.setOnClickListener(this::onBackClicked)
        binding.btnReset.setOnClickListener(this::onResetClicked)
        // Non-numeric text saves the default 50 and passes null to selectClickSpanButton, which
        // clears any preset highlight.
        binding.layoutParameters.textClickSpan.setAfterTextChanged {
            if (!edited) {
                edited = true
            }
            save("param_click_span", it?.toString(), 50L)
            val value = it?.toString()?.toIntOrNull()
            selectClickSpanButton(value)
        }
        binding.layoutParameters.tpsButton01.setOnClickListener(this)
        binding.layoutParameters.tpsButton02.setOnClickListener(this)
        binding.layoutParameters.tpsButton03.setOnClickListener(this)
        binding.layoutParameters.tpsButton04.setOnClickListener(this)
        binding.layoutParameters.tpsButton11.setOnClickListener(this)
        binding.layoutParameters.tpsButton12.setOnClickListener(this)
        binding.layoutParameters.tpsButton13.setOnClickListener(this)
        binding.layoutParameters.tpsButton14.setOnClickListener(this)
        binding.layoutParameters.textLoop.setTextFocusChangeListener(this::onTextFocusChanged)
        binding.layoutParameters.textLoop.setAfterTextChanged {
            if (!edited) {
                edited = true
            }
            // The ∞ shown for an endless loop does not parse as an Int, so it is saved as the
            // default 0, which again means endless.
            save("param_loop", it?.toString(), 0)
        }
        binding.layoutParameters.textPressTime.setAfterTextChanged {
            if (!edited) {
                edited = true
            }
            save("param_press_time", it?.toString(), 20L)
        }
        binding.layoutParameters.textOffset.setAfterTextChanged {
            if (!edited) {
                edited = true
            }
            save("param_offset", it?.toString(), 5)
        }
        binding.layoutParameters.textSlideSpan.setAfterTextChanged {
            if (!edited) {
                edited = true
            }
            save("param_slide_span", it?.toString(), 500L)
        }
        binding.layoutParameters.textSlideTime.setAfterTextChanged {
            if (!edited) {
                edited = true
            }
            save("param_slide_time", it?.toString(), 300L)
        }
        binding.layoutParameters.textMotionSpan.setAfterTextChanged {
            if (!edited) {
                edited = true
            }
            save("param_motion_span", it?.toString(), 50L)
        }
        binding.layoutParameters.textDelayMin.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!edited) {
                    edited = true
                }
                // The Int and Long save overloads are chosen by the default's literal type and
                // must match the decodeInt or decodeLong used for the same key in load and
                // onBackPressed.
                save("set_delay_min", s?.toString(), 0)
            }

        })
        binding.layoutParameters.textDelayMax.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!edited) {
                    edited = true
                }
                save("param_delay", s?.toString(), 5)
            }

        })
        return binding.root
    }

    /**
     * Each key is read with the same default that save and reset use. When reset calls this after
     * the listeners are attached, every setText fires its listener, re-saves the value and sets
     * edited.
     */
    private fun load() {
        binding.layoutParameters.apply {
            val clickSpan = mmkv.decodeLong("param_click_span", 50L)
            textClickSpan.setText(clickSpan.toString())
            selectClickSpanButton(clickSpan.toInt())
            // A loop count of 0 means endless and is shown as ∞
            val loop = mmkv.decodeInt("param_loop", 0)
            textLoop.setText(if (loop == 0) "∞" else loop.toString())
            val pressTime = mmkv.decodeLong("param_press_time", 20L)
            textPressTime.setText(pressTime.toString())
            val offset = mmkv.decodeInt("param_offset", 5)
            textOffset.setText(offset.toString())
            val slideSpan = mmkv.decodeLong("param_slide_span", 500L)
            textSlideSpan.setText(slideSpan.toString())
            val slideTime = mmkv.decodeLong("param_slide_time", 300L)
            textSlideTime.setText(slideTime.toString())
            val motionSpan = mmkv.decodeLong("param_motion_span", 50L)
            textMotionSpan.setText(motionSpan.toString())
            val delayMin = mmkv.decodeInt("set_delay_min", 0)
            textDelayMin.setText(delayMin.toString())
            val delayMax = mmkv.decodeInt("param_delay", 5)
            textDelayMax.setText(delayMax.toString())
        }
    }

    /**
     * Maps a click span in milliseconds to its preset button, e.g. 100 selects tpsButton03 and 150
     * selects none. The previous selection is always cleared first, so at most one preset stays
     * highlighted.
     */
    private fun selectClickSpanButton(clickSpan: Int?) {
        val button = when (clickSpan) {
            1000 -> binding.layoutParameters.tpsButton01
            200 -> binding.layoutParameters.tpsButton02
            100 -> binding.layoutParameters.tpsButton03
            20 -> binding.layoutParameters.tpsButton04
            2 -> binding.layoutParameters.tpsButton11
            2000 -> binding.layoutParameters.tpsButton12
            5000 -> binding.layoutParameters.tpsButton13
            10000 -> binding.layoutParameters.tpsButton14
            else -> null
        }
        selectedButton?.isSelected = false
        button?.isSelected = true
        selectedButton = button
    }

    /**
     * Writes the defaults directly, then reloads the fields so the screen and the store agree.
     */
    private fun reset() {
        mmkv.encode("param_loop", 0)
        mmkv.encode("param_click_span", 50L)
        mmkv.encode("param_press_time", 20L)
        mmkv.encode("param_offset", 5)
        mmkv.encode("param_slide_span", 500L)
        mmkv.encode("param_slide_time", 300L)
        mmkv.encode("param_motion_span", 50L)
        mmkv.encode("set_delay_min", 0)
        mmkv.encode("param_delay", 5)
        load()
    }

    private fun save(key: String, value: String?, defVal: Int) {
        // Empty or malformed text falls back to the default, e.g. clearing the offset field stores
        // 5.
        val intVal = value?.toIntOrNull() ?: defVal
        Log.w("Parameters", "save $key, $value, $defVal")
        mmkv.encode(key, intVal)
    }

    private fun save(key: String, value: String?, defVal: Long) {
        val longVal = value?.toLongOrNull() ?: defVal
        Log.w("Parameters", "save $key, $value, $defVal")
        mmkv.encode(key, longVal)
    }

    /**
     * While the loop field has focus, ∞ is swapped for 0 so the user can type a number. On losing
     * focus, 0 is turned back into ∞.
     */
    private fun onTextFocusChanged(v: View, hasFocus: Boolean) {
        if (v !is EditText) return
        if (hasFocus) {
            if ("∞" == v.text.toString()) {
                v.setText("0")
            }
        } else {
            if ("0" == v.text.toString()) {
                v.setText("∞")
            }
        }
    }

    private fun onBackClicked(v: View) {
        v.disableClickTemporarily()
        onBackPressed()
    }

    private fun onResetClicked(v: View) {
        v.disableClickTemporarily()
        reset()
    }

    /**
     * Instead of calling super, back handling is passed on to onBackPressedDispatcher at the end,
     * after the config has been synced.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // ClickConfig is filled only here, from the store, so values typed on this screen reach
        // the clicker only when the user leaves it.
        mmkv.apply {
            ClickConfig.clickSpan = decodeLong("param_click_span", 50)
            ClickConfig.pressTime = decodeLong("param_press_time", 20)
            ClickConfig.offset = decodeInt("param_offset", 5)
            ClickConfig.slideSpan = decodeLong("param_slide_span", 500)
            ClickConfig.slideTime = decodeLong("param_slide_time", 300)
            ClickConfig.motionSpan = decodeLong("param_motion_span", 50)
            ClickConfig.loop = decodeInt("param_loop", 0)
            ClickConfig.delayMin = decodeInt("set_delay_min", 0)
            ClickConfig.delay = decodeInt("param_delay", 5)
            // Example: a minimum of 8 with a maximum of 5 sets the minimum to 5 and stores it, so
            // a later load shows the clamped value.
            if (ClickConfig.delayMin > ClickConfig.delay) {
                ClickConfig.delayMin = ClickConfig.delay
                encode("set_delay_min", ClickConfig.delayMin)
            }
        }
        if (edited) {
            ClickerRepository.resaveTaskMotions()
        }
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Marks the tapped preset as selected, then writes its press time and click span into the
     * fields. Those setText calls fire the field listeners, which save both values and reselect
     * the preset for the matching span.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        v.disableClickTemporarily()
        selectedButton?.isSelected = false
        v.isSelected = true
        selectedButton = v
        val clickSpan = when (v.id) {
            R.id.btn_tps_01 -> {
                binding.layoutParameters.textPressTime.setText("20")
                1000
            }
            R.id.btn_tps_02 -> {
                binding.layoutParameters.textPressTime.setText("20")
                200
            }
            R.id.btn_tps_03 -> {
                binding.layoutParameters.textPressTime.setText("20")
                100
            }
            R.id.btn_tps_04 -> {
                binding.layoutParameters.textPressTime.setText("5")
                20
            }
            R.id.btn_tps_11 -> {
                binding.layoutParameters.textPressTime.setText("1")
                2
            }
            R.id.btn_tps_12 -> {
                binding.layoutParameters.textPressTime.setText("20")
                2000
            }
            R.id.btn_tps_13 -> {
                binding.layoutParameters.textPressTime.setText("20")
                5000
            }
            R.id.btn_tps_14 -> {
                binding.layoutParameters.textPressTime.setText("20")
                10000
            }
            else -> -1
        }
        // An unknown view id yields -1, which leaves the click-span field unchanged.
        if (clickSpan > 0) {
            binding.layoutParameters.textClickSpan.setText(clickSpan.toString())
        }
    }

    /**
     * Acts as a no-argument function so it can serve as the initializer passed to lazy; one shared
     * instance is kept in the companion.
     */
    private class MmkvFactory : () -> MMKV {

        companion object {
            val instance = MmkvFactory()
        }

        override fun invoke(): MMKV {
            return MMKV.defaultMMKV()!!
        }

    }

}
