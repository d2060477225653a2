// Stand-in for an obfuscated base class of Guava's future helpers (Guava's own is package-private):
// it adds nothing.
package androidx.work;

public abstract class k_2 {
}
