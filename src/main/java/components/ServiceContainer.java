package components;

/**
 * The components a component's factory may draw on.
 */
public interface ServiceContainer {
}
