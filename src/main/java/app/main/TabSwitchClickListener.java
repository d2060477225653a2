/*
 * Click handler that always moves the main activity's pager to the page at index 1, whatever page
 * is current, with no ad step.
 */
package app.main;

import android.view.View;

import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;

public final class TabSwitchClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public TabSwitchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getBinding().viewPager.setCurrentItem(1);
    }
}
