// Stands in for ExoPlayer's package-private com.google.android.exoplayer2.extractor.mp3.Seeker
// (the MP3 seeker interface the copies in app.media implement).
package app.media;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface Seeker extends SeekMap {

    long getTimeUsForPosition(long position);

    long getDataEnd();
}
