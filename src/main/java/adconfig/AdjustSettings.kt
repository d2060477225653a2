/*
 * enabled starts true, so a new instance keeps Adjust on until it is cleared.
 */
package adconfig

/**
 * Adjust's app token; Adjust is set up at start only while enabled.
 */
class AdjustSettings(val token: String) {
    var enabled: Boolean = true
}
