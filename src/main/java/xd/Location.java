/*
 * Value card for a place, carrying the same required id and given name and optional text fields as
 * an article, plus boxed coordinates and what the place is named after. Only id and givenName are
 * checked in the constructor; every other field may be null. equals, hashCode and toString each
 * visit the twelve fields in declaration order. The Card getters return the id, name, short
 * description and image URL.
 */
package xd;

import checks.Preconditions;

import java.util.UUID;

public final class Location extends Card
{
    public UUID id;
    public String name;
    public String givenName;
    public String wikidataEntityId;
    public String shortDescription;
    public String wikipediaLink;
    public String imageUrl;
    public String description;
    /**
     * Boxed Double rather than double, so a coordinate can be null when absent; lng follows the
     * same rule.
     */
    public Double lat;
    public Double lng;
    public String namedAfter;
    public String namedAfterShortDescription;

    /**
     * Only another Location can match, since the class is final. Fields are compared in
     * declaration order through Preconditions.areEqual, returning false at the first difference.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof Location)) return false;
        Location l = (Location) other;
        if (!Preconditions.areEqual(id, l.id)) return false;
        if (!Preconditions.areEqual(name, l.name)) return false;
        if (!Preconditions.areEqual(givenName, l.givenName)) return false;
        if (!Preconditions.areEqual(wikidataEntityId, l.wikidataEntityId)) return false;
        if (!Preconditions.areEqual(shortDescription, l.shortDescription)) return false;
        if (!Preconditions.areEqual(wikipediaLink, l.wikipediaLink)) return false;
        if (!Preconditions.areEqual(imageUrl, l.imageUrl)) return false;
        if (!Preconditions.areEqual(description, l.description)) return false;
        if (!Preconditions.areEqual(lat, l.lat)) return false;
        if (!Preconditions.areEqual(lng, l.lng)) return false;
        if (!Preconditions.areEqual(namedAfter, l.namedAfter)) return false;
        if (!Preconditions.areEqual(namedAfterShortDescription, l.namedAfterShortDescription)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = (id.hashCode() * 31);
        result = (31 * (result + (name == null ? 0 : name.hashCode())) + givenName.hashCode());
        result = (31 * (31 * result + (wikidataEntityId == null ? 0 : wikidataEntityId.hashCode())) + (shortDescription == null ? 0 : shortDescription.hashCode()));
        result = (31 * (31 * result + (wikipediaLink == null ? 0 : wikipediaLink.hashCode())) + (imageUrl == null ? 0 : imageUrl.hashCode()));
        // Double.hashCode works from the value's bit pattern, so 0.0 and -0.0 hash differently.
        result = (31 * (31 * result + (description == null ? 0 : description.hashCode())) + (lat == null ? 0 : lat.hashCode()));
        result = (31 * (31 * result + (lng == null ? 0 : lng.hashCode())) + (namedAfter == null ? 0 : namedAfter.hashCode()));
        // Only one field is left to fold in here, so the running result is multiplied by 31 once
        // rather than twice.
        result = (31 * result + (namedAfterShortDescription == null ? 0 : namedAfterShortDescription.hashCode()));
        return result;
    }

    @Override
    public String toString()
    {
        return "Location(" +
                "id=" + id +
                ", name=" + name +
                ", givenName=" + givenName +
                ", wikidataEntityId=" + wikidataEntityId +
                ", shortDescription=" + shortDescription +
                ", wikipediaLink=" + wikipediaLink +
                ", imageUrl=" + imageUrl +
                ", description=" + description +
                ", lat=" + lat +
                ", lng=" + lng +
                ", namedAfter=" + namedAfter +
                ", namedAfterShortDescription=" + namedAfterShortDescription +
                ')';
    }

    /**
     * Null checks come first, so a missing id or givenName fails before any field is assigned.
     * Coordinates and every text field other than givenName are stored as given, null included.
     */
    public Location(UUID id, String name, String givenName, String wikidataEntityId, String shortDescription, String wikipediaLink, String imageUrl, String description, Double lat, Double lng, String namedAfter, String namedAfterShortDescription)
    {
        Preconditions.checkNotNull(id, "id");
        Preconditions.checkNotNull(givenName, "givenName");
        this.id = id;
        this.name = name;
        this.givenName = givenName;
        this.wikidataEntityId = wikidataEntityId;
        this.shortDescription = shortDescription;
        this.wikipediaLink = wikipediaLink;
        this.imageUrl = imageUrl;
        this.description = description;
        this.lat = lat;
        this.lng = lng;
        this.namedAfter = namedAfter;
        this.namedAfterShortDescription = namedAfterShortDescription;
    }

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getShortDescription() {
        return shortDescription;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }
}
