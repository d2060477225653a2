// Stand-in for an obfuscated SDK internal (its library is not on the class path): a session whose c() gives
// its current value.
package f2;

public interface e_2 {
    Object c();
}
