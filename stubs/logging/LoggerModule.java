// Stands in for a Dagger module of the Google Mobile Ads SDK (play-services-ads, not served).
package logging;

public class LoggerModule {
}
