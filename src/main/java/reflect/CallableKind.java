/*
 * Labels a callable as a function, a property, or a property getter or setter.
 */
package reflect;

public enum CallableKind {
    FUNCTION,
    PROPERTY,
    PROPERTY_GETTER,
    PROPERTY_SETTER
}
