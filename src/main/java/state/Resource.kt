package state

/**
 * One state of a request: the parsed data on success, and a message on error.
 */
data class Resource<T>(
    val status: StatusRequest,
    val data: T?,
    val message: String?
)
