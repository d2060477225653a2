package live.wallpaper.ui;

import android.view.View;

import com.tools.edge.lighting.ledlight.data.network.model.DataLiveWallpaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WallpaperClickListener implements View.OnClickListener {
    public final LiveWallpaperAdapter fragment;
    public final int position;
    public final DataLiveWallpaper wallpaper;

    public WallpaperClickListener(LiveWallpaperAdapter fragment, DataLiveWallpaper obj, int position) {
        this.fragment = fragment;
        this.wallpaper = obj;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LiveWallpaperAdapter fragment = this.fragment;
        DataLiveWallpaper wallpaper = this.wallpaper;
        Function2<DataLiveWallpaper, Integer, Unit> listener = fragment.getOnItemClickListener();
        if (listener != null) {
            listener.invoke(wallpaper, this.position);
        }
    }
}
