/*
 * Shows an editable form of click parameters, writes each field to MMKV as it changes, and copies
 * the stored values into ClickConfig when the fragment stops. refreshFields fills the form from
 * storage when the view is created, when the fragment is shown again and after a reset. Each
 * field's change callback parses its text, falls back to a per-key default, encodes the result and
 * marks the session as edited. The preset buttons write a click span and a press time into the
 * form, and selectClickSpan keeps the matching preset highlighted. On stop, persistSettings clamps
 * the minimum delay and resaves task motions only if something was edited.
 */
package com.sollerex.clicker.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.clicker.util.disableClickTemporarily
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.FragmentParametersBinding
import com.tencent.mmkv.MMKV

class ParametersFragment : Fragment(), View.OnClickListener {

    /**
     * Nulled in onDestroyView; every later access goes through binding?. so callbacks that arrive
     * after the view is gone do nothing.
     */
    private var binding: FragmentParametersBinding? = null
    private val mmkv by lazy { MMKV.defaultMMKV()!! }
    /**
     * Becomes true on the first run of any field's change callback and is never reset here;
     * persistSettings reads it to decide whether stored task motions are resaved.
     */
    private var edited = false
    /**
     * The one highlighted preset, or null; it is cleared before another is marked, so at most one
     * stays selected.
     */
    private var selectedButton: View? = null

    override fun onClick(v: View?) {
        v ?: return
        v.disableClickTemporarily()

        // Deselect the previous preset before marking this one, keeping a single selection.
        selectedButton?.let { it.isSelected = false }
        v.isSelected = true
        selectedButton = v

        // Each preset maps to a click span and also writes a press time; for example btn_tps_04
        // gives span 20 and press time "5", and btn_tps_11 gives 2 and "1". Any other id yields -1
        // and changes no field.
        val target = when (v.id) {
            R.id.btn_tps_01 -> 1000.also { binding?.layoutParameters?.textPressTime?.setText("20") }
            R.id.btn_tps_02 -> 200.also { binding?.layoutParameters?.textPressTime?.setText("20") }
            R.id.btn_tps_03 -> 100.also { binding?.layoutParameters?.textPressTime?.setText("20") }
            R.id.btn_tps_04 -> 20.also { binding?.layoutParameters?.textPressTime?.setText("5") }
            R.id.btn_tps_11 -> 2.also { binding?.layoutParameters?.textPressTime?.setText("1") }
            R.id.btn_tps_12 -> 2000.also { binding?.layoutParameters?.textPressTime?.setText("20") }
            R.id.btn_tps_13 -> 5000.also { binding?.layoutParameters?.textPressTime?.setText("20") }
            R.id.btn_tps_14 -> 10000.also { binding?.layoutParameters?.textPressTime?.setText("20") }
            else -> -1
        }
        // Writing the span into the field goes through its change callback, which saves
        // param_click_span and runs selectClickSpan again for the same value.
        if (target > 0) {
            binding?.layoutParameters?.textClickSpan?.setText(target.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentParametersBinding.inflate(inflater, container, false)
        this.binding = binding

        // Runs before any listener below is attached, so the initial fill does not pass through
        // the save callbacks.
        refreshFields()

        binding.btnReset.setOnClickListener {
            resetDefaults()
        }

        binding.layoutParameters.textClickSpan.setAfterTextChanged {
            if (!edited) {
                edited = true
            }

            // An empty or non-numeric span stores 50. The highlight follows the typed value:
            // typing 100 selects the third preset, while typing 150 clears the selection.
            saveLongSetting("param_click_span", it?.toString(), 50)
            selectClickSpan(it?.toString()?.toIntOrNull())
        }

        binding.layoutParameters.tpsButton01.setOnClickListener(this)
        binding.layoutParameters.tpsButton02.setOnClickListener(this)
        binding.layoutParameters.tpsButton03.setOnClickListener(this)
        binding.layoutParameters.tpsButton04.setOnClickListener(this)
        binding.layoutParameters.tpsButton11.setOnClickListener(this)
        binding.layoutParameters.tpsButton12.setOnClickListener(this)
        binding.layoutParameters.tpsButton13.setOnClickListener(this)
        binding.layoutParameters.tpsButton14.setOnClickListener(this)

        // A loop count of 0 is shown as "∞". Focusing the field swaps "∞" for "0" so it can be
        // edited, and leaving it turns "0" back into "∞".
        binding.layoutParameters.textLoop.setTextFocusChangeListener { v, hasFocus ->
            if (v is EditText)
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
        binding.layoutParameters.textLoop.setAfterTextChanged {
            if (!edited) {
                edited = true
            }
            // "∞" fails the integer parse and falls back to 0, so both "∞" and "0" store 0.
            saveIntSetting("param_loop", it?.toString(), 0)
        }


        binding.layoutParameters.textPressTime.setAfterTextChanged {
            if (!edited) {
                edited = true
            }
            saveLongSetting("param_press_time", it?.toString(), 20)
        }

        binding.layoutParameters.textOffset.setAfterTextChanged {
            if (!edited) {
                edited = true
            }
            saveIntSetting("param_offset", it?.toString(), 5)
        }

        binding.layoutParameters.textSlideSpan.setAfterTextChanged {
            if (!edited) {
                edited = true
            }
            saveLongSetting("param_slide_span", it?.toString(), 500)
        }

        binding.layoutParameters.textSlideTime.setAfterTextChanged {
            if (!edited) {
                edited = true
            }
            saveLongSetting("param_slide_time", it?.toString(), 300)
        }

        binding.layoutParameters.textMotionSpan.setAfterTextChanged {
            if (!edited) {
                edited = true
            }
            saveLongSetting("param_motion_span", it?.toString(), 50)
        }

        binding.layoutParameters.textDelayMin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (!edited) {
                    edited = true
                }
                saveIntSetting("set_delay_min", editable?.toString(), 0)
            }
        })

        binding.layoutParameters.textDelayMax.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (!edited) {
                    edited = true
                }
                // The maximum delay is stored under param_delay with default 5; persistSettings
                // later lowers set_delay_min to this value if the minimum is larger.
                saveIntSetting("param_delay", editable?.toString(), 5)
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        Log.w("Parameters", "onDestroyView")
        binding = null
        super.onDestroyView()
    }

