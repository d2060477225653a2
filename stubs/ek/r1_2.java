// Stand-in for the name lookup of kotlin-reflect's TypeUsage when it is held as an int (obfuscated
// name): 1 SUPERTYPE, 2 COMMON, anything else "null".
package ek;

import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public final class r1_2 {
    public static String b(int usage) {
        TypeUsage[] values = TypeUsage.values();
        return usage >= 1 && usage <= values.length ? values[usage - 1].name() : "null";
    }
}
