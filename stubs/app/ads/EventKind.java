// Stands in for an internal event kind of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public class EventKind {
}
