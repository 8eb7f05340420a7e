/*
 * Shows a dialog that either creates a new Task or edits the run count of a stored one, depending
 * on the "key_dialog_type" argument. onCreateView first reads the arguments and, for type 2, loads
 * the task from the ObjectBox box by id. It then inflates the binding and wires the listeners, and
 * fills the fields according to the type only at the end. The positive button reuses the loaded
 * task or makes one through ClickerRepository.createTask, sets timesExecute from the count field
 * and puts the task into the box.
 */
package com.sollerex.clicker.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.R
import com.sollerex.clicker.common.view.BaseDialogFragment
import com.sollerex.clicker.databinding.DialogNewTaskBinding
import com.sollerex.clicker.model.Task
import io.objectbox.kotlin.boxFor
import app.clicker.util.disableClickTemporarily

class NewTaskDialogFragment : BaseDialogFragment() {

    /**
     * Both inputs point into the binding inflated by the latest onCreateView call and stay null
     * before it runs.
     */
    var nameInput: EditText? = null
    var timesInput: EditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Dialog type 1 creates a new task, type 2 runs the stored task
        var dialogType = 1
        // Stays null for type 1, and for type 2 when the box has no task with that id, since
        // Box.get returns null then; saving would then create a new task.
        var task: Task? = null
        arguments?.run {
            dialogType = getInt("key_dialog_type", 1)
            if (2 == dialogType) {
                // If the key is absent, getLong returns 0.
                val taskId = getLong("extra_data_task")
                task = ClickerRepository.boxStore.boxFor<Task>().get(taskId)
            }
        }

        val binding = DialogNewTaskBinding.inflate(inflater)
        nameInput = binding.layoutInput.textInput
        timesInput = binding.layoutInputHint.textInputHint

        nameInput?.inputType = InputType.TYPE_CLASS_TEXT
        nameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the clear button only for non-blank text, so "   " keeps it hidden.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    binding.layoutInput.btnClear.visibility = View.INVISIBLE
                } else {
                    binding.layoutInput.btnClear.visibility = View.VISIBLE
                }
            }
        })
        // Clearing fires the watcher above, which hides this button again.
        binding.layoutInput.btnClear.setOnClickListener {
            it.disableClickTemporarily()
            binding.layoutInput.textInput.setText("")
        }

        // The signed flag lets a minus sign through, so "-3" is saved as -3.
        timesInput?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        binding.btnPositive.setOnClickListener {
            it.disableClickTemporarily()
            val name = binding.layoutInput.textInput.text
            // A blank name stops the save before anything is written.
            if (name.isBlank()) {
                try {
                    Toast.makeText(context, "", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@setOnClickListener
            }

            val times = binding.layoutInputHint.textInputHint.text.toString()
            // A new task (type 1) takes the entered name
            (task ?: ClickerRepository.createTask(false).also { it.name = name.toString() }).run {
                // Unparseable text falls back to 1, so "" or "abc" both give 1.
                timesExecute = times.toIntOrNull() ?: 1
                // put inserts a task that has no id yet and overwrites one that already has an id.
                ClickerRepository.boxStore.boxFor<Task>().put(this)
            }
        }
        binding.btnNegative.setOnClickListener {
            it.disableClickTemporarily()
        }

        // This runs after the watcher is attached, so each setText here fires it. For type 2 the
        // clear button is hidden after the name is set, because the watcher would have shown it
        // for a non-blank name.
        if (2 == dialogType) {
            binding.dialogTitle.setText(R.string.des_run)

            nameInput?.setText(task?.name ?: "")
            nameInput?.isEnabled = false
            binding.layoutInput.btnClear.visibility = View.INVISIBLE

            timesInput?.setText(task?.timesExecute?.toString() ?: "")
        } else {
            binding.dialogTitle.setText(R.string.new_task)
            nameInput?.isEnabled = true
            nameInput?.setText("")
            timesInput?.setText("1")
        }
        return binding.root
    }
}
