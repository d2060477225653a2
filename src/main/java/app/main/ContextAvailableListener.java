/*
 * Runs injection for the main activity the first time the activity's context becomes available.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;

import firstactivity.MainActivityInjector;

public final class ContextAvailableListener implements OnContextAvailableListener {

    public final BaseInjectActivity base;

    public ContextAvailableListener(BaseInjectActivity baseInjectActivity) {
        this.base = baseInjectActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag turns later context callbacks into no-ops; it is set before injecting,
        // so a repeat call made during injection is skipped too.
        if (!base.injected) {
            base.injected = true;
            MainActivityInjector injector = (MainActivityInjector) base.generatedComponent();
            MainActivity activity = (MainActivity) base;
            injector.injectMainActivity();
        }
    }
}
