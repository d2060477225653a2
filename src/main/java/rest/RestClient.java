/*
 * Builds one real Retrofit in the constructor from the given HttpClient, base URL, executor and
 * two factory lists, and exposes it as retrofit for ProxyHandler. Only entries of Retrofit's own
 * factory types pass the instanceof filters, in list order. The built-in entries therefore drop
 * out, and Retrofit inserts its real ones itself. loadMethod checks an interface eagerly on a copy
 * and leaves retrofit unchanged.
 */
package rest;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import http.HttpClient;
import okhttp3.HttpUrl;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit in the form SingletonComponent builds it by hand: a Builder with the lists and base URL
 * that code fills, and a client made from them. The work is done by the real Retrofit built here.
 * The built-ins in the lists (DefaultConverters, OptionalConverters, FutureCallAdapters,
 * DefaultCallAdapters) stand for the ones Retrofit adds by itself, at the same places, so only the
 * caller's own factories are handed on.
 */
public final class RestClient {

    public final Retrofit retrofit;

    /**
     * Retrofit's validateEagerly; nothing sets it here.
     */
    public final boolean validateEagerly = false;

    public RestClient(HttpClient client, HttpUrl baseUrl, List<?> converterFactories,
                      List<?> callAdapterFactories, Executor callbackExecutor) {
        // HttpClient is a Call.Factory, so every request goes through its OkHttpClient. Retrofit
        // rejects a null base URL, and one whose path does not end in a slash.
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(client).baseUrl(baseUrl);
        // Null leaves Retrofit's default, which on Android posts callbacks to the main thread.
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        // For example, [DefaultConverters, a Converter.Factory, OptionalConverters] adds only the
        // middle entry. A list with no such entries adds none, and Retrofit then has only its
        // built-ins.
        for (Object factory : converterFactories) {
            if (factory instanceof Converter.Factory) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        for (Object factory : callAdapterFactories) {
            if (factory instanceof CallAdapter.Factory) {
                builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            }
        }
        this.retrofit = builder.build();
    }

    /**
     * Parses the service methods of the method's interface now, as validateEagerly does, so a bad
     * declaration fails here.
     */
    public void loadMethod(Method method) {
        // Each call builds and discards a new Retrofit with this one's settings; an invalid
        // method's exception surfaces from create.
        retrofit.newBuilder().validateEagerly(true).build().create(method.getDeclaringClass());
    }

    public static final class Builder {
        public final ArrayList<Object> converterFactories = new ArrayList<>();
        public final ArrayList<Object> callAdapterFactories = new ArrayList<>();
        public HttpUrl baseUrl;
        /**
         * Read when each Builder is made, so every Builder shares the one
         * RuntimeEnvironment.current.
         */
        public final RuntimeEnvironment environment = RuntimeEnvironment.current;
    }
}
