/*
 * One shared instance. It is not a Converter.Factory, so RestClient drops it from the converter
 * list.
 */
package rest;

/**
 * Retrofit's java.util.Optional converter, which the real Retrofit puts last by itself where
 * default methods are supported.
 */
public final class OptionalConverters {

    public static final OptionalConverters INSTANCE = new OptionalConverters();

    private OptionalConverters() {
    }
}
