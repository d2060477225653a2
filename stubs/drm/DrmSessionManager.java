// Stand-in for an ExoPlayer class (ExoPlayer is not on the class path): a reference to a DRM session
// that is released when no longer needed.
package drm;

public interface DrmSessionManager {
    interface DrmSessionReference {
        void release();
    }
}
