/*
 * Bundle-based factories for three interfaces, plus small static helpers. a wraps a Bundle in
 * kh_2. d rebuilds a k2_2 from the nested Bundles stored under k2_2.c. a_6 casts its argument to
 * Long and converts it through te_2.c. The static methods read an SDK extra parameter by key and
 * append strings to a StringBuilder.
 */
package app.support;

import android.os.Bundle;

import com.applovin.impl.kh_2;
import com.applovin.impl.m2_2;
import com.applovin.impl.re_2;
import com.applovin.impl.te_2;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import n7.k2_2;

public final class BundleAdapter implements m2_2.a_2, re_2.a_2, n7.g_2.a_2 {

    @Override
    public final m2_2 a(Bundle bundle) {
        return new kh_2(bundle);
    }

    @Override
    public final n7.g_2 d(Bundle bundle) {
        // The nested Bundles go with k2_2.a_2.k to i9.c_2.a, and the ImmutableList it returns
        // becomes the groups.
        ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(k2_2.c);
        // A Bundle without a list under k2_2.c still yields a k2_2, built from an empty list.
        ImmutableList groups = parcelableArrayList == null ? ImmutableList.of() : i9.c_2.a(k2_2.a_2.k, parcelableArrayList);
        return new k2_2(groups);
    }

    @Override
    public final Object a_6(Object obj) {
        return te_2.c((Long) obj);
    }

    public static Object getExtraParameter(com.applovin.impl.sdk.k_2 sdk, String key) {
        return sdk.g0()
                .getExtraParameters().get(key);
    }

    /**
     * Returns the whole buffer after appending, not just the new text; a builder holding "a" with
     * text "b" and ',' returns "ab,".
     */
    public static String appendWithChar(StringBuilder builder, String text, char separator) {
        builder.append(text);
        builder.append(separator);
        return builder.toString();
    }

    /**
     * Appends the four strings in argument order and returns nothing; the caller reads the
     * builder.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
