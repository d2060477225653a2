// Stand-in for the substitution kotlin-reflect builds for star projections (its own is not
// public): each of the given type parameters' constructors becomes a star projection.
package ek;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

public final class u0_2 extends TypeConstructorSubstitution {
    private final List<TypeConstructor> typeParameters;

    public u0_2(List<TypeConstructor> typeParameters) {
        this.typeParameters = typeParameters;
    }

    @Override
    public TypeProjection get(TypeConstructor key) {
        if (!typeParameters.contains(key)) {
            return null;
        }
        return TypeUtils.makeStarProjection((TypeParameterDescriptor) key.getDeclarationDescriptor());
    }
}
