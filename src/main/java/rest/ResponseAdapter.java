/*
 * A marker type only: its empty Factory is not Retrofit's CallAdapter.Factory, so RestClient skips
 * its subclasses.
 */
package rest;

/**
 * Retrofit's CallAdapter. Its Factory is the type of the built-in call adapters in RestClient's
 * list (FutureCallAdapters, DefaultCallAdapters), which the real Retrofit adds by itself.
 */
public interface ResponseAdapter {

    abstract class Factory {
    }
}
