/*
 * Base activity that lazily builds one Hilt activity component and has it inject the activity once
 * its context is available. The constructor registers the listener that calls generatedComponent,
 * and ViewModels come from a factory wrapped around the default one.
 */
package app.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import factories.ViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectActivity<VB extends ViewDataBinding>
        extends BaseActivity<VB>
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once it
        // is set, and the second check stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
