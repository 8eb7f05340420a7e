package com.sollerex.clicker.vm

import androidx.lifecycle.ViewModel
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.Motion_
import io.objectbox.android.ObjectBoxLiveData
import io.objectbox.kotlin.boxFor

class TaskViewModel : ViewModel() {

    /**
     * Every call builds a new query and LiveData, so keep the returned instance.
     */
    fun getMotionsByTask(taskId: Long): ObjectBoxLiveData<Motion> {
        return ClickerRepository.boxStore.boxFor(Motion::class).run {
            ObjectBoxLiveData(query().apply { equal(Motion_.taskId, taskId); order(Motion_.index) }.build())
        }
    }
}
