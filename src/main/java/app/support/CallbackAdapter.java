/*
 * Final implementation of f2.d_2 whose body declares nothing.
 */
package app.support;

public final class CallbackAdapter implements f2.d_2 {
}
