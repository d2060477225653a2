/*
 * Reads the optional flag bound for the fragment context fix through an application-level Hilt
 * entry point.
 */
package compat;

import android.content.Context;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.EntryPointAccessors;

import dagger.hilt.internal.Preconditions;

public final class FragmentContextFix {

    public interface FlagsEntryPoint {
        ImmutableSet<Boolean> getFlags();
    }

    public static boolean isFragmentContextFixDisabled(Context context) {
        ImmutableSet<Boolean> flags = ((FlagsEntryPoint) EntryPointAccessors.fromApplication(context, FlagsEntryPoint.class)).getFlags();
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // With no binding the result is true, and with one binding it is that binding's value; two
        // or more bindings fail the state check above.
        if (flags.isEmpty()) {
            return true;
        }
        return (Boolean) flags.iterator().next();
    }
}
