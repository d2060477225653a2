/*
 * Runnable with two untyped arguments and three actions chosen by kind. Kind 0 gives a
 * ListenerAdapter a new empty list. Kind 1 passes an ImageView and a Bitmap to ImageViewUtils.c.
 * Any other kind hands an xq.a_2 and a yq to xq.a_2.c. Each branch casts its arguments and throws
 * ClassCastException if the constructor got other types.
 */
package app.support;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.xq;
import com.applovin.impl.yq;

import java.util.ArrayList;

public final class ImageBitmapRunnable implements Runnable {

    public final Object first;

    public final Object second;
    public final int kind;

    public ImageBitmapRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerAdapter listener = (ListenerAdapter) this.first;
                listener.getClass();
                // A fresh mutable list, where the other runnables in this package pass
                // Collections.emptyList().
                listener.a(new ArrayList<>(0));
                return;
            case 1:
                ImageView view = (ImageView) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                ImageViewUtils.c(view, bitmap);
                return;
            default:
                xq.a_2 source = (xq.a_2) this.first;
                yq model = (yq) this.second;
                xq.a_2.c(source, model);
                return;
        }
    }
}
