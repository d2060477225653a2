// Stand-in for an obfuscated SDK internal (its library is not on the class path): a callback handed to a
// listener together with a value.
package f2;

public interface d_2 {
}
