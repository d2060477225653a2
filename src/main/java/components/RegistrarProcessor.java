package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Turns a registrar's components into the ones to install.
 */
public interface RegistrarProcessor {
    List<ComponentSpec<?>> processRegistrar(ComponentRegistrar componentRegistrar);
}
