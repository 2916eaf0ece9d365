/*
 * Declares a marker type with no methods, so implementing it adds no behaviour.
 */
package app.ads;

public interface SignalMarker {
}
