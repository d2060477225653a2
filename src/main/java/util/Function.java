package util;

/**
 * Takes one value and acts on it.
 */
public interface Function {
    void accept(Object o);
}
