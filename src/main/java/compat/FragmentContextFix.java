package compat;

import android.content.Context;

import com.google.common.collect.u0_2;

import entry.EntryPointLookup;

import inject.Conditions;

public final class FragmentContextFix {

    public interface FlagsEntryPoint {
        u0_2 getFlags();
    }

    public static boolean isFragmentContextFixDisabled(Context context) {
        u0_2 flags = ((FlagsEntryPoint) EntryPointLookup.get(context, FlagsEntryPoint.class)).getFlags();
        // At most one binding of the flag is allowed; a second binding fails this check.
        Conditions.checkState(flags.i <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // With no binding, the fix counts as disabled.
        if (flags.isEmpty()) {
            return true;
        }
        // Otherwise the single bound Boolean is returned.
        return (Boolean) ((com.google.common.collect.a_2) flags.i_5()).next();
    }
}
