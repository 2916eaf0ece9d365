// Stands in for ExoPlayer's DefaultTrackSelector internals that the copy in
// app.ui.actions.TrackSelectionFactory names: the package-private TrackInfo (with its Factory),
// the private VideoTrackInfo and the private FORMAT_VALUE_ORDERING.
package selection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.Ordering;

import java.util.List;

public final class TrackChooser {

    public static final Ordering<Integer> INTEGER_ORDERING = Ordering.natural();

    public abstract static class Candidate {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Format format;

        public Candidate(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.format = trackGroup.getFormat(trackIndex);
        }

        public interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    public static final class VideoCandidate extends Candidate {
        public final DefaultTrackSelector.Parameters parameters;
        public final int formatSupport;
        public final int mixedMimeTypeAdaptationSupport;
        public final boolean isWithinMaxConstraints;

        /**
         * Support and constraint flags are taken as given, while DefaultTrackSelector's
         * VideoTrackInfo works them out itself from the format and parameters.
         */
        public VideoCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex,
                              DefaultTrackSelector.Parameters parameters, int formatSupport,
                              int mixedMimeTypeAdaptationSupport, boolean isWithinMaxConstraints) {
            super(rendererIndex, trackGroup, trackIndex);
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
            this.isWithinMaxConstraints = isWithinMaxConstraints;
        }
    }
}
