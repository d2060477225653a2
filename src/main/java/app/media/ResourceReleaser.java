/*
 * Plays two roles in one class. As a consumer, it releases the resource held by a pooled entry. As
 * a component factory, it returns what FirebaseInstallationsRegistrar.a gives for the container.
 */
package app.media;

import android.util.Log;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.ComponentFactory;
import components.ServiceContainer;

import pool.ResourcePool;

import java.util.function.Consumer;

public final class ResourceReleaser implements ComponentFactory, Consumer
{
    public static void logWarning(final String prefix, final int value, final String tag) {
        Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }
    
    /**
     * The argument must be a ResourcePool.PooledResource, or the cast throws ClassCastException.
     */
    @Override
    public void accept(final Object o) {
        ((ResourcePool.PooledResource)o).resource.release();
    }
    
    @Override
    public Object create(final ServiceContainer serviceContainer) {
        return FirebaseInstallationsRegistrar.a(serviceContainer);
    }
}
