/*
 * Final, empty subclass of StateHolder.Cache that adds no members.
 */
package app.support;

public final class CachedState extends StateHolder.Cache {
}
