/*
 * Seek map over parallel lists of timestamps and byte positions, where the entry at each index
 * pairs one time with one position. The lists start with time 0 at firstOffset. Seeks and
 * position-to-time lookups both pick, by binary search, the nearest indexed entry at or below the
 * query.
 */
package app.media;

import com.google.android.exoplayer2.util.LongArray;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class IndexSeekMap implements Seeker {
	public final LongArray positions;
	public final LongArray timesUs;
	public final long dataEnd;

	public IndexSeekMap(long durationUs, long firstOffset, long dataEnd) {
		this.durationUs = durationUs;
		this.dataEnd = dataEnd;
		this.timesUs = new LongArray();
		this.positions = new LongArray();
		timesUs.add(0L);
		positions.add(firstOffset);
	}

	public long durationUs;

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
		// With inclusive and stay-in-bounds both true, a time below the first entry clamps to
		// index 0. For times [0, 1000000] and a query of 500000, index 0 is chosen and the points
		// at 0 and 1000000 are returned.
		int index = Util.binarySearchFloor(timesUs, timeUs, true, true);
		SeekPoint seekPoint = new SeekPoint(timesUs.get(index), positions.get(index));
		// An exact hit, or a query at or beyond the last entry, returns the same point as both the
		// start and end points.
		if (seekPoint.timeUs == timeUs || index == timesUs.size() - 1) {
			return new SeekMap.SeekPoints(seekPoint, seekPoint);
		} else {
			SeekPoint nextSeekPoint = new SeekPoint(timesUs.get(index + 1), positions.get(index + 1));
			return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
		}
	}

	@Override
	public long getDataEnd() {
		return dataEnd;
	}

	/*
	 Returns true if the given time is less than 100ms after the last indexed timestamp.
	 */
	public boolean isNearEnd(long timeUs) {
		return timeUs - timesUs.get(timesUs.size() - 1) < 100000;
	}

	@Override
	public long getTimeUsForPosition(long position) {
		// This needs positions to be ascending; the result is the time of the entry at or before
		// the position.
		int index = Util.binarySearchFloor(positions, position, true, true);
		return timesUs.get(index);
	}
}
