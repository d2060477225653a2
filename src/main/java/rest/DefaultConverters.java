package rest;

/**
 * Retrofit's built-in converters (ResponseBody, Void, Unit, String), which the real Retrofit puts
 * first by itself.
 */
public final class DefaultConverters {
}
