/*
 * Shows question-and-answer rows that expand and collapse when the question is tapped. A tap flips
 * that Qa's isExpand, logs an event when expanding, rebinds the row, and calls listener with the
 * position 100 ms later on the main thread. highlightPending is a one-shot flag: the next expanded
 * row to be bound flashes a blue background, then the flag is cleared. A null items array gives no
 * rows.
 */
package com.sollerex.clicker.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.databinding.ItemQaBinding
import com.sollerex.clicker.model.Qa
import kotlinx.coroutines.delay
import app.clicker.util.disableClickTemporarily
import app.clicker.util.launchMain

class QaListAdapter : RecyclerView.Adapter<QaListAdapter.QaViewHolder>() {

    inner class QaViewHolder(val binding: ItemQaBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.questionText.setOnClickListener(this)
        }

        fun bind(qa: Qa?) {
            // A null entry returns early and leaves the views as they were last bound.
            qa ?: return
            binding.apply {
                questionText.text = qa.question
                answerText.text = qa.answer
                questionText.isSelected = qa.isExpand
                if (qa.isExpand) {
                    answerText.visibility = View.VISIBLE

                    Log.w("clicker", "Qa($highlightPending)")
                    if (highlightPending) {
                        root.setBackgroundColor(Color.parseColor("#4E9AE6"))
                        // Over 1000 ms the alpha goes 0 to 255 to 0 twice, about 250 ms per leg,
                        // so the blue flashes twice; onAlphaUpdate applies each value.
                        val animator = ValueAnimator.ofInt(0, 255, 0, 255, 0)
                        animator.addUpdateListener(this@QaViewHolder::onAlphaUpdate)
                        animator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Removes the flash drawable when done, so the recycled row is not
                                // left with a background.
                                root.background = null
                            }
                        })
                        animator.setDuration(1000).start()
                        // Cleared here, so only the first expanded row bound after the flag was
                        // set flashes.
                        highlightPending = false
                    }
                } else answerText.visibility = View.GONE
            }
        }

        private fun onAlphaUpdate(animator: ValueAnimator) {
            val value = animator.animatedValue as Int
            // Changes the alpha of the colour background set just before the animation started.
            binding.root.background.alpha = value
            Log.w("clicker", "Qa alpha($value)")
        }

        override fun onClick(view: View?) {
            view?.disableClickTemporarily()
            // Reads the position at click time, so it stays correct after earlier rows are added
            // or moved.
            val position = absoluteAdapterPosition
            val list = items
            if (list != null) {
                val qa = list[position]
                if (qa != null) {
                    qa.isExpand = !qa.isExpand
                    if (qa.isExpand) {
                        val map = mutableMapOf<String, String>()
                        // The logged sequence is the zero-based row position.
                        map["sequence"] = position.toString()
                        ClickConfig.logEvent("click_qa_question", 0, map)
                    }
                }
            }

            // The rebind shows or hides the answer to match the new isExpand.
            notifyItemChanged(position)

            // The listener is called later, so it comes after the rebind requested above.
            launchMain {
                delay(100)
                listener?.invoke(position)
            }
        }
    }

    /**
     * Entries may be null; such rows bind nothing.
     */
    var items: Array<Qa?>? = null
    var listener: ((Int) -> Unit)? = null
    /**
     * Set by the caller before expanding a row, so that row's next bind flashes.
     */
    var highlightPending = false

    override fun onBindViewHolder(holder: QaViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemQaBinding.inflate(inflater, parent, false)
        return QaViewHolder(binding)
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
