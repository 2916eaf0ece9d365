// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class ParserHolder extends BaseProvider {
    public ParserHolder(Object... dependencies) {
        super(dependencies);
    }
}
