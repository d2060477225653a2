/*
 * Acts as both an AdMob paid-event listener and a cc_2.a_2 callback, holding two untyped objects
 * whose meaning depends on which interface fires. Its cc_2.a_2 method casts owner and data and
 * passes them, together with the received object, to r0_2.P.
 */
package ads2;

import com.ads.jp.admob.AppOpenManager$b;
import com.applovin.impl.cc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.applovin.impl.we_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class AppOpenPaidListener implements OnPaidEventListener, cc_2.a_2 {
    public final Object owner;
    public final Object data;

    public AppOpenPaidListener(Object owner, Object data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void a(Object appLovinAd) {
        r0_2.P(((s0_2.a_2) owner), (we_2) data, (s0_2) appLovinAd);
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AppOpenManager$b listener = (AppOpenManager$b) this.owner;

        throw null;
    }
}
