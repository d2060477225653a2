/*
 * Lets Retrofit interface methods declare Flow<Resource<T>>. get() rejects every other shape and
 * unwraps T, which Retrofit then converts the body into. It hands back an adapter whose adapt()
 * turns each Call into a cold flow built from a clone of that call.
 */
package adapter

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.awaitResponse
import state.Resource
import state.StatusRequest
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Call adapter for API methods that return Flow<Resource<T>>. Each collection runs the call once
 * and emits LOADING, then SUCCESS with the parsed body, or ERROR when the call fails, the server
 * answers with an error code or the body does not parse. With async 0 the call runs with execute()
 * on the IO dispatcher; otherwise OkHttp enqueues it.
 */
class ResponseAdapterFactory(private val async: Int) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other call adapter factories for any return type
        // that is not Flow.
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        // For Flow<Resource<User>> this gives Resource<User>, and the require below then passes
        // User on as the body type.
        val resourceType = getParameterUpperBound(0, returnType as ParameterizedType)
        require(resourceType is ParameterizedType && getRawType(resourceType) == Resource::class.java) {
            "Flow return types must be Flow<Resource<T>>"
        }
        // Any non-zero value of async selects the suspending path, not only 1.
        return ResourceFlowAdapter<Any>(getParameterUpperBound(0, resourceType), async != 0)
    }

    private class ResourceFlowAdapter<T>(
        private val bodyType: Type,
        private val async: Boolean
    ) : CallAdapter<T, Flow<Resource<T>>> {

        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Flow<Resource<T>> = flow {
            emit(Resource<T>(StatusRequest.LOADING, null, null))
            // The result is built inside the try, but emit runs outside it, so an exception thrown
            // by the collector is not turned into an ERROR resource.
            val result: Resource<T> = try {
                // A clone, so that the flow can be collected again.
                val response = if (async) call.clone().awaitResponse() else call.clone().execute()
                if (response.isSuccessful) {
                    // A successful response with no body, such as a 204, still yields SUCCESS,
                    // with null data.
                    Resource(StatusRequest.SUCCESS, response.body(), null)
                } else {
                    // The error body is not read; only the status code reaches the message, for
                    // example "HTTP 404".
                    Resource(StatusRequest.ERROR, null, "HTTP " + response.code())
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled collector stops the flow instead of
                // receiving an ERROR.
                throw e
            } catch (e: Exception) {
                Resource(StatusRequest.ERROR, null, e.toString())
            }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }
}
