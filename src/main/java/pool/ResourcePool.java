/*
 * Holds only types: the pool cannot be instantiated, and PooledResource just wraps a Resource.
 */
package pool;

/**
 * Pool of resources that must be released once they are handed back.
 */
public final class ResourcePool {

    private ResourcePool() {
    }

    /** What the pool holds: it frees what it uses on release. */
    public interface Resource {
        void release();
    }

    public static final class PooledResource {
        public final Resource resource;

        public PooledResource(Resource resource) {
            this.resource = resource;
        }
    }
}
