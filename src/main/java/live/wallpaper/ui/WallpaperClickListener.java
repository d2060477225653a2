/*
 * Click handler for one wallpaper item that forwards the wallpaper and its bound position to the
 * adapter's item-click callback.
 */
package live.wallpaper.ui;

import android.view.View;

import com.tools.edge.lighting.ledlight.data.network.model.DataLiveWallpaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WallpaperClickListener implements View.OnClickListener {
    public final LiveWallpaperAdapter adapter;
    public final int position;
    public final DataLiveWallpaper wallpaper;

    public WallpaperClickListener(LiveWallpaperAdapter adapter, DataLiveWallpaper wallpaper, int position) {
        this.adapter = adapter;
        this.wallpaper = wallpaper;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callback is read at click time rather than at bind time, so one set after binding is
        // still used, and with none set the click is ignored. The position passed is the one
        // captured at construction.
        Function2<DataLiveWallpaper, Integer, Unit> listener = adapter.getOnItemClickListener();
        if (listener != null) {
            listener.invoke(wallpaper, this.position);
        }
    }
}
