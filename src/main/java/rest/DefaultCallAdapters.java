/*
 * Keeps the callback executor for the adapter list. It is not a CallAdapter.Factory, so
 * RestClient's filter skips it and Retrofit adds its own default adapter.
 */
package rest;

import java.util.concurrent.Executor;

/**
 * Retrofit's default call adapter, which delivers callbacks on the executor. RestClient hands the
 * executor to the real Retrofit, which adds this adapter last by itself.
 */
public final class DefaultCallAdapters extends ResponseAdapter.Factory {

    public final Executor callbackExecutor;

    public DefaultCallAdapters(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
