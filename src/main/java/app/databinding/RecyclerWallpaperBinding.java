package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.edge.lighting.ledlight.R;

/**
 * Binding for the wallpaper list layout. dirtyFlags is guarded by this object's lock.
 */
public final class RecyclerWallpaperBinding extends RecyclerBase {
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public RecyclerWallpaperBinding(@Nullable androidx.databinding.c_2 bindingComponent,
            @NonNull View root) {
        // 2 slots: 0 is the root LinearLayout and 1 is recycler_view_wallpaper.
        this(bindingComponent, root, h(bindingComponent,
                root, 2, null, viewIds));
    }

    private RecyclerWallpaperBinding(@Nullable androidx.databinding.c_2 bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Slot 1 becomes recyclerView.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // -1 sets all bits, and f() below replaces it with 1.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty, so the first call to e() returns true.
        f();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void f() {
        // Sets the flag while holding the lock, then calls i() after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        i();
    }

    static {
        // Slot 1 must match the index cast in the constructor.
        viewIds.put(R.id.recycler_view_wallpaper, 1);
    }
}
