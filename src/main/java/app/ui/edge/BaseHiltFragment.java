/*
 * Wires Hilt injection into a data-binding fragment. The first onAttach builds a wrapped context,
 * lazily creates the fragment component and calls inject once. getContext and onGetLayoutInflater
 * then hand out that wrapped context. getDefaultViewModelProviderFactory wraps the default factory
 * with a key set and a builder read through an entry point on the same component.
 */
package app.ui.edge;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import viewmodel.FactoryDefaults;
import viewmodel.FilteringViewModelFactory;

import java.util.Set;

public abstract class BaseHiltFragment<VB extends ViewDataBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach there is no base context and no wrapper yet, so null is returned instead
        // of a wrapper around nothing.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // EntryPoints.get reads from this fragment's generated component, so the component is
        // created here if onAttach has not done it yet.
        FactoryDefaults.FactoryParams factoryComponent = EntryPoints.get(this, FactoryDefaults.FragmentEntry.class).getFactoryParams();
        // These getClass calls throw NullPointerException on a null value before the factory is
        // built.
        factoryComponent.getClass();
        defaultViewModelProviderFactory.getClass();
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder defaultFactories = factoryComponent.builder;
        Set<String> viewModelKeys = factoryComponent.keys;
        return new FilteringViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, defaultFactories);
    }

    public final void initContextWrapper() {
        // The wrapper is created once; later calls from either onAttach overload or from
        // getContext reuse it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag stops a second attach, or the other onAttach overload, from injecting
        // twice.
        if (!this.injected) {
            this.injected = true;
            EdgeInjectEntryPoint entryPoint = (EdgeInjectEntryPoint) generatedComponent();
            // The cast requires the concrete instance to be an EdgeLightingFragment, or it throws
            // ClassCastException.
            EdgeLightingFragment fragment = (EdgeLightingFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper context means inflated views get the fragment's
        // wrapped context, not the bare one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach is unwrapped down to its activity and must be the
        // activity now being attached; otherwise checkState throws IllegalStateException, as when
        // a retained fragment is reattached to a recreated activity.
        Context context = this.contextWrapper;
        boolean sameContext;
        if (context != null) {
            // Unwrap to the underlying activity to compare with the one being attached
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameContext = false;
            } else {
                sameContext = true;
            }
        } else {
            sameContext = true;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EdgeInjectEntryPoint entryPoint = (EdgeInjectEntryPoint) generatedComponent();
            EdgeLightingFragment fragment = (EdgeLightingFragment) this;
            entryPoint.inject();
        }
    }
}
