package app.nav.routes;

/**
 * Defaults each point to nd.a_2.s. The no-argument constructor leaves all three at that shared
 * value.
 */
public final class TripRoute extends fc.m_2 implements fc.n_2 {
	public nd.a_2 origin = nd.a_2.s;
	public nd.a_2 waypoint = nd.a_2.s;
	public nd.a_2 destination = nd.a_2.s;

	public TripRoute(nd.a_2 origin, nd.a_2 waypoint, nd.a_2 destination) {
		// The superclass value is built from origin and destination only. Changing the waypoint
		// through v does not recompute it.
		super(origin.Y(origin.g(), destination.j()));
		this.origin = origin;
		this.waypoint = waypoint;
		this.destination = destination;
	}

	public TripRoute() {
	}

	@Override
	public final nd.a_2[] q0() {
		return new nd.a_2[] {origin, waypoint, destination};
	}

	@Override
	public final void v(final nd.a_2 waypoint) {
		this.waypoint = waypoint;
	}
}
