// Stand-in for Firebase's ComponentRegistrar (firebase-components is not served here): a library's
// list of the components it registers.
package com.google.firebase.components;

import java.util.List;

import components.ComponentSpec;

public interface ComponentRegistrar {
    List<ComponentSpec<?>> getComponents();
}
