/*
 * Runs one posted task selected by kind. Kind 0 dismisses the AdManager's loading dialog. Kind 1
 * passes a string to bc_2.m with a bid-token listener. Kind 2 delivers finished request responses
 * and then batch-completion callbacks.
 */
package ads2;

import android.app.Dialog;
import android.util.Pair;

import requests.Request;
import requests.RequestBatch;
import requests.Response;

import com.applovin.impl.bc_2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Same kind-based dispatch as DismissLoadingDialogRunnable. target and payload must match the
 * types cast to in each branch.
 */
public final class CallbackDispatchRunnable implements Runnable {

    /**
     * Values other than 0 and 1 fall through to the request-batch branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackDispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdManager adManager = (AdManager) this.target;
                androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) this.payload;
                Dialog dialog = adManager.loadingDialog;
                // The dialog is dismissed only if it exists, is visible, and its activity has not
                // been destroyed.
                if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
                    adManager.loadingDialog.dismiss();
                    break;
                }
                break;
            case 1:
                bc_2.m((AppLovinBidTokenCollectionListener) this.target, (String) this.payload);
                break;
            case 2:
            // Because default shares this branch, any unknown kind casts target to ArrayList.
            default:
                ArrayList arrayList = (ArrayList) this.target;
                RequestBatch requestBatch = (RequestBatch) this.payload;
                // Each Kotlin check throws a NullPointerException naming the parameter if the
                // argument is null.
                Intrinsics.checkNotNullParameter(arrayList, "$callbacks");
                Intrinsics.checkNotNullParameter(requestBatch, "$requests");
                // Per-request callbacks all run before batch callbacks. For example, two
                // (callback, response) pairs and one batch listener give two onCompleted calls,
                // then one onBatchCompleted.
                for (Pair pair : (ArrayList<Pair>) arrayList) {
                    ((Request.Callback) pair.first).onCompleted((Response) pair.second);
                }
                for (RequestBatch.Callback callback : (ArrayList<RequestBatch.Callback>) requestBatch.callbacks) {
                    callback.onBatchCompleted(requestBatch);
                }
                break;
        }
    }
}