    /**
     * Reload from storage whenever the fragment is shown again, because hiding keeps the view and
     * whatever text its fields held.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshFields()
        }
    }

    override fun onStop() {
        Log.w("Parameters", "onStop")
        super.onStop()

        // Runs on every stop, after the super call, so ClickConfig reflects the stored values even
        // when nothing was edited.
        persistSettings()
    }


    /**
     * Marks the preset button whose value equals clickSpan; any other value, or null, leaves no
     * button selected.
     */
    private fun selectClickSpan(clickSpan: Int?) {
        val btn = binding?.layoutParameters ?: return

        val view = when (clickSpan) {
            1000 -> btn.tpsButton01
            200 -> btn.tpsButton02
            100 -> btn.tpsButton03
            20 -> btn.tpsButton04
            2 -> btn.tpsButton11
            2000 -> btn.tpsButton12
            5000 -> btn.tpsButton13
            10000 -> btn.tpsButton14
            else -> null
        }

        // The previous preset is cleared even when the value matches none, which leaves
        // selectedButton null.
        selectedButton?.isSelected = false
        view?.isSelected = true
        selectedButton = view
    }

    private fun refreshFields() {
        Log.w("Parameters", "refresh")
        val lp = binding?.layoutParameters ?: return
        // The click span is stored as a Long but converted to Int for the preset lookup.
        val clickSpan = mmkv.decodeLong("param_click_span", 50L)
        lp.textClickSpan.setText("$clickSpan")
        selectClickSpan(clickSpan.toInt())

        val loopNum = mmkv.decodeInt("param_loop", 0)
        // A stored loop of 0 is displayed as "∞", matching the focus handler in onCreateView.
        val loopText = if (loopNum == 0) "∞" else "$loopNum"
        lp.textLoop.setText("$loopText")
        lp.textPressTime.setText("${mmkv.decodeLong("param_press_time", 20L)}")
        lp.textOffset.setText("${mmkv.decodeInt("param_offset", 5)}")
        lp.textSlideSpan.setText("${mmkv.decodeLong("param_slide_span", 500L)}")
        lp.textSlideTime.setText("${mmkv.decodeLong("param_slide_time", 300L)}")
        lp.textMotionSpan.setText("${mmkv.decodeLong("param_motion_span", 50L)}")
        lp.textDelayMin.setText("${mmkv.decodeInt("set_delay_min", 0)}")
        lp.textDelayMax.setText("${mmkv.decodeInt("param_delay", 5)}")
    }

    private fun saveLongSetting(key: String, text: String?, defaultValue: Long) {
        // Null, empty or unparsable text stores defaultValue; for example, clearing press time
        // stores 20 while the field itself stays empty.
        val value = text?.toLongOrNull() ?: defaultValue
        Log.w("Parameters", "save $key, $text, $defaultValue")
        mmkv.encode(key, value)
    }

    private fun saveIntSetting(key: String, text: String?, defaultValue: Int) {
        val value = text?.toIntOrNull() ?: defaultValue
        Log.w("Parameters", "save $key, $text, $defaultValue")
        mmkv.encode(key, value)
    }

    /**
     * Copies every stored parameter into ClickConfig, using the same defaults as refreshFields.
     */
    private fun persistSettings() {
        mmkv.apply {
            ClickConfig.clickSpan = decodeLong("param_click_span", 50L)
            ClickConfig.pressTime = decodeLong("param_press_time", 20L)
            ClickConfig.offset = decodeInt("param_offset", 5)
            ClickConfig.slideSpan = decodeLong("param_slide_span", 500L)
            ClickConfig.slideTime = decodeLong("param_slide_time", 300L)
            ClickConfig.motionSpan = decodeLong("param_motion_span", 50L)
            ClickConfig.loop = decodeInt("param_loop", 0)
            ClickConfig.delayMin = decodeInt("set_delay_min", 0)
            ClickConfig.delay = decodeInt("param_delay", 5)
            // Keeps the minimum delay at or below the maximum: a stored minimum of 8 with a
            // maximum of 5 becomes 5 and 5, and the clamped minimum is written back to storage.
            if (ClickConfig.delayMin > ClickConfig.delay) {
                ClickConfig.delayMin = ClickConfig.delay
                mmkv.encode("set_delay_min", ClickConfig.delayMin)
            }

            // Resaves only when some field's change callback has run in this fragment instance.
            if (edited) {
                ClickerRepository.resaveTaskMotions()
            }
        }
    }

    /**
     * Writes each key's default straight to storage and then refills the form from those stored
     * values.
     */
    private fun resetDefaults() {
        mmkv.apply {
            encode("param_loop", 0)//无无尽次数
            encode("param_click_span", 50L)
            encode("param_press_time", 20L)
            encode("param_offset", 5)
            encode("param_slide_span", 500L)
            encode("param_slide_time", 300L)
            encode("param_motion_span", 50L)
            encode("set_delay_min", 0)
            encode("param_delay", 5)
        }
        refreshFields()
    }
}
