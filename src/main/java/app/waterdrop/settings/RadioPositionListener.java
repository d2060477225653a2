/*
 * Handles clicks on three position radio buttons. The clicked button picks a slot and a horizontal
 * offset derived from the setting view's screen width. Both values are saved to the preference
 * store, and the offset is broadcast within the app so listeners can move the water drop.
 */
package app.waterdrop.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.media2.PreferenceStore;

public final class RadioPositionListener implements View.OnClickListener {
    public final RadioButton[] radioButtons;
    public final WaterDropSettingView settingView;
    public final Context context;

    public RadioPositionListener(RadioButton[] radioButtonArr, WaterDropSettingView waterDropSettingView, Context context) {
        this.radioButtons = radioButtonArr;
        this.settingView = waterDropSettingView;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RadioButton[] radioButtonArr = this.radioButtons;
        WaterDropSettingView waterDropSettingView = this.settingView;
        Context context = this.context;
        // Buttons are matched by reference, and the first button pins the offset to the left edge.
        if (view == radioButtonArr[0]) {
            waterDropSettingView.radioPosition = 0;
            waterDropSettingView.leftOffset = 0;
        } else {
            RadioButton radioButton = radioButtonArr[1];
            int i = waterDropSettingView.screenWidth;
            if (view == radioButton) {
                waterDropSettingView.radioPosition = 1;
                // Centres a block 3/20 of the screen wide: for screenWidth 1080, 1080*3/20 = 162
                // and 540 - 162 = 378.
                waterDropSettingView.leftOffset = (i / 2) - ((i * 3) / 20);
            } else {
                // Any view other than the first two buttons selects the right slot; for width 1080
                // the offset is 1080 - 2*162 = 756.
                waterDropSettingView.radioPosition = 2;
                waterDropSettingView.leftOffset = i - (((i * 3) / 20) * 2);
            }
        }
        int position = waterDropSettingView.radioPosition;
        PreferenceStore preferenceStore = waterDropSettingView.settings;
        // The offset goes under st3Left, the key SpeedGradientBorderView reads as its drop
        // position.
        preferenceStore.setInt(position, "positionRadio");
        preferenceStore.setInt(waterDropSettingView.leftOffset, "st3Left");
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(context);
        Intent intent = new Intent("ACTION_UPDATE_SIZE_WATER_DROP_POSITION_ON_WIDTH_SCREEN");
        intent.putExtra("INTENT_KEY_WATER_DROP_POSITION_ON_WIDTH_SCREEN", waterDropSettingView.leftOffset);
        broadcaster.sendBroadcast(intent);
    }
}
