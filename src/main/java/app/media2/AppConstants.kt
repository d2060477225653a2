/*
 * Holds a zero default integer; first access to this object also calls Analytics.initialize().
 */
package app.media2

import analytics.Analytics

object AppConstants {
    const val DEFAULT_INT = 0

    init { Analytics.initialize() }
}
