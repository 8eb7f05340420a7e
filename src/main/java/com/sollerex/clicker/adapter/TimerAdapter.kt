/*
 * Shows timers as rows with a switch and a delete button, and keeps a caller-owned list of
 * selected timers in step with the switches. Each row stores its current timer in view tags, and
 * the switch also stores its icon. onBindViewHolder refreshes these tags, so the listeners
 * attached once in onCreateViewHolder act on the timer being shown. Switch changes add to or
 * remove from selectedTimers and fire the data-changed callback. Delete removes the timer from the
 * selection and the box store, and cancels its alarm.
 */
package com.sollerex.clicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.clicker.util.AlarmScheduler
import app.clicker.util.disableClickTemporarily
import app.clicker.util.launchIo
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.ItemTimerBinding
import com.sollerex.clicker.model.Timer

/**
 * selectedTimers is shared with the caller and changed in place; membership decides whether each
 * switch is checked.
 */
class TimerAdapter(private val selectedTimers: MutableList<Timer>) : RecyclerView.Adapter<TimerAdapter.TimerViewHolder>() {
    private var items: List<Timer>? = null
    private var itemClickListener: ((timer: Timer) -> Unit)? = null
    private var dataChangedListener: (() -> Unit)? = null

    class TimerViewHolder(val binding: ItemTimerBinding) : RecyclerView.ViewHolder(binding.root)

    fun getItems() = items

    fun setItemClickListener(listener: (timer: Timer) -> Unit) {
        itemClickListener = listener
    }

    fun setDataChangedListener(listener: () -> Unit) {
        dataChangedListener = listener
    }

    /**
     * This only replaces the reference; the caller must notify the adapter afterwards.
     */
    fun setItems(value: List<Timer>?) {
        items = value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimerViewHolder {
        val binding = ItemTimerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = TimerViewHolder(binding)
        binding.root.setOnClickListener {
            handleItemClick(it)
        }
        binding.switchSet.setOnCheckedChangeListener { buttonView, isChecked ->
            handleSwitchChanged(buttonView, isChecked)
        }
        binding.btnDelete.setOnClickListener {
            handleDelete(it)
        }
        return holder
    }

    override fun onBindViewHolder(holder: TimerViewHolder, position: Int) {
        val timer = items?.get(position) ?: return
        holder.binding.run {
            // The tags are set before switchSet.isChecked below because changing the checked state
            // fires handleSwitchChanged, which reads these tags.
            root.setTag(R.layout.item_timer, timer)
            switchSet.setTag(R.id.switch_set, timer)
            switchSet.setTag(R.id.img_icon, imgIcon)
            btnDelete.setTag(R.id.btn_delete, timer)

            val selected = selectedTimers.contains(timer)
            imgIcon.isSelected = selected

            textTime.text = timer.formatTime
            switchSet.isChecked = selected
        }
    }

    override fun getItemCount() = items?.size ?: 0

    private fun handleItemClick(view: View) {
        view.disableClickTemporarily()
        val timer = view.getTag(R.layout.item_timer) as Timer
        itemClickListener?.invoke(timer)
    }

    private fun handleSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        buttonView.disableClickTemporarily()
        // 修改icon的状态
        val imgIcon = buttonView.getTag(R.id.img_icon) as View
        imgIcon.isSelected = isChecked

        // 记录当前选中的定时启动项
        val timer = buttonView.getTag(R.id.switch_set) as Timer
        if (isChecked) {
            // The contains check prevents duplicates, for example when binding checks a recycled
            // switch for a timer already in the list.
            if (!selectedTimers.contains(timer)) {
                selectedTimers.add(timer)
                dataChangedListener?.invoke()
            }
        } else {
            // Unchecking always fires the callback, even if the timer was not in the list.
            selectedTimers.remove(timer)
            dataChangedListener?.invoke()
        }
    }

    private fun handleDelete(view: View) {
        view.disableClickTemporarily()
        val timer = view.getTag(R.id.btn_delete) as Timer
        selectedTimers.remove(timer)
        // The database delete and the alarm cancel run on an IO coroutine; the adapter is not
        // notified here.
        launchIo {
            ClickerRepository.boxStore.boxFor(Timer::class.java).remove(timer)
            AlarmScheduler.cancelTimer(view.context, timer)
        }
    }
}
