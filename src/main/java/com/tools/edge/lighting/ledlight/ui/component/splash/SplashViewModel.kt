/*
 * Splash view model that adds nothing to ScopedViewModel.
 */
package com.tools.edge.lighting.ledlight.ui.component.splash

import app.ui.base.ScopedViewModel

class SplashViewModel : ScopedViewModel() {

}
