/*
 * Runs block on receiver once as a restricted coroutine, which has no context of its own. The
 * first resume starts block, and a later resume returns block's result for completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Restricted coroutine that runs a suspend function on a receiver once, then passes its result through. */
internal class ReceiverCoroutine(
    private val receiver: Any?,
    completion: Continuation<Any?>,
    private val block: suspend Any?.() -> Any?
) : RestrictedContinuationImpl(completion) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // This rethrows any failure given to the first resume, so block is then never
                // invoked.
                result.getOrThrow()
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
