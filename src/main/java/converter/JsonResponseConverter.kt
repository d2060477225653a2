/*
 * Decodes a Retrofit response body into E, using a serializer found from the stored KType and one
 * shared, tolerant Json instance.
 */
package converter

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException
import kotlin.reflect.KType

class JsonResponseConverter<E>(
    private val kType: KType
) : Converter<ResponseBody, E> {

    companion object {
        /**
         * Extra JSON keys are ignored rather than failing.
         */
        private val json = Json {
            this.ignoreUnknownKeys = true
            this.encodeDefaults = true
            explicitNulls = false
            isLenient = true
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    @Throws(IOException::class)
    override fun convert(value: ResponseBody?): E? {
        // A null body yields null; use closes the body once its text is read.
        value?.use { body ->
            body.string()?.let { string ->
                return json.decodeFromString(Json.serializersModule.serializer(kType), string) as E
            }
        }

        return null
    }
}
