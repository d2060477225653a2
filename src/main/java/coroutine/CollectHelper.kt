package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts a coroutine that runs block in scope.
 */
object CollectHelper {
    fun launch(scope: CoroutineScope, block: suspend () -> Unit): Job = scope.launch { block() }
}
