/*
 * Runnable that pairs a target with a Comparable value. Kind 0 sends an empty list to a
 * ListenerAdapter target and ignores the value. Any other kind casts target and value to ImageView
 * and Uri and passes them to ImageViewUtils.e, Uri first.
 */
package app.support;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

import java.util.Collections;

public final class ImageRunnable implements Runnable {

    public final Object target;

    public final Comparable value;
    public final int kind;

    /**
     * value is typed Comparable, which Uri implements; kind 0 never reads it, so null works there.
     */
    public ImageRunnable(Object obj, Comparable comparable, int i) {
        this.kind = i;
        this.target = obj;
        this.value = comparable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerAdapter listener = (ListenerAdapter) this.target;
                listener.getClass();
                listener.a(Collections.emptyList());
                return;
            default:
                ImageView view = (ImageView) this.target;
                Uri imageUri = (Uri) this.value;
                ImageViewUtils.e(imageUri, view);
                return;
        }
    }
}
