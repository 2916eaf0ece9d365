/*
 * Marker interface with no members; EMPTY is one shared instance that adds nothing of its own.
 */
package app.di;

public interface Defaults {
    Defaults EMPTY = new Defaults() {};
}
