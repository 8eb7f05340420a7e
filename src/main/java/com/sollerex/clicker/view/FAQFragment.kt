/*
 * Fills the list adapter with question and answer pairs built from two string resource arrays. In
 * onResume it reads an optional question number from the arguments and expands that item. The
 * adapter is created lazily on first use, which happens in onCreateView, and it outlives the view
 * binding, which is dropped in onDestroyView.
 */
package com.sollerex.clicker.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sollerex.clicker.R
import com.sollerex.clicker.adapter.QaListAdapter
import com.sollerex.clicker.databinding.FragmentFaqBinding
import com.sollerex.clicker.model.Qa

/**
 * The FAQ list. The argument "click_qa_question" (question number, from 1) opens that question,
 * highlights it and scrolls to it.
 */
class FAQFragment : Fragment() {

    private var binding: FragmentFaqBinding? = null

    private val adapter: QaListAdapter by lazy {
        QaListAdapter().apply {
            // QUESTIONS and ANSWERS are paired by index, so both arrays must keep the same length
            // and order. A shorter ANSWERS array would throw here.
            items = QUESTIONS.indices.map {
                Qa(getString(QUESTIONS[it]), getString(ANSWERS[it]))
            }.toTypedArray()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFaqBinding.inflate(inflater, container, false).also {
            it.listQa.adapter = adapter
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Arguments are replaced by each new intent of the activity, so they are read on every resume
     * and the question key is consumed once opened.
     */
    override fun onResume() {
        super.onResume()
        val args = arguments ?: return
        // Question numbers start at 1, so 3 becomes position 2. A missing key gives 0 and thus -1,
        // which the range check below rejects.
        val position = args.getInt("click_qa_question", 0) - 1
        args.remove("click_qa_question")
        val items = adapter.items ?: return
        if (position !in items.indices) return
        items[position]?.isExpand = true
        // highlightPending is set before notifyItemChanged so the rebind of that item sees it. The
        // scroll is skipped if the view binding has already been cleared.
        adapter.highlightPending = true
        adapter.notifyItemChanged(position)
        binding?.listQa?.scrollToPosition(position)
    }

    companion object {
        private val QUESTIONS = intArrayOf(
            R.string.question_1, R.string.question_2, R.string.question_3, R.string.question_4,
            R.string.question_5, R.string.question_6, R.string.question_7, R.string.question_8,
            R.string.question_9, R.string.question_10, R.string.question_11
        )
        private val ANSWERS = intArrayOf(
            R.string.answer_1, R.string.answer_2, R.string.answer_3, R.string.answer_4,
            R.string.answer_5, R.string.answer_6, R.string.answer_7, R.string.answer_8,
            R.string.answer_9, R.string.answer_10, R.string.answer_11
        )
    }
}
