/*
 * Rewrites a registrar's components so that each named one creates its instances inside a trace
 * section, and returns them in the registrar's order.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import components.ComponentSpec;
import components.RegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentRegistrar implements RegistrarProcessor {
    @Override
    public final List<ComponentSpec<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<ComponentSpec<?>> installedComponents = new ArrayList<>();
        for (ComponentSpec<?> component : componentRegistrar.getComponents()) {
            String name = component.name;
            // Unnamed components are added unchanged. A named one is rebuilt with every field
            // copied except the factory, which becomes a TracedComponent around the original spec;
            // that wrapper calls the original spec's own factory, so it never wraps itself.
            if (name != null) {
                component = new ComponentSpec<>(
                        name,
                        component.providedInterfaces,
                        component.dependencies,
                        component.instantiation,
                        component.type,
                        new TracedComponent(name, component),
                        component.publishedEvents
                );
            }
            installedComponents.add(component);
        }
        return installedComponents;
    }
}
