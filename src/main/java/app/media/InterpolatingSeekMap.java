/*
 * Seek map that interpolates linearly between sparse pairs of byte positions and millisecond
 * timestamps kept in two parallel arrays. getSeekPoints clamps the requested time to the duration,
 * converts it to milliseconds and interpolates a position. getTimeUsForPosition runs the same
 * interpolation with the arrays swapped.
 */
package app.media;

import android.util.Pair;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class InterpolatingSeekMap implements Seeker {

	public static Pair<Long, Long> interpolate(
			long timeUs, long[] timesUs, long[] positions) {
		// Floors to the last key at or below the query and interpolates toward the next key. For
		// keys [0, 1000], values [100, 2100] and a query of 250, the fraction is 0.25, giving the
		// pair (250, 600). At or past the last key, that key's own pair is returned.
		int startPointIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
		long outputStartUs = timesUs[startPointIndex];
		long outputStartPosition = positions[startPointIndex];
		long outputTimeUs = outputStartUs;
		long outputPosition = outputStartPosition;
		if (startPointIndex != timesUs.length - 1) {
			long outputEndUs = timesUs[startPointIndex + 1];
			long outputEndPosition = positions[startPointIndex + 1];
			// When two neighbouring keys are equal, the fraction is 0, which avoids dividing by
			// zero.
			double timeFraction = outputEndUs == outputStartUs ? 0
					: ((double) timeUs - outputStartUs) / (outputEndUs - outputStartUs);
			outputPosition = outputStartPosition
					+ (long) (timeFraction * (outputEndPosition - outputStartPosition));
			outputTimeUs = timeUs;
		}
		return Pair.create(outputTimeUs, outputPosition);
	}

	public final long[] positions;

	public final long[] timesMs;

	public final long durationUs;

	public InterpolatingSeekMap(long[] positions, long[] timesMs, long durationUs) {
		this.positions = positions;
		this.timesMs = timesMs;
		// When durationUs equals this constant, the duration is taken from the last timestamp in
		// microseconds, so timesMs must not be empty.
		this.durationUs = durationUs == -9223372036854775807L
				? Util.msToUs(timesMs[timesMs.length - 1])
				: durationUs;
	}

	@Override
	public boolean isSeekable() {
		return true;
	}

	@Override
	public long getDurationUs() {
		return durationUs;
	}

	@Override
	public SeekMap.SeekPoints getSeekPoints(long timeUs) {
		Pair<Long, Long> timeUsToPositionUs =
				interpolate(Util.usToMs(Util.constrainValue(timeUs, 0, durationUs)), timesMs, positions);
		// The interpolated time comes back in milliseconds, so the seek time loses any
		// sub-millisecond part of the request.
		long seekTimeUs = Util.msToUs(timeUsToPositionUs.first);
		long position = timeUsToPositionUs.second;
		SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);
		return new SeekMap.SeekPoints(seekPoint, seekPoint);
	}

	@Override
	public long getDataEnd() {
		return -1;
	}

	@Override
	public long getTimeUsForPosition(long position) {
		// Positions serve as the keys here, and the second element of the pair is the interpolated
		// time in milliseconds.
		Pair<Long, Long> positionToTime = interpolate(position, positions, timesMs);
		return Util.msToUs(positionToTime.second);
	}
}
