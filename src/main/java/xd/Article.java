/*
 * Immutable-looking value card describing an article: a required UUID id and given name plus
 * optional name, entity id, descriptions, link and image URL, all held in public fields. The
 * constructor enforces the two required fields, and hashCode relies on that by dereferencing them
 * directly. equals, hashCode and toString all walk the nine fields in declaration order. The four
 * Card getters expose the id, name, short description and image URL.
 */
package xd;

import checks.Preconditions;

import java.util.UUID;

public final class Article extends Card
{
    public UUID id;
    public String name;
    public String givenName;
    public String wikidataEntityId;
    public String shortDescription;
    public String wikipediaLink;
    public String imageUrl;
    public String description;
    public String longDescription;

    /**
     * Only another Article can match, since the class is final and the instanceof check rejects
     * everything else. Fields are compared in declaration order through Preconditions.areEqual,
     * and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof Article)) return false;
        Article a = (Article) other;
        if (!Preconditions.areEqual(id, a.id)) return false;
        if (!Preconditions.areEqual(name, a.name)) return false;
        if (!Preconditions.areEqual(givenName, a.givenName)) return false;
        if (!Preconditions.areEqual(wikidataEntityId, a.wikidataEntityId)) return false;
        if (!Preconditions.areEqual(shortDescription, a.shortDescription)) return false;
        if (!Preconditions.areEqual(wikipediaLink, a.wikipediaLink)) return false;
        if (!Preconditions.areEqual(imageUrl, a.imageUrl)) return false;
        if (!Preconditions.areEqual(description, a.description)) return false;
        if (!Preconditions.areEqual(longDescription, a.longDescription)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        int result;
        result = (id.hashCode() * 31);
        result = (31 * (result + (name == null ? 0 : name.hashCode())) + givenName.hashCode());
        result = (31 * (31 * result + (wikidataEntityId == null ? 0 : wikidataEntityId.hashCode())) + (shortDescription == null ? 0 : shortDescription.hashCode()));
        result = (31 * (31 * result + (wikipediaLink == null ? 0 : wikipediaLink.hashCode())) + (imageUrl == null ? 0 : imageUrl.hashCode()));
        result = (31 * (31 * result + (description == null ? 0 : description.hashCode())) + (longDescription == null ? 0 : longDescription.hashCode()));
        return result;
    }

    @Override
    public String toString()
    {
        return "Article(" +
                "id=" + id +
                ", name=" + name +
                ", givenName=" + givenName +
                ", wikidataEntityId=" + wikidataEntityId +
                ", shortDescription=" + shortDescription +
                ", wikipediaLink=" + wikipediaLink +
                ", imageUrl=" + imageUrl +
                ", description=" + description +
                ", longDescription=" + longDescription +
                ')';
    }

    /**
     * Both null checks run before any field is set, so a null id or givenName fails before
     * anything is stored. Every other argument may be null and is stored as given.
     */
    public Article(UUID id, String name, String givenName, String wikidataEntityId, String shortDescription, String wikipediaLink, String imageUrl, String description, String longDescription) {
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
        this.longDescription = longDescription;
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
