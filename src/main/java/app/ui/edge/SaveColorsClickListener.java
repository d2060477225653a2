/*
 * Saves the current custom colour list. It serializes ColorPalettes.savedColors to JSON, writes it
 * under the store's customColorListKey and updates the store's in-memory list. It then broadcasts
 * ACTION_UPDATE_LIST_COLOR within the app and shows a success toast.
 */
package app.ui.edge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.icons.ColorPalettes;
import app.media2.PreferenceStore;
import app.media2.UiUtilsKt;
import com.google.gson.Gson;
import com.tools.edge.lighting.ledlight.R;
import java.util.ArrayList;

public final class SaveColorsClickListener implements View.OnClickListener {
    public final EdgeLightingFragment fragment;

    public SaveColorsClickListener(EdgeLightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        PreferenceStore preferenceStore = UiUtilsKt.prefs;
        ArrayList<String> colors = ColorPalettes.savedColors;
        SharedPreferences sharedPreferences = preferenceStore.preferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Gson writes the list as a JSON array of strings, for example ["#FFFF0000","#FF00FF00"].
        String json = new Gson().toJson(colors);
        editor.putString(preferenceStore.customColorListKey, json);
        // apply updates the in-memory preferences at once and writes to disk later, so receivers
        // of the broadcast below already read the new value.
        editor.apply();
        preferenceStore.setColorList(colors);
        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(new Intent("ACTION_UPDATE_LIST_COLOR"));
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.update_success), Toast.LENGTH_SHORT).show();
    }
}
