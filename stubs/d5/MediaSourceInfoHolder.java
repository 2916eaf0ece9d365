// Stands in for ExoPlayer's package-private com.google.android.exoplayer2.MediaSourceInfoHolder, which
// d5.z1 (a PlaylistTimeline copy) takes its children from and cannot reach from its own package.
package d5;

import com.google.android.exoplayer2.Timeline;

public interface MediaSourceInfoHolder {

    Object getUid();

    Timeline getTimeline();
}
