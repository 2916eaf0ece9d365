/*
 * Node in a flexmark syntax tree made of three delimited parts: origin opens, waypoint is the
 * inner text and destination closes. The DelimitedNode accessors map straight onto these fields,
 * and getSegments lists them as origin, waypoint, destination.
 */
package app.nav.routes;

import com.vladsch.flexmark.util.ast.DelimitedNode;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public final class TripRoute extends Node implements DelimitedNode {
	public BasedSequence origin = BasedSequence.NULL;
	public BasedSequence waypoint = BasedSequence.NULL;
	public BasedSequence destination = BasedSequence.NULL;

	public TripRoute(BasedSequence origin, BasedSequence waypoint, BasedSequence destination) {
		super(origin.baseSubSequence(origin.getStartOffset(), destination.getEndOffset()));
		this.origin = origin;
		this.waypoint = waypoint;
		this.destination = destination;
	}

	/**
	 * With no arguments every part stays BasedSequence.NULL, and this constructor sets no span for
	 * the node.
	 */
	public TripRoute() {
	}

	@Override
	public final BasedSequence[] getSegments() {
		return new BasedSequence[] {origin, waypoint, destination};
	}

	/**
	 * Replaces only the waypoint field; the node's overall span keeps the value set at
	 * construction.
	 */
	@Override
	public final void setText(final BasedSequence waypoint) {
		this.waypoint = waypoint;
	}

	@Override public BasedSequence getOpeningMarker() { return origin; }
	@Override public void setOpeningMarker(BasedSequence origin) { this.origin = origin; }
	@Override public BasedSequence getText() { return waypoint; }
	@Override public BasedSequence getClosingMarker() { return destination; }
	@Override public void setClosingMarker(BasedSequence destination) { this.destination = destination; }
}
