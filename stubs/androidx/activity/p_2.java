// Stand-in for an obfuscated class in androidx.activity's package that no release has under this
// name: a plain object the foreground tracker keeps as its lock.
package androidx.activity;

public final class p_2 {
}
