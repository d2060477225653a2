// Stand-in for ExoPlayer's ExtractorsFactory (ExoPlayer is not on the class path): hands out the
// extractors to try on a stream.
package extractors;

public interface ExtractorProvider {
    StreamExtractor[] createExtractors();
}
