// Stands in for the parts of ExoPlayer's VideoFrameReleaseHelper that app.ui.UiCallback reaches:
// the private refresh-rate fields and the package-private DisplayHelper listener.
package video;

import android.view.Display;

public final class VideoFrameReleaseHelper {
    public long refreshDurationNs;
    public long vsyncOffsetNs;

    public interface DisplayHelper {

        interface FrameListener {
            void updateRefreshRate(Display display);
        }
    }
}
