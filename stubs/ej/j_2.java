// Stand-in for kotlin-reflect's JavaClassifierType (obfuscated names): o() tells whether the Java
// type is used raw.
package ej;

public interface j_2 {
    boolean o();
}
