/*
 * Rewrites placeholder URLs and reads the system property on every call, so setting or clearing it
 * affects later calls.
 */
package api

/**
 * The one place that turns the placeholder hosts the code names (https://backend.example/,
 * https://media.example/, https://cdn.example/, https://api.example/) into URLs. When the system
 * property [PROPERTY] holds a server's base URL (the local wallpaper server's start() gives one),
 * every host points at that server and keeps its path; otherwise the placeholder stays as it is.
 */
object ServerHosts {
    const val PROPERTY = "wallpaper.server"

    @JvmStatic
    fun url(placeholder: String): String {
        val server = System.getProperty(PROPERTY) ?: return placeholder
        // The first substringAfter drops the scheme and the second drops the host, so the path is
        // everything after the host's first slash, or "" when there is none.
        val path = placeholder.substringAfter("://").substringAfter('/', "")
        // trimEnd means a property value with or without a trailing slash gives the same single
        // slash before the path.
        return server.trimEnd('/') + "/" + path
    }
}
