/*
 * Component factory that wraps another spec's factory so that each instance creation is recorded
 * as a named Android trace section.
 */
package tracing;

import android.os.Trace;

import components.ComponentSpec;
import components.ComponentFactory;
import components.ServiceContainer;

public final class TracedComponent implements ComponentFactory {
    public final String name;
    public final ComponentSpec delegate;
    public TracedComponent(String name, ComponentSpec traced) {
        this.name = name;
        this.delegate = traced;
    }
    @Override
    public final Object create(ServiceContainer container) {
        // The finally block ends the section even when the delegate throws, so begin and end calls
        // stay paired.
        try {
            Trace.beginSection(name);
            return delegate.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
