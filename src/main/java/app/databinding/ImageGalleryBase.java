/*
 * Abstract binding base that keeps direct references to a gallery layout's three shaped images,
 * its color list, two text views and its root linear layout. A concrete subclass supplies the
 * views, and the constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageGalleryBase extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView image1;

    @NonNull
    public final ShapeableImageView image2;

    @NonNull
    public final ShapeableImageView image3;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView rvColors;

    @NonNull
    public final TextView tvColorName;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in a different order from the fields: recyclerView is stored as rvColors and
     * subtitleText as tvColorName. A subclass must pass views by parameter position, not by field
     * name.
     */
    public ImageGalleryBase(Object _bindingComponent, View _root, ShapeableImageView image1,
            ShapeableImageView image2, ShapeableImageView image3, RecyclerView recyclerView,
            TextView titleText, TextView subtitleText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.rvColors = recyclerView;
        this.titleText = titleText;
        this.tvColorName = subtitleText;
        this.rootLayout = rootLayout;
    }
}
