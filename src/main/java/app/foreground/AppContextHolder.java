/*
 * Keeps one shared instance with a mutable Android context field, which stays null until something
 * assigns it.
 */
package app.foreground;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public Context context;
}
