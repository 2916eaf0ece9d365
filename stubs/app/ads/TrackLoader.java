// Stands in for the Google Mobile Ads SDK (play-services-ads, not served) copy of ExoPlayer's extractor media period (ProgressiveMediaPeriod, whose fields are private).
package app.ads;

import android.util.SparseArray;
import com.google.android.exoplayer2.source.TrackGroupArray;

public class TrackLoader {
    public boolean released;
    public boolean prepared;
    public boolean sourceReady;
    public boolean hasVideoOrAudio;
    public long durationUs;
    public boolean[] videoOrAudioTracks;
    public boolean[] enabledTracks;
    public DurationSource durationSource;
    public SparseArray<TrackEntry> trackEntries = new SparseArray<>();
    public ConditionFlag loadCondition = new ConditionFlag();
    public TrackGroupArray formatGroups;
    public PeriodListener listener;
    public PrepareCallback callback;
}
