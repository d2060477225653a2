@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation with its own context that passes the resumed result straight through. */
internal class ContextResultContinuation(completion: Continuation<Any?>, context: CoroutineContext) :
    ContinuationImpl(completion, context) {
    /**
     * Same pass-through as ResultContinuation, but it carries the given context instead of being
     * restricted.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
