/*
 * Value object for an encoding name, with equality and hash taken only from that name.
 */
package app.encoding;

public final class Encoding {
	public final String name;

	public Encoding(String name) {
		this.name = name;
	}

	@Override
	public final String toString() {
		return "Encoding{name=\"" + name + "\"}";
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Encoding)) return false;
		return name.equals(((Encoding) o).name);
	}

	@Override
	public final int hashCode() {
		// Equal names give equal hashes; a null name makes equals and hashCode throw
		// NullPointerException.
		return name.hashCode() ^ 1000003;
	}
}
