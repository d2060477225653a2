/*
 * dispatchEvent calls the receivers in list order on the caller's thread. Because the list is
 * copy-on-write, a receiver added during a dispatch is not called until the next one.
 */
package app.events;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands each event to every receiver.
 */
public class EventDispatcher {
    public final List<Consumer<Serializable>> receivers = new CopyOnWriteArrayList<>();

    public static void dispatchEvent(EventDispatcher dispatcher, Serializable event) {
        for (Consumer<Serializable> receiver : dispatcher.receivers) {
            receiver.accept(event);
        }
    }
}
