// Stand-in for kotlin-reflect's ErasureTypeAttributes (obfuscated names; the type usage is an int,
// 1 supertype, 2 common): how a type is used, the type parameters already visited, the default type.
package ek;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public class y_2 {
    private final int usage;
    private final Set<TypeParameterDescriptor> visited;
    private final SimpleType defaultType;

    public y_2(int howThisTypeIsUsed, Set<TypeParameterDescriptor> visitedTypeParameters, SimpleType defaultType) {
        this.usage = howThisTypeIsUsed;
        this.visited = visitedTypeParameters;
        this.defaultType = defaultType;
    }

    public SimpleType a() {
        return defaultType;
    }

    public int b() {
        return usage;
    }

    public Set<TypeParameterDescriptor> c() {
        return visited;
    }

    /** A copy that has also visited typeParameter. */
    public y_2 d(TypeParameterDescriptor typeParameter) {
        Set<TypeParameterDescriptor> set = visited == null ? new LinkedHashSet<>() : new LinkedHashSet<>(visited);
        set.add(typeParameter);
        return new y_2(usage, set, defaultType);
    }
}
