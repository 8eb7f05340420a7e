package com.sollerex.clicker.service

import com.sollerex.clicker.model.Motion
import io.objectbox.query.Query
import io.objectbox.reactive.DataObserver
import io.objectbox.reactive.DataSubscription

/**
 * Watches the motions of the float window's task, so edits made elsewhere (the task page) reach
 * its views. Observing again drops the earlier watch.
 */
class FloatObserver {
    private var subscription: DataSubscription? = null

    fun observe(query: Query<Motion>, observer: DataObserver<List<Motion>>) {
        cancel()
        subscription = query.subscribe().observer(observer)
    }

    fun cancel() {
        subscription?.cancel()
        subscription = null
    }
}
