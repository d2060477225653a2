// Stand-in for kotlin-reflect's TypeConstructor (obfuscated names): t() is the declaration behind
// it, or null; a declaration's s() is its default type.
package ek;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public interface d1 {
    Declaration t();

    interface Declaration {
        SimpleType s();
    }
}
