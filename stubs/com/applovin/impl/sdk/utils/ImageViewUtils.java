// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call; puts an image in a view.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void c(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void e(Uri uri, ImageView view) {
        view.setImageURI(uri);
    }
}
