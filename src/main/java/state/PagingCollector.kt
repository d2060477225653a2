package state

import androidx.lifecycle.MutableLiveData

/**
 * Holds the latest state of a request for the screens that observe it.
 */
class PagingCollector<T> : MutableLiveData<Resource<T>>()
