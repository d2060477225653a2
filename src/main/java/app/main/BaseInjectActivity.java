package app.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingActivity;

import factories.ViewModelFactories;

import inject.ComponentHolder;

public abstract class BaseInjectActivity<VB extends ViewDataBinding>
        extends BaseBindingActivity<VB>
        implements ComponentHolder {
    /**
     * Volatile so the double-checked lock below publishes a fully constructed manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        // Registered in the constructor so the listener is already in place when the context first
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures only one manager is created, even with concurrent
        // callers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.n();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it.
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
