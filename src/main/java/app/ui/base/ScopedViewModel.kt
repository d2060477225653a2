/*
 * ViewModel that offers a main-thread scope and an IO scope sharing one Job, and cancels them when
 * cleared.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

open class ScopedViewModel : ViewModel() {
    val job = Job()
    val uiScope = CoroutineScope(Dispatchers.Main + job)
    val ioScope = CoroutineScope(Dispatchers.IO + job)

    public final override fun onCleared() {
        // Cancelling the shared job stops coroutines in both scopes.
        job.cancel()

        uiScope.coroutineContext.cancel()
        ioScope.coroutineContext.cancel()
    }

}
