/*
 * Pairs a discovery Location with the Animal records listed for it. equals and hashCode are built
 * from both parts, so two pairs match only when both the location and the whole list match.
 */
package app.animal;

import checks.Preconditions;

import java.util.List;

import xd.Location;

public final class DiscoveryLocationWithAnimals {
    public final Location location;
    public final List<Animal> animals;

    /**
     * Neither argument is checked, so location may be null; hashCode guards that case and treats a
     * null location as 0.
     */
    public DiscoveryLocationWithAnimals(Location location, List<Animal> animals) {
        this.location = location;
        this.animals = animals;
    }

    @Override
    public final String toString() {
        Location location = this.location;
        List animals = this.animals;
        return "DiscoveryLocationWithAnimals(location=" + location + ", animals=" + animals + ")";
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Location location = this.location;
        if (location != null) {
            result = location.hashCode();
        }

        // Example: a null location with an empty animals list gives 0*31 plus the empty list's
        // hash of 1, which is 1.
        result *= 31;
        return result + this.animals.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DiscoveryLocationWithAnimals)) {
            return false;
        } else {
            DiscoveryLocationWithAnimals that = (DiscoveryLocationWithAnimals)other;
            if (!Preconditions.areEqual(this.location, that.location)) {
                return false;
            } else {
                return Preconditions.areEqual(this.animals, that.animals);
            }
        }
    }
}
