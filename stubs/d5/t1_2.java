// Stands in for ExoPlayer's package-private PlaybackInfo (its isLoading field).
package d5;

public final class t1_2 {
    /**
     * Not final here, unlike PlaybackInfo's isLoading.
     */
    public boolean g;
}
