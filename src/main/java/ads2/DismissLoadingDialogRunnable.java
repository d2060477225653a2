/*
 * Lets several deferred actions share one Runnable class. run() switches on kind and passes target
 * and payload to the matching call. Kind 0 acts on an AdManager's loading dialog, while kinds 1
 * and 2 and every other value pass the pair to calls in other libraries.
 */
package ads2;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.applovin.impl.l5_2;
import com.applovin.impl.xq;
import com.vungle.ads.b0_2$a;
import com.vungle.ads.s1_2;

/**
 * One Runnable type for several posted tasks, chosen by kind. target and payload are cast to the
 * types that kind expects, so a mismatched pair throws ClassCastException.
 */
public final class DismissLoadingDialogRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public DismissLoadingDialogRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 dismisses the loading dialog unless the activity is destroyed; payload must
            // be an Activity.
            case 0:
                AdManager adManager = (AdManager) this.target;
                // payload is cast to Context straight away but to Activity only once the dialog is
                // found showing, so when there is no dialog any Context passes.
                Context context = (Context) this.payload;
                Dialog dialog = adManager.loadingDialog;
                // isShowing is checked first, so a dialog that was already dismissed is not
                // dismissed again.
                if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed()) {
                    adManager.loadingDialog.dismiss();
                    break;
                }
                break;
            case 1:
                com.applovin.impl.sdk.w_2.c((com.applovin.impl.sdk.w_2) this.target, (GetTopicsRequest) this.payload);
                break;
            case 2:
                xq.a_2.b((xq.a_2) this.target, (l5_2) this.payload);
                break;
            // Any kind other than 0, 1 or 2 takes this branch.
            default:
                b0_2$a.f((com.vungle.ads.b0_2) this.target, (s1_2) this.payload);
                break;
        }
    }
}
