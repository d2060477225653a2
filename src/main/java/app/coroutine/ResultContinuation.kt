@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Restricted continuation that passes the resumed result straight through. */
internal class ResultContinuation(completion: Continuation<Any?>) :
    RestrictedContinuationImpl(completion) {
    /**
     * A failure is rethrown to completion; a value is returned to it unchanged.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
