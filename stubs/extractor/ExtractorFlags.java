// Stands in for ExoPlayer's default extractor flags (0).
package extractor;

public final class ExtractorFlags {
    public static final int DEFAULT = 0;
}
