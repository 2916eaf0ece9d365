/*
 * Abstract base requiring each subclass to supply an id, name, short description and image URL.
 */
package xd;

import java.util.UUID;

public abstract class Card
{
    public abstract UUID getId();

    public abstract String getName();

    public abstract String getShortDescription();

    public abstract String getImageUrl();
}
