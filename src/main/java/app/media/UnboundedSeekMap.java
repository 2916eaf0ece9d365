package app.media;

import audio.AudioFrames;

import extractor.ConstantRateSeekMap;

/**
 * Positions map to time through the header's constant bitrate and frame size, and the data end is
 * always reported as -1.
 */
public final class UnboundedSeekMap extends ConstantRateSeekMap implements Seeker {
	public UnboundedSeekMap(long firstBlockPosition, long firstBlockTimeUs, AudioFrames.Header aFrame,
	                 boolean isGopSearch) {
		super(firstBlockPosition, firstBlockTimeUs, aFrame.bitrate, aFrame.frameSize, isGopSearch);
	}

	@Override
	public final long getDataEnd() {
		return -1;
	}

	@Override
	public final long getTimeUsForPosition(long position) {
		return getTimeUsAtPosition(position);
	}
}
