/*
 * Discards a response body by closing it and always yields null.
 */
package converter

import okhttp3.ResponseBody
import retrofit2.Converter

class ResponseCloseConverter : Converter<ResponseBody, Void?> {

    override fun convert(value: ResponseBody?): Void? {
        value?.close()
        return null
    }
}
