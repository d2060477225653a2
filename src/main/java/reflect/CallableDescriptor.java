package reflect;

/**
 * Describes one callable: a function, a property, or a property's getter or setter.
 */
public interface CallableDescriptor {
}
