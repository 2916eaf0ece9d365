/*
 * Constant-bitrate seek map for MPEG audio that takes its bitrate and frame size from a parsed
 * frame header. It exposes ExoPlayer's position-to-time calculation through the Seeker interface.
 */
package app.media;

import com.google.android.exoplayer2.audio.MpegAudioUtil;

import com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap;

public final class UnboundedSeekMap extends ConstantBitrateSeekMap implements Seeker {
	public UnboundedSeekMap(long inputLength, long firstFramePosition, MpegAudioUtil.Header mpegAudioHeader,
	                 boolean allowSeeksIfLengthUnknown) {
		super(inputLength, firstFramePosition, mpegAudioHeader.bitrate, mpegAudioHeader.frameSize, allowSeeksIfLengthUnknown);
	}

	@Override
	public final long getDataEnd() {
		// Reports -1 as the end of the data.
		return -1;
	}

	@Override
	public final long getTimeUsForPosition(long position) {
		return getTimeUsAtPosition(position);
	}
}
