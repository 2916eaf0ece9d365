// Stands in for an internal event time stamp of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public class EventTimestamp {
}
