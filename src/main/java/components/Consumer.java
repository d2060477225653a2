package components;

/**
 * Makes a component's instance from the container of the other components.
 */
public interface Consumer {
    Object create(ServiceContainer container);
}
