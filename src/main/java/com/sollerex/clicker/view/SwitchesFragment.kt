/*
 * Builds the switches page in two steps. refreshFields first loads the stored values into the
 * views while no listeners exist yet. Listeners are attached afterwards, and each later change
 * writes its key. The welt time is also put into ClickConfig at once. Reset works only through the
 * views, relying on their listeners to store each value. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.sollerex.clicker.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.FragmentSwitchesBinding
import com.tencent.mmkv.MMKV

/**
 * Writes the settings read elsewhere: "set_wait" (countdown), "set_notification" (foreground
 * service), "set_point_size", "set_welt_time" and "set_shortcut_task_type" (true binds every
 * shortcut, false only the first). Each change is stored at once.
 */
class SwitchesFragment : Fragment() {

    /**
     * The non-null assertion throws if MMKV gives no default instance.
     */
    private val mmkv by lazy { MMKV.defaultMMKV()!! }

    /**
     * The welt time steps of the seek bar, in ms.
     */
    private val weltTimes = longArrayOf(5000L, 10000L, 15000L, 20000L, 30000L)

    /**
     * Cleared in onDestroyView, so the fragment keeps no views once they are gone.
     */
    private var binding: FragmentSwitchesBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSwitchesBinding.inflate(inflater, container, false)
        this.binding = binding
        // Point size levels 0..4 (FloatPoint.pointSizeOf); the welt time steps above.
        binding.seekPointSize.max = 4
        // With five steps the maximum is 4, so progress always indexes weltTimes.
        binding.seekWeltTime.max = weltTimes.size - 1
        // Runs before the listeners are set, so loading the values writes nothing back.
        refreshFields()
        binding.switchWait.setOnCheckedChangeListener { _, isChecked -> mmkv.encode("set_wait", isChecked) }
        binding.switchNotification.setOnCheckedChangeListener { _, isChecked ->
            mmkv.encode("set_notification", isChecked)
        }
        binding.seekPointSize.setOnSeekBarChangeListener(onSeek { mmkv.encode("set_point_size", it) })
        binding.seekWeltTime.setOnSeekBarChangeListener(onSeek {
            // Progress 3 becomes 20000 ms.
            ClickConfig.weltTime = weltTimes[it]
            mmkv.encode("set_welt_time", ClickConfig.weltTime)
        })
        binding.radioShortcutType.setOnCheckedChangeListener { _, checkedId ->
            mmkv.encode("set_shortcut_task_type", checkedId == R.id.rb_together)
        }
        // The views always mirror the stored values, so setting them stores any default that differs.
        binding.btnReset.setOnClickListener {
            binding.switchWait.isChecked = true
            binding.switchNotification.isChecked = true
            binding.seekPointSize.progress = 2
            // indexOf gives 2, which is the 15 s step.
            binding.seekWeltTime.progress = weltTimes.indexOf(15000L)
            binding.radioShortcutType.check(R.id.rb_together)
        }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun refreshFields() {
        val binding = binding ?: return
        binding.switchWait.isChecked = mmkv.decodeBool("set_wait", true)
        binding.switchNotification.isChecked = mmkv.decodeBool("set_notification", true)
        binding.seekPointSize.progress = mmkv.decodeInt("set_point_size", 2)
        // A stored time that is not one of the steps gives -1 and shows as step 0 (5000 ms),
        // without changing what is stored.
        binding.seekWeltTime.progress = weltTimes.indexOf(mmkv.decodeLong("set_welt_time", 15000L)).coerceAtLeast(0)
        binding.radioShortcutType.check(
            if (mmkv.decodeBool("set_shortcut_task_type", true)) R.id.rb_together else R.id.rb_switch
        )
    }

    /**
     * Ignores fromUser, so changes made by code, like the reset button's, are stored just as drags
     * are.
     */
    private fun onSeek(onChanged: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = onChanged(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }
}
