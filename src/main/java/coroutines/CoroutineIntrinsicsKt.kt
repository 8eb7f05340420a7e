@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    // From here on the probed continuation is used in place of completion.
    val probeCompletion = probeCoroutineCreated(completion)
    // A compiled suspend lambda builds its own coroutine via create; any other block is wrapped in
    // a two-step state machine below.
    return if (this is BaseContinuationImpl) {
        this.create(receiver, probeCompletion)
    } else {
        val context = probeCompletion.context
        // An empty context needs no interception, so the restricted base suffices; otherwise
        // ContinuationImpl keeps the context for intercepted().
        if (context === EmptyCoroutineContext) {
            object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                private var label: Int = 0
                override fun invokeSuspend(result: Result<Any?>): Any? {
                    when (label) {
                        // The first resume rethrows a failure, then calls the block with this as
                        // its continuation; if the block suspends, it later resumes this at label
                        // 1.
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            return (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        // The block's result is passed through; any further resume throws.
                        1 -> {
                            label = 2
                            return result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
                }
            }
        } else {
            object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                private var label: Int = 0
                override fun invokeSuspend(result: Result<Any?>): Any? {
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            return (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            return result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
                }
            }
        }
    }
}

/**
 * Only a ContinuationImpl can be intercepted; any other continuation comes back unchanged.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> {
    return ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>
}
