/*
 * Sits between a caller's proxy and Retrofit. Each non-Object call asks restClient.retrofit for a
 * service of the method's interface, then forwards the same method and arguments to that service's
 * handler.
 */
package rest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Handles every call on an API proxy by handing it to the real Retrofit service proxy for the
 * method's interface. Object's own methods are answered by this handler, as Retrofit does.
 */
public final class ProxyHandler implements InvocationHandler {

    public final RestClient restClient;

    public ProxyHandler(RestClient restClient) {
        this.restClient = restClient;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode and toString run on this handler, so their results describe the
            // handler, not a service.
            return method.invoke(this, args);
        }
        // create makes a new proxy on every call, but Retrofit caches each parsed method, so
        // parsing runs once per method. A declaring class that is not an interface throws here.
        Object service = restClient.retrofit.create(method.getDeclaringClass());
        // Calling Retrofit's handler directly passes its return value and exceptions through
        // unchanged.
        return Proxy.getInvocationHandler(service).invoke(service, method, args);
    }
}
