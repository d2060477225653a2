package components;

import java.util.Set;

/**
 * One component a registrar offers: its name (may be null), the interfaces it provides, what it
 * depends on, how and when it is made, the factory that makes it and the events it publishes.
 */
public final class ComponentSpec<T> {
    public final String name;
    public final Set<Class<? super T>> providedInterfaces;
    public final Set<?> dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory factory;
    public final Set<Class<?>> publishedEvents;

    public ComponentSpec(String name, Set<Class<? super T>> providedInterfaces, Set<?> dependencies,
                         int instantiation, int type, ComponentFactory factory, Set<Class<?>> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
