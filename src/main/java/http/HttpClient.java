/*
 * Adapts a field-style Builder to OkHttp. The constructor copies the Builder's millisecond
 * timeouts, cache and redirect flag into a new OkHttpClient once, and newCall hands every request
 * to it. Changing the Builder afterwards does not affect a client already built.
 */
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * OkHttp's client in the form SingletonComponent builds it: a Builder whose fields it sets
 * (timeouts in milliseconds, cache, redirects). The calls are made by the real OkHttpClient built
 * from those fields.
 */
public final class HttpClient implements Call.Factory {

    /**
     * Built once in the constructor and shared by every call, so all requests use one connection
     * pool and one cache.
     */
    public final OkHttpClient client;

    public HttpClient(Builder builder) {
        // OkHttp checks each timeout here: a negative value throws IllegalArgumentException, and 0
        // means no timeout.
        this.client = new OkHttpClient.Builder()
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .cache(builder.cache)
                .followRedirects(builder.followRedirects)
                .build();
    }

    @Override
    public Call newCall(Request request) {
        // Each result is OkHttp's own Call, so execute, enqueue and cancel behave as OkHttp
        // defines them.
        return client.newCall(request);
    }

    /**
     * Starts from OkHttp's defaults: 10 s timeouts, no cache, redirects followed.
     */
    public static final class Builder {
        public int readTimeout = 10_000;
        public int connectTimeout = 10_000;
        public int writeTimeout = 10_000;
        /**
         * Null leaves the client without a response cache.
         */
        public Cache cache;
        public boolean followRedirects = true;
    }
}
