/*
 * Value object linking an image URL to its own id and an animal id, all three required and checked
 * in the constructor.
 */
package xd;

import checks.Preconditions;

import java.util.UUID;

public final class Image
{
    public UUID id;
    public UUID animalId;
    public String url;

    @Override
    public boolean equals(Object other)
    {
        if (other == this) return true;
        if (!(other instanceof Image)) return false;
        Image i = (Image) other;
        if (!Preconditions.areEqual(id, i.id)) return false;
        if (!Preconditions.areEqual(animalId, i.animalId)) return false;
        if (!Preconditions.areEqual(url, i.url)) return false;
        return true;
    }

    /**
     * All three fields are dereferenced directly, which relies on the constructor having rejected
     * nulls.
     */
    @Override
    public int hashCode()
    {
        return 31 * (id.hashCode() * 31 + animalId.hashCode()) + url.hashCode();
    }

    @Override
    public String toString()
    {
        return "Image(" +
                "id=" + id +
                ", animalId=" + animalId +
                ", url=" + url +
                ')';
    }

    /**
     * The checks precede every assignment, so a null argument fails before any field is written.
     */
    public Image(UUID id, UUID animalId, String url)
    {
        Preconditions.checkNotNull(id, "id");
        Preconditions.checkNotNull(animalId, "animalId");
        Preconditions.checkNotNull(url, "url");
        this.id = id;
        this.animalId = animalId;
        this.url = url;
    }
}
