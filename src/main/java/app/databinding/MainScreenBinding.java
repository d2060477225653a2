/*
 * Concrete binding for the main screen layout: mapBindings fills nine slots using viewIds, and the
 * constructor keeps six of them as the base class fields. dirtyFlags only records a pending
 * rebind, and executeBindings clears it without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.tools.edge.lighting.ledlight.R;

public final class MainScreenBinding extends MainScreenBase {
    /**
     * Nonzero while a rebind is pending; invalidateAll sets it to 1 and executeBindings sets it to
     * 0.
     */
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public MainScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 9, null, viewIds));
    }

    private MainScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Slot 0 becomes rootLayout and slot 1 frameLayout, and neither is in viewIds. Slots 5 to
        // 8 become settingIcon, edgeLightText, liveWallpaperText and viewPager, and slots 2 to 4
        // are kept in no field.
        super(bindingComponent, root, (TextView) bindings[6], (FrameLayout) bindings[1], (ImageView) bindings[5], (TextView) bindings[7], (RelativeLayout) bindings[0], (ViewPager2) bindings[8]);
        // -1 sets all bits, and invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        // Clears the tags of the two views found outside viewIds, then stores this binding on the
        // root under R.id.dataBinding.
        this.frameLayout.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty, so the first call to hasPendingBindings() returns true.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag while holding the lock, then calls requestRebind() after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.linear_view_all, 2);
        viewIds.put(R.id.tv_edge, 3);
        viewIds.put(R.id.tv_light, 4);
        viewIds.put(R.id.imv_setting, 5);
        viewIds.put(R.id.edge_light, 6);
        viewIds.put(R.id.live_wallpaper, 7);
        viewIds.put(R.id.view_pager2, 8);
    }
}
