package app.injection;

import androidx.annotation.CallSuper;

import com.tools.edge.lighting.ledlight.app.GlobalApp;

import base.BaseApplication;
import component.ComponentHolder;

public abstract class HiltBaseApplication extends BaseApplication implements ComponentHolder {

  public final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

  @Override
  public final Object n() {
    return componentManager.n();
  }

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // The guard runs injection only once, even if onCreate is called again. Injection finishes
    // before super.onCreate runs.
    if (!injected) {
      injected = true;
      ApplicationInjector injector = (ApplicationInjector) n();
      // The cast fails if this application is not a GlobalApp.
      GlobalApp app = (GlobalApp) this;
      injector.inject();
    }
    super.onCreate();
  }
}
