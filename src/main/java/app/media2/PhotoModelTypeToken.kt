/*
 * Supplies Gson with the PhotoModel type for decoding stored JSON.
 */
package app.media2

import com.google.gson.reflect.TypeToken
import com.tools.edge.lighting.ledlight.models.PhotoModel

class PhotoModelTypeToken : TypeToken<PhotoModel>()
