package components;

/**
 * Makes a component's instance from the container of the other components.
 */
public interface ComponentFactory {
    Object create(ServiceContainer container);
}
