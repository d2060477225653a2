/*
 * Suspends until the flow completes. postValue works from any thread, but values posted faster
 * than the main thread handles them may be merged, so observers can see only the latest.
 */
package livedata

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow and posts each value to liveData.
 */
suspend fun <T> Flow<T>.collectInto(liveData: MutableLiveData<T>) {
    collect { liveData.postValue(it) }
}
