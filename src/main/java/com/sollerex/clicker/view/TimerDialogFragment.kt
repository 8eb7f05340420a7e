/*
 * Shows a non-cancelable dialog that lists the stored Timer entities in a RecyclerView, with a
 * switch whose label follows its state. Three buttons report to `resultListener` as neutral,
 * positive or negative, and item taps go to `timersListener`. The adapter is built around the
 * public `timers` list and gets its rows from an ObjectBox live query. Whenever that data changes,
 * and after upsertTimer, syncCheckbox checks the switch only while `timers` is empty. The switch
 * listener then shows the matching label.
 */
package com.sollerex.clicker.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.clicker.util.disableClickTemporarily
import app.clicker.util.launchMain
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.adapter.TimerAdapter
import com.sollerex.clicker.common.view.BaseDialogFragment
import com.sollerex.clicker.databinding.DialogTimerBinding
import com.sollerex.clicker.model.Timer
import io.objectbox.android.ObjectBoxLiveData

class TimerDialogFragment : BaseDialogFragment() {

    var resultListener: ((TimerDialogFragment, Int) -> Unit)? = null

    var timersListener: ((Timer) -> Unit)? = null

    val timers: MutableList<Timer> = mutableListOf()

    /**
     * Lazy creation means the adapter first exists in onViewCreated, after `_binding` is set. Its
     * data-changed listener calls syncCheckbox, and that reads `binding`.
     */
    private val adapter: TimerAdapter by lazy {
        TimerAdapter(timers).apply {
            setItemClickListener { timersListener?.invoke(it) }
            setDataChangedListener { syncCheckbox() }
        }
    }

    private var _binding: DialogTimerBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView has inflated the layout.
     */
    private val binding: DialogTimerBinding
        get() = _binding!!

    /**
     * Checked shows `offText` and unchecked shows `onText`. As a result, an empty timer list shows
     * `offText`.
     */
    private fun onModeToggled(binding: DialogTimerBinding, buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.offText.visibility = View.VISIBLE
            binding.onText.visibility = View.GONE
        } else {
            binding.offText.visibility = View.GONE
            binding.onText.visibility = View.VISIBLE
        }
    }

    private fun onNeutralClick(v: View) {
        v.disableClickTemporarily()
        resultListener?.invoke(this, DialogInterface.BUTTON_NEUTRAL)
    }

    private fun onPositiveClick(v: View) {
        v.disableClickTemporarily()
        resultListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
    }

    private fun onNegativeClick(v: View) {
        v.disableClickTemporarily()
        resultListener?.invoke(this, DialogInterface.BUTTON_NEGATIVE)
    }

    private fun syncCheckbox() {
        binding.timerSwitch.isChecked = timers.isEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and taps outside the dialog do not close it.
        setCancelable(false)
        _binding = DialogTimerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The query has no conditions, so each delivery holds every Timer in the box. The observer
        // uses this fragment as lifecycle owner.
        val timersBox = ClickerRepository.boxStore.boxFor(Timer::class.java)
        val timerLiveData = ObjectBoxLiveData(timersBox.query().build())
        timerLiveData.observe(this) {
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        }
        // This local copy is captured by the switch listener below.
        val binding = binding
        binding.timerSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onModeToggled(binding, buttonView, isChecked)
        }
        binding.timersRecyclerView.adapter = adapter
        binding.newLayout.setOnClickListener { onNeutralClick(it) }
        binding.positiveButton.setOnClickListener { onPositiveClick(it) }
        binding.negativeButton.setOnClickListener { onNegativeClick(it) }
        // Runs after the switch listener is attached, so the initial check state also sets the
        // visible label.
        syncCheckbox()
    }

    /**
     * `timers` is cleared at once on the calling thread, while the adapter refresh goes through
     * launchMain.
     */
    fun resetAdapter() {
        timers.clear()
        launchMain {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Membership uses Timer equality. A new timer is appended, but its row is only refreshed if
     * the adapter's own item list already contains it. For a known timer, hour and minute are
     * copied onto the stored instance only when they differ. For example, stored 8:30 with
     * incoming 8:45 updates the minute and refreshes that row, while incoming 8:30 changes
     * nothing. syncCheckbox runs in every case.
     */
    fun upsertTimer(timer: Timer) {
        if (timer !in timers) {
            timers += timer
            val index = adapter.getItems()?.indexOf(timer) ?: -1
            if (index >= 0) {
                adapter.notifyItemChanged(index)
            }
        } else {
            val index = timers.indexOf(timer)
            val t = timers[index]
            if (t.hour != timer.hour || t.minute != timer.minute) {
                t.hour = timer.hour
                t.minute = timer.minute
                val adapterIndex = adapter.getItems()?.indexOf(t) ?: -1
                if (adapterIndex >= 0) {
                    adapter.notifyItemChanged(adapterIndex)
                }
            }
        }
        syncCheckbox()
    }
}
