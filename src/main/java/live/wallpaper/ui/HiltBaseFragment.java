/*
 * Base for a data-bound fragment that supplies its own Hilt-style dependency component.
 * generatedComponent lazily builds one FragmentComponentManager, and both onAttach overloads use
 * it to inject the fragment on first attach. The context and layout inflater the fragment hands
 * out are wrapped so they are tied to that component. initContextWrapper makes the wrapper on
 * first attach or first getContext and reuses it afterwards. ViewModels are created through a
 * factory that filters by keys from the component's entry point and falls back to the default
 * factory.
 */
package live.wallpaper.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingFragment;

import compat.FragmentContextFix;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.Set;

import secondfragment.LiveWallpaperFragmentInjector;
import viewmodel.FactoryDefaults;
import viewmodel.FilteringViewModelFactory;

public abstract class HiltBaseFragment<VB extends ViewDataBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created from the fragment's base context; it stays null until the first attach or getContext
     * call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked lazy creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection happens once even when one attach runs both
     * of them.
     */
    public boolean inject = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Reads the keys and the ViewModel component builder through the fragment's own component,
        // which generatedComponent builds on first use.
        FactoryDefaults.FactoryParams setup = EntryPoints.get(this, FactoryDefaults.FragmentEntry.class).getFactoryParams();
        ViewModelComponentBuilder builder = setup.builder;
        Set<String> keys = setup.keys;
        return new FilteringViewModelFactory(keys, defaultViewModelProviderFactory, builder);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized read avoids the lock once the manager exists,
        // and the second check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Activity activity) {
        boolean sameContext = false;
        super.onAttach(activity);
        // A wrapper from an earlier attach must sit on top of the same activity. The loop unwraps
        // ContextWrapper layers until it reaches an Activity or a plain Context, then compares by
        // identity. No earlier wrapper means a first attach, which passes.
        ContextWrapper wrapper = this.contextWrapper;
        if (wrapper != null) {
            Context context = wrapper;
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == activity) {
                sameContext = true;
            }
        } else {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // On the first attach the component is built and the fragment injected; later attaches
        // skip this.
        if (!this.inject) {
            this.inject = true;
            LiveWallpaperFragmentInjector injector = (LiveWallpaperFragmentInjector) generatedComponent();
            LiveWallpaperFragment fragment = (LiveWallpaperFragment) this;
            injector.injectLiveWallpaperFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        // The androidx Fragment may call onAttach(Activity) from here, and that call already
        // injects; the flag below prevents a second injection.
        super.onAttach(context);
        initContextWrapper();
        if (!this.inject) {
            this.inject = true;
            LiveWallpaperFragmentInjector injector = (LiveWallpaperFragmentInjector) generatedComponent();
            LiveWallpaperFragment fragment = (LiveWallpaperFragment) this;
            injector.injectLiveWallpaperFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null like a plain fragment, unless contextReady was set
        // earlier.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, and contextReady is captured from the same base
        // context at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }
}
