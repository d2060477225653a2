// Stand-in for ExoPlayer's Extractor (ExoPlayer is not on the class path): reads one container format.
package extractors;

public interface StreamExtractor {
}
