/*
 * Serves two unrelated roles through shared stateless instances y and z: as a listener event it
 * reports a timeout-based playback error to each player listener, and as an extractor factory it
 * supplies only an AC-3 extractor.
 */
package d5;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Map;

public final class y_2
extends Object implements ListenerSet.Event, ExtractorsFactory {
    public static final y_2 y = new y_2();
    public static final y_2 z = new y_2();

    @Override
    public final void invoke(Object object) {
        Player.Listener listener = (Player.Listener)object;
        // A new exception is built per call, so each listener gets its own error object.
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }

    public final Extractor[] createExtractors() {
        return new Extractor[]{new Ac3Extractor()};
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return this.createExtractors();
    }
}
