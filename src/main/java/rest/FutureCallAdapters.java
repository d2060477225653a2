/*
 * One shared instance behind a private constructor. It is not a CallAdapter.Factory, so RestClient
 * never hands it to Retrofit.
 */
package rest;

/**
 * Retrofit's CompletableFuture call adapter, which the real Retrofit adds by itself where default
 * methods are supported.
 */
public final class FutureCallAdapters extends ResponseAdapter.Factory {

    public static final FutureCallAdapters INSTANCE = new FutureCallAdapters();

    private FutureCallAdapters() {
    }
}
