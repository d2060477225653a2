/*
 * Application base that owns the Hilt component manager. The manager builds the singleton
 * component from an ApplicationModule wrapping this application. onCreate injects through that
 * component once and then calls the superclass.
 */
package app.injection;

import androidx.annotation.CallSuper;

import com.tools.edge.lighting.ledlight.app.GlobalApp;

import base.BaseApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import modules.ApplicationModule;

public abstract class HiltBaseApplication extends BaseApplication implements GeneratedComponentManager<Object> {

  /**
   * ApplicationComponentManager calls this supplier on the first generatedComponent request and
   * returns the cached component afterwards.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new SingletonComponent(new ApplicationModule(HiltBaseApplication.this));
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // The flag keeps a repeated onCreate call from injecting a second time; super.onCreate still
    // runs on every call.
    if (!injected) {
      injected = true;
      // Works because SingletonComponent implements ApplicationInjector through
      // SingletonComponentBase.
      ApplicationInjector injector = (ApplicationInjector) generatedComponent();
      // The cast fails if this application is not a GlobalApp.
      GlobalApp app = (GlobalApp) this;
      injector.inject();
    }
    super.onCreate();
  }
}
