/*
 * Serves two roles: as an extractor provider it supplies a single transport stream extractor, and
 * as a component factory it returns a value taken from the Firebase executors registrar.
 */
package executors;

import com.google.common.collect.ImmutableList;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.ComponentFactory;
import components.ServiceContainer;

import extractors.ExtractorProvider;

import timing.TimestampOffset;

import transport.TransportStreamExtractor;

public final class ExecutorComponent implements ExtractorProvider, ComponentFactory {

    /**
     * Maps the codes 1, 2 and 3 to their names; any other code returns the four-letter string
     * "null", not a null reference.
     */
    public static String flexibilityName(int flexibility) {
        switch (flexibility) {
            case 0b0001:
                return "INFLEXIBLE";
            case 0b0010:
                return "FLEXIBLE_UPPER_BOUND";
            case 0b0011:
                return "FLEXIBLE_LOWER_BOUND";
            default:
                return "null";
        }
    }

    /**
     * The one extractor gets a timestamp offset of 0 and a payload reader factory built from an
     * empty list.
     */
    @Override
    public extractors.StreamExtractor[] createExtractors() {
        return new extractors.StreamExtractor[]{
                new TransportStreamExtractor(new TimestampOffset(0L),
                        new transport.PayloadReaderFactory(ImmutableList.of()))
        };
    }

    @Override
    public Object create(ServiceContainer container) {
        // Returns the executor held by the registrar.
        return ExecutorsRegistrar.a.get();
    }

}
